/*
 * Holds the application context in one static field and builds every toast from it, so callers
 * need no context of their own; all the overloads end in one of two Toast.makeText calls.
 */
package utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts from anywhere with the application context that init keeps (GlobalApp calls
 * it at start). show and showToast are the same call; a duration can be passed as Toast's
 * LENGTH_SHORT or LENGTH_LONG.
 */
object ToastHelper {

    /**
     * Any show call made before init throws UninitializedPropertyAccessException, because this
     * field is read unconditionally.
     */
    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun show(message: String) = showToastMessage(message)

    @JvmStatic
    fun show(@StringRes messageRes: Int) = showToast(messageRes)

    @JvmStatic
    fun showToast(@StringRes messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(appContext, messageRes, duration).show()
    }

    @JvmStatic
    fun showToast(message: String) = showToastMessage(message)

    @JvmStatic
    fun showToastMessage(message: String) {
        // The string overloads always use LENGTH_SHORT; only the resource form takes a duration.
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
}

/** Shows the string as a short toast. */
fun String.toast() = ToastHelper.showToastMessage(this)
