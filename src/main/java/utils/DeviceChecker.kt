/*
 * Classifies the device as rooted, emulated or a Pixel from Build fields and a few file paths;
 * each check is stateless and reads the Build fields again on every call.
 */
package utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * What kind of device the app runs on, for the home screen's device events.
 */
object DeviceChecker {

    /**
     * Any one of these paths existing counts as rooted; a missing path only rules out that path.
     */
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    /** A build signed with test keys, or an su binary or superuser app on the device. */
    fun isRooted(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }

    /**
     * Any single marker in the fingerprint, model or hardware is enough to count as an emulator.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    fun isGooglePixel(): Boolean =
        Build.MANUFACTURER.equals("Google", ignoreCase = true) && Build.MODEL.contains("Pixel")
}
