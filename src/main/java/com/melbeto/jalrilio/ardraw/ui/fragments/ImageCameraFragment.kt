/*
 * Previews a picture whose path arrives as a navigation argument and lets the user keep it or drop
 * it. setupViews stores the path and loads the image into imgFromCamera, but only when the host is
 * a MainActivity that is not finishing. OK logs an event and tries a full-screen ad with a timeout
 * of 7_000. After the ad result, it posts navigation to the draw chooser. Cancel deletes the file,
 * asks the media scanner to rescan the path, and goes back with cameraFragment as the destination
 * id. imagePath is the shared state: while it is null, OK never navigates and Cancel only goes
 * back.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.navArgs
import callback.AdShowCallback
import listeners.AdsCallback
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.TypeDraw
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import app.databinding.PickImageDialogBinding
import app.jalrilio.navargs.ImageCameraFragmentArgs
import utils.setDebouncedSafeClickListener
import utils.ToastHelper.showToast
import java.io.File

class ImageCameraFragment : BaseFragment<PickImageDialogBinding>(), AdsCallback {

    override val layoutResourceId: Int
        get() = R.layout.fragment_image_camera

    private val args: ImageCameraFragmentArgs by navArgs()

    private var imagePath: String? = null
    private var drawType: TypeDraw = TypeDraw.Sketch

    override fun onBindingReady(view: View) = Unit

    override fun setupData() = Unit

    override fun setupObservers() = Unit

    override fun setupViews() {
        setupImageSizes()
        // If the host is finishing or is not a MainActivity, takeIf yields null, so imagePath
        // stays null and no image is loaded.
        activity?.takeIf { !it.isFinishing && it is MainActivity }?.let { activity ->
            imagePath = args.path
            (activity as MainActivity).loadImage(binding.imgFromCamera, args.path)
        }
    }

    override fun setupListeners() {
        binding.run {
            btnCancel.setDebouncedSafeClickListener(this@ImageCameraFragment)
            btnOk.setDebouncedSafeClickListener(this@ImageCameraFragment)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?) {
        view?.let {
            when (it.id) {
                R.id.btnCancel -> {
                    discardImage()
                }

                R.id.btnOk -> {
                    confirmImage()
                }

            }
        }
    }

    private fun confirmImage() {
        sendLog(LogEvents.USE_OBJECT_CAMERA)
        setFullAdTimeout(7_000)
        showFullAd(object : AdShowCallback {
            // Navigation follows whether or not the ad was shown; only a shown ad calls
            // markAdTimerShown.
            override fun onShowResult(isShowed: Boolean) {
                if (isShowed) {
                    markAdTimerShown()
                }
                // The preview opens 100 ms after the ad result, posted to the main looper, so the
                // navigation call runs on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    openImagePreview()
                }, 100L)
            }
        })
    }

    /**
     * Rechecks that the file exists, since it may have been removed after the preview loaded. A
     * missing file shows error_image and returns without navigating. Otherwise the model is built
     * as NORMAL with the path and passed to toChooseDraw with true.
     */
    private fun openImagePreview() {
        if (activity != null && imagePath != null) {
            val draw = if (!File(imagePath!!).exists()) {
                showToast(R.string.error_image)
                return
            } else {
                DrawModel(
                    TypeDrawModel.NORMAL,
                    imagePath!!
                )
            }
            navigateWithDirections(
                R.id.imageCameraFragment,
                ImageCameraFragmentDirections.toChooseDraw(
                    draw,
                    true
                )
            )
        }
    }

    private fun setupImageSizes() {
        binding.run {
            btnCancel.resizeView(128)
            btnOk.resizeView(128)
        }
    }

    fun onCleanup() = Unit

    /**
     * Registers the two full-screen ad unit ids that showFullAd later draws on when OK is pressed.
     */
    override fun onPreInit() {

        initFullAd(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004",
            )
        )
    }

    /**
     * Acts only while the fragment still has a view. With a path, the file is deleted if present,
     * and the absolute path is handed to MediaScannerConnection so the media index can catch up
     * with the removal. The back navigation happens even when imagePath is null.
     */
    private fun discardImage() {
        view?.let {
            imagePath?.let { path ->
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                MediaScannerConnection.scanFile(
                    it.context,
                    arrayOf(File(path).absolutePath),
                    null,
                    null
                )
            }
            onBackFragment(
                R.id.cameraFragment
            )
        }
    }

}
