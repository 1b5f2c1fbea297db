/*
 * Answers permission questions without prompting the user. It reports storage read and write
 * grants, whether notifications can be shown, and whether storage counts as accessible on the
 * running Android version. canAccessStorage treats Android 11 (R) and later as always accessible
 * and otherwise defers to hasStoragePermission. PermissionRequester relies on it after the user
 * returns from settings.
 */
package permission

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object PermissionChecker {

    private val TAG = PermissionChecker::class.simpleName

    /** Checks if READ/WRITE storage permissions are granted */
    fun hasStoragePermission(context: Context): Boolean {
        // Both permissions must be granted; if either is missing the result is false.
        val read = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val write = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED
    }

    /** Checks notification permission / system status */
    fun isNotificationEnabled(context: Context): Boolean {
        // Android 13 and later need the POST_NOTIFICATIONS runtime grant. Android 8 to 12 ask
        // NotificationManager whether notifications are switched off. Older versions report true.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                val permission = ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                permission == PackageManager.PERMISSION_GRANTED
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val manager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                manager.areNotificationsEnabled()
            }
            else -> true
        }
    }

    /** Checks whether storage can be accessed (based on OS version) */
    fun canAccessStorage(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            hasStoragePermission(context)
        }
    }
}
