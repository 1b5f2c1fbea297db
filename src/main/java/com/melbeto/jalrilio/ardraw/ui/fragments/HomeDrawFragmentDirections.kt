/*
 * Builds the navigation requests that leave the home draw screen. Callers reach them only through
 * the companion functions, which return NavDirections, because the class cannot be instantiated.
 * Six targets carry no arguments, while choose-draw and VIP wrap their values in private data
 * classes. Those classes pack a fresh Bundle each time arguments is read, and its keys must match
 * the argument names the destinations read.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class HomeDrawFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal drawModel and fromCamera compare equal; toString is
   * replaced so that logs name the action.
   */
  private data class ToChooseDrawAction(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDrawFragment_to_chooseDrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared DrawModel class, not on the stored value, so a null
        // drawModel takes the same path and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromCamera is written whichever branch stored the model, so toChooseDraw(model) yields
        // drawModel=model and fromCamera=false.
        result.putBoolean("fromCamera", this.fromCamera)
        return result
      }

    override fun toString(): String =
      "ActionHomeDrawFragmentToChooseDrawFragment(drawModel=$drawModel, fromCamera=$fromCamera)"
  }

  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDrawFragment_to_vipFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }

    override fun toString(): String = "ActionHomeDrawFragmentToVipFragment(fromSupport=$fromSupport)"
  }

  companion object Actions {
    public fun toCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_cameraFragment)

    public fun toChooseDraw(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections = ToChooseDrawAction(drawModel, fromCamera)

    public fun toChooseObject(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_chooseObjectFragment)

    public fun toExit(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_exitFragment)

    public fun toLibrary(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_libraryFragment)

    public fun toSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_settingFragment)

    public fun toVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)

    public fun toWidget(): NavDirections = ActionOnlyNavDirections(R.id.action_homeDrawFragment_to_widgetFragment)
  }
}
