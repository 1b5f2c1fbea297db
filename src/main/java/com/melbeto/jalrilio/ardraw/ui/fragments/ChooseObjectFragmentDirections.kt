/*
 * Defines the navigation actions from the object-choosing screen. It goes to the draw chooser with
 * a nullable DrawModel and a fromCamera flag, to the VIP screen with a fromSupport flag, and to
 * the list screen with a pack name. It also has two argument-free actions, to the text and canvas
 * screens, which use ActionOnlyNavDirections with an empty Bundle. The other actions are private
 * data classes whose arguments getter fills a fresh Bundle on each read.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class ChooseObjectFragmentDirections private constructor() {
  private data class ActionChooseObjectFragmentToChooseDrawFragment(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseObjectFragment_to_chooseDrawFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // Checks DrawModel's class rather than the instance, so a null model is still written, as
        // a null value under "drawModel". If the class is neither Parcelable nor Serializable,
        // every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromCamera is always put, so the receiver reads false when the caller keeps the default.
        result.putBoolean("fromCamera", this.fromCamera)
        return result
      }
  }

  private data class ActionChooseObjectFragmentToVipFragment(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseObjectFragment_to_vipFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // fromSupport defaults to false both here and in toVipFragment, so a call with no argument
        // still puts an explicit false into the Bundle.
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }
  }

  private data class ActionChooseObjectFragmentToListDataFragment(
    private val namePack: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseObjectFragment_to_listDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("namePack", this.namePack)
        return result
      }
  }

  companion object {
    fun toChooseDrawFragment(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections =
        ActionChooseObjectFragmentToChooseDrawFragment(drawModel, fromCamera)

    fun toTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseObjectFragment_to_textFragment)

    fun toDrawCanvasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseObjectFragment_to_drawCanvasFragment)

    fun toListDataFragment(namePack: String): NavDirections =
        ActionChooseObjectFragmentToListDataFragment(namePack)

    fun toVipFragment(fromSupport: Boolean = false): NavDirections =
        ActionChooseObjectFragmentToVipFragment(fromSupport)
  }
}
