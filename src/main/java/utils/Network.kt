/*
 * One check on the deprecated activeNetworkInfo backs every connectivity name, and the Context
 * extensions only forward to it.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected. The other names below are the same check.
 */
@Suppress("DEPRECATION")
internal fun hasNetwork(context: Context?): Boolean {
    // A null context, a missing service or no active network all give false rather than throwing.
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.isConnected(): Boolean = hasNetwork(this)

fun Context.isOnline(): Boolean = hasNetwork(this)

fun Context.isNetworkAvailable(): Boolean = hasNetwork(this)

fun Context.isInternetAvailable(): Boolean = hasNetwork(this)

fun Context.isNetworkConnected(): Boolean = hasNetwork(this)
