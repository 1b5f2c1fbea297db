/*
 * Rebuilds LanguageFragmentArgs from a Bundle; fromSetting is optional and becomes false when the
 * key is absent, matching the constructor default.
 */
package app.jalrilio.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageFragmentArgs(
    val fromSetting: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
            val __fromSetting: Boolean
            // getBoolean would also give false for a missing key; the explicit branch keeps the
            // default visible.
            if (bundle.containsKey("fromSetting")) {
                __fromSetting = bundle.getBoolean("fromSetting")
            } else {
                __fromSetting = false
            }
            return LanguageFragmentArgs(__fromSetting)
        }
    }
}
