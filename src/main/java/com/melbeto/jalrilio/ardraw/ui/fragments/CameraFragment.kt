package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import app.camera.CameraManager2
import app.databinding.CameraBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ToastHelper
import utils.ViewUtils
import java.io.File
import java.util.Calendar
import java.util.Locale

class CameraFragment : BaseFragment<CameraBinding>() {
    private var cameraController: CameraManager2? = null
    override fun setupCamera() {
        binding.cameraCaptureButton.isEnabled = true
        activity?.let {
            // Called only to create the output directory before any capture; the returned File is
            // unused here.
            getOutputDirectory(it)
            cameraController = CameraManager2(
                it,
                binding.viewFinder,
                viewLifecycleOwner,
                1,
                destroyPreviewOnStop = true,
                enableTapToFocus = true
            )
        }
        cameraController?.apply {
            // Prefer the back camera, fall back to the front one
            val lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> {
                    ToastHelper.show(getString(R.string.back_and_front_unavailable))
                    activity?.finish()
                    // Leaves setupCamera so startCamera never runs once the activity is finishing.
                    return
                }
            }
            this.lensFacing = lensFacing
            startCamera()
            updateFlashVisibility()
        }
    }

    override fun onReady() {
    }

    override fun setupClickListeners() {
        binding.layoutCamFlash.setOnClickListener { handleFlashClick(it) }
        binding.layoutCamClose.setOnClickListener { handleCloseClick(it) }
        binding.layoutCamSwitch.setOnClickListener { handleSwitchCameraClick(it) }
        binding.cameraCaptureButton.setOnClickListener { handleCaptureClick(it) }
    }

    override fun applyIconSizes() {
        binding.imgCamClose.setIconSize(sizeWidth = 64, sizeHeight = 64)
        binding.imgCamFlash.setIconSize(sizeWidth = 64, sizeHeight = 64)
        binding.cameraSwitchButton.setIconSize(sizeWidth = 64, sizeHeight = 64)
    }

    override fun onViewReady(view: View) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_camera

    private fun handleFlashClick(view: View) {
        cameraController?.let { controller ->
            controller.toggleTorch()
            // Torch state is read after toggling, so the off icon is shown whenever the torch
            // ended up off.
            updateFlashIcon(isOn = controller.isTorchOff())
        }
    }

    private fun handleCloseClick(view: View) {
        navigateBack()
    }

    private fun handleSwitchCameraClick(view: View) {
        cameraController?.let { controller ->
            updateSwitchCameraIcon(isActive = controller.lensFacing != CameraSelector.LENS_FACING_FRONT)
            activity?.let {
                // The flash icon goes back to off whenever the camera is switched.
                binding.imgCamFlash.setImageDrawable(
                    ViewUtils.getDrawable(it, R.drawable.ic_flash_off)
                )
            }
            updateFlashVisibility()
            controller.switchCamera()
        }
    }

    private fun handleCaptureClick(view: View) {
        // Disabled so a second tap cannot start another capture while one is pending; only
        // onCaptureError turns it back on, while the success path navigates away.
        view.isEnabled = false
        val photoFile =
            context?.let {
                getOutputDirectory(
                    it
                ).path
            } ?: ""
        val calendar = Calendar.getInstance(Locale.US)
        calendar.timeInMillis = System.currentTimeMillis()
        // Millisecond precision keeps names distinct for captures taken within the same second.
        val name = DateFormat.format("yyyy-MM-dd-HH-mm-ss-SSS", calendar).toString()
        cameraController?.takePicture(photoFile, "Draw Sketch$name", CaptureCallback(this, view))
    }

    private fun updateFlashIcon(isOn: Boolean) {
        activity?.let {
            binding.imgCamFlash.setImageDrawable(
                ViewUtils.getDrawable(
                    it,
                    if (isOn) R.drawable.ic_flash_off else R.drawable.ic_flash_on
                )
            )
        }

    }

    private fun updateSwitchCameraIcon(isActive: Boolean) {
        activity?.let { context ->
            binding.cameraSwitchButton.setImageDrawable(
                ViewUtils.getDrawable(
                    context,
                    if (isActive) R.drawable.ic_switch_cam_on else R.drawable.ic_switch_cam_off
                )
            )
        }
    }

    private fun updateFlashVisibility() {
        binding.imgCamFlash.visibility =
            if (cameraController?.hasFlash()!!) View.GONE else View.VISIBLE

    }

    /**
     * Holds the fragment and the capture button so the result can re-enable the button or
     * navigate.
     */
    private class CaptureCallback(
        private val fragment: CameraFragment,
        private val view: View
    ) : CameraManager2.PhotoCaptureCallback {
        override fun onCaptureError(exc: ImageCaptureException) {
            view.isEnabled = true
        }

        override fun onCaptureSaved(
            output: ImageCapture.OutputFileResults,
            realPath: String
        ) {
            val activity = fragment.activity
            if (activity is MainActivity) {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val outputDir = fragment.getOutputDirectory(activity)
                    val files = outputDir.listFiles()
                    // Saving runs past the tap, so navigation happens only if the fragment still
                    // has a view and the output directory holds at least one file.
                    if (!files.isNullOrEmpty() && fragment.view != null) {
                        val destination = CameraFragmentDirections.actionCameraToResult(realPath)
                        fragment.navigate(R.id.cameraFragment, destination)
                    }
                }
            }
        }
    }

    fun navigateBack() {
        popBackStack()
    }

    private fun getOutputDirectory(context: Context): File {
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            // Photos go in a subfolder named after the app inside the first external media
            // directory.
            File(it, context.resources.getString(com.melbeto.jalrilio.ardraw.R.string.app_name)).apply {
                mkdirs()
            }
        }
        // Uses app-internal storage when no external media directory exists or the subdirectory
        // could not be created.
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireContext().filesDir
    }

}
