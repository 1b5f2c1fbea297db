/*
 * Rebuilds TraceNewFragmentArgs from a Bundle whose one argument is drawModel. The key has no
 * default and must exist, but it may map to null; without it IllegalArgumentException is thrown.
 */
package app.jalrilio.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

data class TraceNewFragmentArgs(
    val drawModel: DrawModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraceNewFragmentArgs {
            // Assigning this class loader first is what allows DrawModel objects to be read back
            // out of the bundle.
            bundle.classLoader = TraceNewFragmentArgs::class.java.classLoader
            val __drawModel: DrawModel?
            if (bundle.containsKey("drawModel")) {
                // Because the check concerns the DrawModel type and not the value, an unsupported
                // type throws UnsupportedOperationException even when null is stored.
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
            return TraceNewFragmentArgs(__drawModel)
        }
    }
}
