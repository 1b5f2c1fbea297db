/*
 * Wraps android.util.Log with one process-wide switch that every call checks, so messages logged
 * while it is off are dropped, not queued.
 */
package utils

/**
 * The app's logger. It hands each line to android.util.Log while logging is enabled; GlobalApp
 * turns it on at start. The short names (d, i, e) and the long ones (debug, info, warn, error) are
 * the same levels.
 */
object Log {

    /**
     * Starts true, so lines logged before any setEnabled call still reach android.util.Log.
     */
    private var enabled = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        if (enabled) android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String) {
        if (enabled) android.util.Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String) {
        if (enabled) android.util.Log.e(tag, msg)
    }

    /**
     * The long names delegate to the short ones, so each level checks the switch in one place;
     * warn has no short form and checks the switch itself.
     */
    @JvmStatic
    fun debug(tag: String?, msg: String) = d(tag, msg)

    @JvmStatic
    fun info(tag: String?, msg: String) = i(tag, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String) {
        if (enabled) android.util.Log.w(tag, msg)
    }

    @JvmStatic
    fun error(tag: String?, msg: String) = e(tag, msg)
}
