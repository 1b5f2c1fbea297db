/*
 * Java-facing static helpers plus one Context extension. Most methods delegate directly to the
 * platform, to ContextCompat, to the network check or to dispatchTaps, and several names exist for
 * the same call. Only canShowAds, openStore and the keyboard calls add logic of their own.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import listeners.AdsCallback

/**
 * The screen's metrics, as the resources of this context see them.
 */
fun Context.displayMetrics(): DisplayMetrics = resources.displayMetrics

/**
 * Small view, screen and system helpers. The network checks are the one in Network.kt, and the
 * touch setters all wire the tap handling of TouchHelpers.kt.
 */
object ViewUtils {

    /**
     * Null and an empty string give true; a string of whitespace gives false.
     */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * False for a finishing or destroyed activity, on which no dialog or ad may be shown.
     */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Ads need a network, and an activity that is still alive when the context is one.
     */
    @JvmStatic
    fun canShowAds(context: Context?): Boolean {
        // Only an Activity is checked for being alive; an application or service context goes
        // straight to the network check.
        if (context is Activity && !isActivityValid(context)) return false
        // A null context reaches this line and gets false from hasNetwork.
        return hasNetwork(context)
    }

    /**
     * The whole screen's metrics, independent of any context.
     */
    @JvmStatic
    val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)

    /**
     * Unlike the Context extensions, these accept a null context, which reports no network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = hasNetwork(context)

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = hasNetwork(context)

    @JvmStatic
    fun hasInternet(context: Context?): Boolean = hasNetwork(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean = hasNetwork(context)

    /**
     * Each setter replaces the view's current touch listener rather than adding another one.
     */
    @JvmStatic
    fun setTouchListener(view: View, callback: AdsCallback) = view.dispatchTaps(false, callback::onTouch)

    @JvmStatic
    fun setTouchListener(view: View, onTap: (View?, MotionEvent?) -> Unit) = view.dispatchTaps(false, onTap)

    @JvmStatic
    fun setOnTouchListener(view: View, onTap: (View?, MotionEvent?) -> Unit) = view.dispatchTaps(false, onTap)

    @JvmStatic
    fun setOnTouchAction(view: View, onTap: (View?, MotionEvent?) -> Unit) = view.dispatchTaps(false, onTap)

    @JvmStatic
    fun setOnClick(view: View, callback: AdsCallback) = view.dispatchTaps(false, callback::onTouch)

    @JvmStatic
    fun setClickListener(view: View, callback: AdsCallback) = view.dispatchTaps(false, callback::onTouch)

    /**
     * This is the only setter here with debouncing, and it takes a lambda rather than an
     * AdsCallback.
     */
    @JvmStatic
    fun setDebouncedOnClickListener(view: View, onTap: (View?, MotionEvent?) -> Unit) =
        view.dispatchTaps(true, onTap)

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View) {
        // Focus comes first because showSoftInput targets the focused view; without it the
        // keyboard may not appear.
        view.requestFocus()
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A view that is not attached to a window has a null token, and then nothing is hidden.
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Both return the API level of the running device, not the app's target.
     */
    @JvmStatic
    fun getSdkInt(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun sdkInt(): Int = Build.VERSION.SDK_INT

    /**
     * Opens the store page of the package, in the Play Store app when there is one, else in the
     * browser.
     */
    @JvmStatic
    fun openStore(activity: Activity?, packageName: String) {
        if (activity == null) return
        try {
            // The market: scheme needs a store app; when none is installed, startActivity throws
            // ActivityNotFoundException and the web URL below is tried.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This start is outside any try, so if no app handles the web URL either,
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * The file names in an assets folder, or null when it cannot be listed.
     */
    @JvmStatic
    fun listAssetFiles(context: Context, path: String): Array<String>? = try {
        // A path that is missing or is a file gives an empty array, not null.
        context.assets.list(path)
    } catch (e: java.io.IOException) {
        null
    }
}
