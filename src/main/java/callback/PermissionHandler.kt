/*
 * Two callbacks, each told which PermissionCode group the answer is for.
 */
package callback

/**
 * The answer to a permission request the host activity made for a screen.
 */
interface PermissionHandler {
    fun onPermissionGranted(code: PermissionCode)
    fun onPermissionDenied(code: PermissionCode)
}
