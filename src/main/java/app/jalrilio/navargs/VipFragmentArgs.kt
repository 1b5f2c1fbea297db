/*
 * Rebuilds VipFragmentArgs from a Bundle; the optional fromSupport flag reads as false whenever
 * the key is absent.
 */
package app.jalrilio.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class VipFragmentArgs(
    val fromSupport: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipFragmentArgs {
            bundle.classLoader = VipFragmentArgs::class.java.classLoader
            val __fromSupport: Boolean
            // An absent key and a stored false give the same result, so callers cannot tell them
            // apart.
            if (bundle.containsKey("fromSupport")) {
                __fromSupport = bundle.getBoolean("fromSupport")
            } else {
                __fromSupport = false
            }
            return VipFragmentArgs(__fromSupport)
        }
    }
}
