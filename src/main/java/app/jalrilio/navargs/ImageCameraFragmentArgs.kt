/*
 * Rebuilds ImageCameraFragmentArgs from a Bundle, where path is a required, non-null String; both
 * a missing key and a null value throw IllegalArgumentException.
 */
package app.jalrilio.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageCameraFragmentArgs(
    val path: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageCameraFragmentArgs {
            bundle.classLoader = ImageCameraFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                // containsKey is true for a key stored with null, so the value itself is checked
                // to keep path non-null.
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return ImageCameraFragmentArgs(__path)
        }
    }
}
