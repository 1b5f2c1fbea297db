/*
 * Rebuilds SketchFragmentArgs from a Bundle holding a single drawModel argument. The key is
 * required, yet a null value is accepted because the property is nullable; an absent key throws
 * IllegalArgumentException.
 */
package app.jalrilio.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

data class SketchFragmentArgs(
    val drawModel: DrawModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SketchFragmentArgs {
            // The class loader must be in place before the get call below, or DrawModel cannot be
            // unmarshalled.
            bundle.classLoader = SketchFragmentArgs::class.java.classLoader
            val __drawModel: DrawModel?
            if (bundle.containsKey("drawModel")) {
                // The Parcelable or Serializable test runs on the DrawModel class itself, so a
                // failing class throws UnsupportedOperationException whatever value the bundle
                // holds.
                if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
                    __drawModel = bundle.get("drawModel") as DrawModel?
                } else {
                    throw UnsupportedOperationException(DrawModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drawModel\" is missing and does not have an android:defaultValue")
            }
            return SketchFragmentArgs(__drawModel)
        }
    }
}
