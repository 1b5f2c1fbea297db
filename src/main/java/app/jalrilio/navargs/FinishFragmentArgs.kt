/*
 * Rebuilds FinishFragmentArgs from a Bundle, with drawModel as its only argument. The key must be
 * present, though its value may be null; a missing key throws IllegalArgumentException.
 */
package app.jalrilio.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

data class FinishFragmentArgs(
    val drawModel: DrawModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinishFragmentArgs {
            // Setting the bundle's class loader first lets DrawModel values from this app be
            // unmarshalled.
            bundle.classLoader = FinishFragmentArgs::class.java.classLoader
            val __drawModel: DrawModel?
            if (bundle.containsKey("drawModel")) {
                // The test looks at the DrawModel class, not the stored value, so an unsupported
                // class throws UnsupportedOperationException even for a stored null.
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
            return FinishFragmentArgs(__drawModel)
        }
    }
}
