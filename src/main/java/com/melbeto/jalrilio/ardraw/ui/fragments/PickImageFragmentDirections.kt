/*
 * Builds the single navigation request from the pick image screen to choose-draw. The request
 * stores the draw model, which may be null, and a fromCamera flag that defaults to false. It turns
 * them into a Bundle each time arguments is read.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class PickImageFragmentDirections private constructor() {
  private data class ToChooseDrawAction(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_pickImageFragment_to_chooseDrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings here must match the argument names the choose-draw destination reads, or
        // the values arrive under keys it never looks up.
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
      "ActionPickImageFragmentToChooseDrawFragment(drawModel=$drawModel, fromCamera=$fromCamera)"
  }

  companion object Actions {
    public fun toChooseDraw(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections = ToChooseDrawAction(drawModel, fromCamera)
  }
}
