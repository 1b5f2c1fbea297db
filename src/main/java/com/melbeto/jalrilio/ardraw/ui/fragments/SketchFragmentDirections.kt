/*
 * Builds the navigation requests that leave the sketch screen: finish carries only the draw model,
 * and VIP carries a fromSupport flag. Callers get each one as NavDirections from the companion
 * functions.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class SketchFragmentDirections private constructor() {
  /**
   * This request has no Boolean, so its Bundle holds only the drawModel entry, which is null when
   * toFinish(null) is called.
   */
  private data class ToFinishAction(
    private val drawModel: DrawModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_sketchFragment_to_finishFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the DrawModel class itself, so it takes the same branch on every read. A
        // type that is neither Parcelable nor Serializable makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "ActionSketchFragmentToFinishFragment(drawModel=$drawModel)"
  }

  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_sketchFragment_to_vipFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }

    override fun toString(): String = "ActionSketchFragmentToVipFragment(fromSupport=$fromSupport)"
  }

  companion object Actions {
    public fun toFinish(drawModel: DrawModel?): NavDirections = ToFinishAction(drawModel)

    public fun toVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)
  }
}
