/*
 * Builds the single navigation request from the image camera screen to choose-draw, carrying the
 * draw model and a fromCamera flag.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class ImageCameraFragmentDirections private constructor() {
  private data class ToChooseDrawAction(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_imageCameraFragment_to_chooseDrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments and looks at the DrawModel class, so it
        // gives the same result for a null model, which is put under the key as null.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromCamera", this.fromCamera)
        return result
      }

    override fun toString(): String =
      "ActionImageCameraFragmentToChooseDrawFragment(drawModel=$drawModel, fromCamera=$fromCamera)"
  }

  companion object Actions {
    /**
     * Unlike toChooseDraw on the other screens, fromCamera has no default here, so every caller
     * must state it.
     */
    public fun toChooseDraw(drawModel: DrawModel?, fromCamera: Boolean): NavDirections = ToChooseDrawAction(drawModel, fromCamera)
  }
}
