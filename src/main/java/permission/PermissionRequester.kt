/*
 * Requests storage read and write permissions through the Activity Result API and maps the outcome
 * onto three listener callbacks. register must be called from an AppCompatActivity before it
 * starts, as registerForActivityResult requires. requestPermissions then shows the permission
 * dialog. On Android 11 (R) and later both methods return at once, so no launcher exists and no
 * callback is made.
 */
package permission

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class PermissionRequester {

    /**
     * Both stay null until register runs on a pre-R device. The safe call in requestPermissions
     * makes an earlier call do nothing.
     */
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private val tag = PermissionRequester::class.simpleName

    /**
     * Decides from the current storage state rather than from result: access present gives
     * onGranted, otherwise onRationaleNeeded.
     */
    private fun onSettingsResult(
        context: Context,
        listener: PermissionListener,
        result: ActivityResult
    ) {
        if (PermissionChecker.canAccessStorage(context)) {
            listener.onGranted()
        } else {
            listener.onRationaleNeeded()
        }
    }

    /**
     * If any permission was refused, the rationale flags decide the callback. False for both is
     * treated as permanent denial, and any true flag asks for a rationale. If everything was
     * granted, onGranted is called.
     */
    private fun onPermissionResult(
        activity: AppCompatActivity,
        listener: PermissionListener,
        result: Map<String, Boolean>
    ) {
        if (result.containsValue(false)) {
            val read = activity.shouldShowRequestPermissionRationale(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val write = activity.shouldShowRequestPermissionRationale(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (!read && !write) {
                listener.onPermanentlyDenied()
            } else {
                listener.onRationaleNeeded()
            }
        } else {
            listener.onGranted()
        }
    }

    /** Register all permission result handlers */
    fun register(context: Context, listener: PermissionListener) {
        // Throws ClassCastException if context is not an AppCompatActivity.
        val activity = context as AppCompatActivity

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return

        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(activity, listener, result)
        }

        settingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSettingsResult(context, listener, result)
        }
    }

    /** Ask for READ & WRITE permissions */
    fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return

        permissionLauncher?.launch(
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * One of these is called for each permission or settings result.
     */
    interface PermissionListener {
        fun onGranted()
        fun onRationaleNeeded()
        fun onPermanentlyDenied()
    }

}
