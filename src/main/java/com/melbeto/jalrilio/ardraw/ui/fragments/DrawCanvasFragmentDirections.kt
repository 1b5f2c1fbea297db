/*
 * Provides the single navigation action from the drawing canvas to the draw chooser. It carries a
 * nullable DrawModel under "drawModel" and a fromCamera flag that defaults to false. These are the
 * same keys the object chooser's action to that destination writes.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class DrawCanvasFragmentDirections private constructor() {
  private data class ActionDrawCanvasFragmentToChooseDrawFragment(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_drawCanvasFragment_to_chooseDrawFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // The branch depends only on DrawModel's declared class, so a null model is stored as
        // null. If DrawModel is neither Parcelable nor Serializable, the getter throws on each
        // read.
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
  }

  companion object {
    fun toChooseDrawFragment(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections =
        ActionDrawCanvasFragmentToChooseDrawFragment(drawModel, fromCamera)
  }
}
