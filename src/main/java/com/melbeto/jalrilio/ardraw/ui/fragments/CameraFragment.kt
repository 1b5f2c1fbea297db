/*
 * Runs a camera screen: setupData builds a CameraManager on the preview, picks the back lens or
 * else the front one, starts it and shows the flash icon only when the active camera has a flash.
 * All click handlers share that one controller. The back button takes a picture into an app-named
 * media folder under a timestamped name. CaptureCallback gets the result: it re-enables the button
 * on error, and on success opens the image screen with the saved path. The controller is released
 * when the view is destroyed.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.camera.CameraManager
import app.databinding.CameraBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastHelper
import utils.ViewUtils
import java.io.File
import java.util.Calendar
import java.util.Locale

class CameraFragment : BaseFragment<CameraBinding>() {
    /**
     * Stays null if the fragment has no activity in setupData, so every handler reaches it through
     * a safe call.
     */
    private var cameraController: CameraManager? = null
    override fun setupData() {
        binding.backButton.isEnabled = true
        activity?.let {
            // Called only for its side effect of creating the output folder before any capture;
            // the returned File is discarded.
            getOutputDirectory(it)
            cameraController = CameraManager(
                it,
                binding.cameraPreview,
                viewLifecycleOwner,
                CameraSelector.LENS_FACING_BACK,
                tapToFocusEnabled = true,
                pinchToZoomEnabled = true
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
                    // Leaves setupData without starting the camera, since the activity is
                    // finishing.
                    return
                }
            }
            this.lensFacing = lensFacing
            startCamera()
            updateFlashVisibility()
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // modeLayout toggles the torch, zoomLayout goes back, optionsLayout switches lens and
        // backButton captures.
        binding.modeLayout.setOnClickListener { handleFlashClick(it) }
        binding.zoomLayout.setOnClickListener { handleCloseClick(it) }
        binding.optionsLayout.setOnClickListener { handleSwitchCameraClick(it) }
        binding.backButton.setOnClickListener { handleCaptureClick(it) }
    }

    override fun setupViews() {
        binding.bottomLeftIcon.resizeView(64, 64)
        binding.bottomRightIcon.resizeView(64, 64)
        binding.topLeftIcon.resizeView(64, 64)
    }

    override fun onBindingReady(view: View) {

    }

    override val layoutResourceId: Int = R.layout.fragment_camera

    private fun handleFlashClick(view: View) {
        cameraController?.let { controller ->
            controller.toggleTorch()
            updateFlashIcon(isOff = controller.isTorchOff())
        }
    }

    private fun handleCloseClick(view: View) {
        navigateBack()
    }

    private fun handleSwitchCameraClick(view: View) {
        cameraController?.let { controller ->
            updateSwitchCameraIcon(isActive = controller.lensFacing != CameraSelector.LENS_FACING_FRONT)
            activity?.let {
                // The flash icon is shown as off before the switch, whatever the torch state was
                // on the previous lens.
                binding.bottomRightIcon.setImageDrawable(
                    ViewUtils.getDrawable(it, R.drawable.ic_flash_off)
                )
            }
            controller.switchCamera()
            updateFlashVisibility()
        }
    }

    private fun handleCaptureClick(view: View) {
        // Blocks repeat captures while one is in flight. Only onCaptureError turns the button back
        // on; on success the screen navigates away.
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

    private fun updateFlashIcon(isOff: Boolean) {
        activity?.let {
            binding.bottomRightIcon.setImageDrawable(
                ViewUtils.getDrawable(
                    it,
                    if (isOff) R.drawable.ic_flash_off else R.drawable.ic_flash_on
                )
            )
        }

    }

    private fun updateSwitchCameraIcon(isActive: Boolean) {
        activity?.let { context ->
            binding.topLeftIcon.setImageDrawable(
                ViewUtils.getDrawable(
                    context,
                    if (isActive) R.drawable.ic_switch_cam_on else R.drawable.ic_switch_cam_off
                )
            )
        }
    }

    private fun updateFlashVisibility() {
        // Queued behind the binding that startCamera queues on the main thread, so the flash unit
        // read is that of the camera now in use.
        ContextCompat.getMainExecutor(mContext).execute {
            binding.bottomRightIcon.visibility =
                if (cameraController?.hasFlash()!!) View.VISIBLE else View.GONE
        }

    }

    /**
     * Holds the fragment and the pressed view so the result can update that view and navigate from
     * this fragment.
     */
    private class CaptureCallback(
        private val fragment: CameraFragment,
        private val view: View
    ) : CameraManager.PhotoCaptureCallback {
        override fun onCaptureError(exc: ImageCaptureException) {
            // Posted so the change runs on the view's thread, whichever thread delivers the error.
            view.post { view.isEnabled = true }
        }

        override fun onCaptureSaved(
            output: ImageCapture.OutputFileResults,
            realPath: String
        ) {
            val activity = fragment.activity
            if (activity is MainActivity) {
                // The folder listing runs on the IO dispatcher, and only navigation moves back to
                // Main.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val outputDir = fragment.getOutputDirectory(activity)
                    val files = outputDir.listFiles()
                    // Navigates only when the output folder has at least one file and the fragment
                    // still has a view, so a result that arrives after the view is gone is
                    // dropped.
                    if (!files.isNullOrEmpty() && fragment.view != null) withContext(Dispatchers.Main) {
                        val destination = CameraFragmentDirections.cameraFragmentToImage(realPath)
                        fragment.navigateWithDirections(R.id.cameraFragment, destination)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The camera is bound to the view's lifecycle and is unbound with it; the next view makes
        // a new camera manager, so this one's executor goes now.
        cameraController?.release()
        super.onDestroyView()
    }

    fun navigateBack() {
        onBackFragment()
    }

    private fun getOutputDirectory(context: Context): File {
        // Uses an app-named subfolder of the first external media directory. If there is no such
        // directory, or the folder does not exist after mkdirs, the internal files directory is
        // used instead.
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, context.resources.getString(R.string.app_name)).apply {
                mkdirs()
            }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireContext().filesDir
    }

}
