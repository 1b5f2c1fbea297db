@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.compat

import android.os.Build
import kotlin.internal.PlatformImplementations

/**
 * Suppresses subsequent failures using [Throwable.addSuppressed] when the runtime SDK level is 19
 * or higher, or when it cannot be determined. Otherwise falls back to the default behaviour.
 */
open class ThrowableSuppressor : PlatformImplementations() {

    private object SdkVersion {

        /**
         * Null when the Build class or field is missing, the value is not an Int, or it is not
         * positive, so the level is unknown.
         */
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        } catch (throwable: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    override fun addSuppressed(primary: Throwable, secondary: Throwable) {
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            primary.addSuppressed(secondary)
        } else {
            super.addSuppressed(primary, secondary)
        }
    }

    /**
     * An unknown level counts as new enough: only a known level below sdkVersion returns false.
     */
    private fun isAtLeastSdk(sdkVersion: Int): Boolean =
        SdkVersion.sdkInt?.let { it >= sdkVersion } != false
}
