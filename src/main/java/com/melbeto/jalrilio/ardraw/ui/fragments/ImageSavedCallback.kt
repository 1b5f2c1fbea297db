/*
 * Handles the result of a CameraX photo save. A failure shows a toast and logs the error. On
 * success, the saved URI either opens a finish dialog or opens a save-success dialog. The finish
 * dialog carries a copy of the current drawing with that URI as its finished path.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.FinishDialog
import app.dialog.SaveVideoSuccessDialog

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity

import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel

import utils.Log
import utils.ToastHelper

class ImageSavedCallback internal constructor(
    private val finishAfterSave: Boolean,
    private val fragment: SketchFragment,
    private val activity: FragmentActivity?
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        ToastHelper.show(R.string.error_capture_photo)
        Log.debug("sketch_log", exception.message.toString())
        exception.printStackTrace()
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // A save that reports no URI is ignored.
        val img = outputFileResults.savedUri ?: return
        // finishAfterSave chooses between the finish flow and the plain success dialog.
        if (finishAfterSave) {
            // If the view model holds no drawing, no dialog is shown.
            fragment.viewModel.drawModel?.let { old ->
                val drawModel = DrawModel(
                    typeModel = old.typeModel,
                    pathData = old.pathData,
                    textModel = old.textModel,
                    pathFinish = img
                )
                val action = fragment.createFinishAction(drawModel)
                FinishDialog(activity!!, img, action).show()
            }
        } else SaveVideoSuccessDialog(activity!!, false, img).show()
    }
}
