/*
 * Builds the navigation requests that leave the home favorite screen: choose-draw and VIP carry
 * arguments, and exit and setting carry none. Callers get only NavDirections from the companion
 * functions. The argument-carrying requests build a new Bundle on every read of arguments.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class HomeFavoriteFragmentDirections private constructor() {
  private data class ToChooseDrawAction(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFavoriteFragment_to_chooseDrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a model type implementing both goes in
        // through putParcelable. A type implementing neither makes every read of arguments throw.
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
      "ActionHomeFavoriteFragmentToChooseDrawFragment(drawModel=$drawModel, fromCamera=$fromCamera)"
  }

  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFavoriteFragment_to_vipFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With toVip() the default applies, so the Bundle holds fromSupport=false.
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }

    override fun toString(): String = "ActionHomeFavoriteFragmentToVipFragment(fromSupport=$fromSupport)"
  }

  companion object Actions {
    /**
     * fromCamera defaults to false, so toChooseDraw(model) and toChooseDraw(model, false) build
     * equal requests, since data class equality compares both fields.
     */
    public fun toChooseDraw(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections = ToChooseDrawAction(drawModel, fromCamera)

    public fun toExit(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFavoriteFragment_to_exitFragment)

    public fun toSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFavoriteFragment_to_settingFragment)

    public fun toVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)
  }
}
