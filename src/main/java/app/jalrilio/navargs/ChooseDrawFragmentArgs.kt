/*
 * Rebuilds ChooseDrawFragmentArgs from a Bundle: drawModel is a required key whose value may be
 * null, read as a Parcelable or Serializable object, while fromCamera is optional and defaults to
 * false.
 */
package app.jalrilio.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

data class ChooseDrawFragmentArgs(
    val drawModel: DrawModel?,
    val fromCamera: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseDrawFragmentArgs {
            // The class loader is set before any read so that app classes such as DrawModel can be
            // unmarshalled from the bundle.
            bundle.classLoader = ChooseDrawFragmentArgs::class.java.classLoader
            val __drawModel: DrawModel?
            if (bundle.containsKey("drawModel")) {
                // Only the DrawModel class is checked here, so an unsupported class throws
                // UnsupportedOperationException even when the stored value is null.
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
            val __fromCamera: Boolean
            // A missing fromCamera key falls back to false instead of failing.
            if (bundle.containsKey("fromCamera")) {
                __fromCamera = bundle.getBoolean("fromCamera")
            } else {
                __fromCamera = false
            }
            return ChooseDrawFragmentArgs(__drawModel, __fromCamera)
        }
    }
}
