/*
 * Builds the navigation step from the text screen to choose-draw, carrying the given DrawModel as
 * a Parcelable.
 */
package app.jalrilio.navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel

/**
 * The text screen's way on to choose-draw: the action and the drawModel argument that
 * ChooseDrawFragmentArgs reads (fromCamera keeps its default, false).
 */
object DrawArgs {
    /**
     * Each call returns a new NavDirections that holds its own Bundle.
     */
    fun createBundle(drawModel: DrawModel): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_textFragment_to_chooseDrawFragment
        override val arguments: Bundle = Bundle().apply { putParcelable("drawModel", drawModel) }
    }
}
