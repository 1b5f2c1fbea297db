/*
 * Builds the navigation action from the camera screen to the image camera screen. Each read of
 * arguments puts the given path string into a new Bundle under "path". Callers get it only through
 * cameraFragmentToImage.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class CameraFragmentDirections private constructor() {
  private data class ActionCameraFragmentToImageCameraFragment(
    private val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cameraFragment_to_imageCameraFragment

    override val arguments: Bundle
      @SuppressLint("Recycle")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun cameraFragmentToImage(path: String): NavDirections =
        ActionCameraFragmentToImageCameraFragment(path)
  }
}
