package app.update

/**
 * The update check's answer, as UpdateAppDialog offers it.
 */
object UpdateChecker {

    /**
     * A newer version of the app published under packageName: the message to show, and whether the
     * app must be updated to go on.
     */
    class AppInfo(val isForceUpdate: Boolean, val message: String, val packageName: String)
}
