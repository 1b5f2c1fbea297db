/*
 * Creates the two navigation actions that leave the draw-choosing screen, one to the sketch screen
 * and one to the trace screen, each carrying the same nullable DrawModel. The companion functions
 * are the only way in, because the constructor and the action classes are private. A navigate call
 * reads actionId and arguments, and arguments builds a fresh Bundle on every read.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import java.io.Serializable

class ChooseDrawFragmentDirections private constructor() {
  private data class ActionChooseDrawFragmentToSketchFragment(
    private val drawModel: DrawModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseDrawFragment_to_sketchFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // The type test runs on DrawModel's class, not on the value, so a null drawModel still
        // takes a branch and is stored as a null entry under "drawModel".
        if (Parcelable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putParcelable("drawModel", this.drawModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DrawModel::class.java)) {
          result.putSerializable("drawModel", this.drawModel as Serializable?)
        } else {
          // Reached only if DrawModel implements neither interface, in which case every read of
          // arguments throws.
          throw UnsupportedOperationException(DrawModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChooseDrawFragmentToTraceNewFragment(
    private val drawModel: DrawModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseDrawFragment_to_traceNewFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        // Same branching and key as the sketch action, so both destinations find the model in the
        // same place.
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
  }

  companion object {
    fun toSketchFragment(drawModel: DrawModel?): NavDirections =
        ActionChooseDrawFragmentToSketchFragment(drawModel)

    fun toTraceNewFragment(drawModel: DrawModel?): NavDirections =
        ActionChooseDrawFragmentToTraceNewFragment(drawModel)
  }
}
