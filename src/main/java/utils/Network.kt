package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network offers internet access. The other names below are the same check.
 */
internal fun hasNetwork(context: Context?): Boolean {
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val network = manager.activeNetwork ?: return false
    val capabilities = manager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.isConnected(): Boolean = hasNetwork(this)

fun Context.isOnline(): Boolean = hasNetwork(this)

fun Context.isNetworkAvailable(): Boolean = hasNetwork(this)

fun Context.isInternetAvailable(): Boolean = hasNetwork(this)

fun Context.isNetworkConnected(): Boolean = hasNetwork(this)
