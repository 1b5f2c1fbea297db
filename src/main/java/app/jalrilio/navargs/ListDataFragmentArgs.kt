/*
 * Rebuilds ListDataFragmentArgs from a Bundle. Both arguments are optional and fall back to the
 * constructor defaults when their keys are absent, but a key that is present with a null value
 * throws IllegalArgumentException.
 */
package app.jalrilio.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melbeto.jalrilio.ardraw.models.TypeDraw
import java.io.Serializable

data class ListDataFragmentArgs(
    val namePack: String = "\"\"",
    val typeDraw: TypeDraw = TypeDraw.Sketch
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListDataFragmentArgs {
            bundle.classLoader = ListDataFragmentArgs::class.java.classLoader
            val __namePack : String?
            if (bundle.containsKey("namePack")) {
                __namePack = bundle.getString("namePack")
                if (__namePack == null) {
                    throw IllegalArgumentException("Argument \"namePack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This default is the literal two quote characters, not an empty string, and
                // matches the constructor default.
                __namePack = "\"\""
            }
            val __typeDraw: TypeDraw?
            if (bundle.containsKey("typeDraw")) {
                // Only the TypeDraw class is checked here; an unsupported class throws
                // UnsupportedOperationException before the stored value is looked at.
                if (Parcelable::class.java.isAssignableFrom(TypeDraw::class.java) ||
                        Serializable::class.java.isAssignableFrom(TypeDraw::class.java)) {
                    __typeDraw = bundle.get("typeDraw") as TypeDraw?
                } else {
                    throw UnsupportedOperationException(TypeDraw::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike drawModel in the other argument classes, typeDraw is non-null, so a
                // stored null is rejected.
                if (__typeDraw == null) {
                    throw IllegalArgumentException("Argument \"typeDraw\" is marked as non-null but was passed a null value.")
                }
            } else {
                __typeDraw = TypeDraw.Sketch
            }
            return ListDataFragmentArgs(__namePack, __typeDraw)
        }
    }
}
