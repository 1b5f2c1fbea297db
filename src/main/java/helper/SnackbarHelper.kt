/*
 * Builds a Snackbar from any context by finding its activity and anchoring the Snackbar to that
 * activity's content root.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Builds a short Snackbar over the content of the activity the context belongs to; the caller
 * shows it. make and makeText are the same call.
 */
object SnackbarHelper {

    @JvmStatic
    fun make(context: Context, message: String): Snackbar {
        var base = context
        // Unwraps ContextWrapper layers until an Activity appears. An application context ends
        // without one, and the cast below then throws ClassCastException.
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val activity = base as Activity
        val root = activity.findViewById<View>(android.R.id.content) ?: activity.window.decorView
        return Snackbar.make(root, message, Snackbar.LENGTH_SHORT)
    }

    @JvmStatic
    fun makeText(context: Context, message: String): Snackbar = make(context, message)
}
