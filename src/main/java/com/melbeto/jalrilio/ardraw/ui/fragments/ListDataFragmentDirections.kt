/*
 * Builds the navigation requests that leave the list data screen. Choose-draw carries a draw model
 * and a fromCamera flag, and VIP carries a fromSupport flag. Each request is a private data class
 * that callers see only as NavDirections. Each read of arguments builds a new Bundle from its
 * fields.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class ListDataFragmentDirections private constructor() {
  private data class ToChooseDrawAction(
    private val drawModel: DrawModel?,
    private val fromCamera: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_listDataFragment_to_chooseDrawFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable when DrawModel implements both. If it implements
        // neither, reading arguments throws UnsupportedOperationException instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For toChooseDraw(model, true), the Bundle ends up with two entries: drawModel=model and
        // fromCamera=true.
        result.putBoolean("fromCamera", this.fromCamera)
        return result
      }

    override fun toString(): String =
      "ActionListDataFragmentToChooseDrawFragment(drawModel=$drawModel, fromCamera=$fromCamera)"
  }

  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_listDataFragment_to_vipFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }

    override fun toString(): String = "ActionListDataFragmentToVipFragment(fromSupport=$fromSupport)"
  }

  companion object Actions {
    public fun toChooseDraw(drawModel: DrawModel?, fromCamera: Boolean = false): NavDirections = ToChooseDrawAction(drawModel, fromCamera)

    public fun toVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)
  }
}
