/*
 * Wraps CameraX for one preview view. Construction gets the camera provider and a single-thread
 * executor; startCamera builds preview, capture and analysis use cases at one aspect ratio and
 * binds them to the chosen lens; the touch listener turns taps into focus and pinches into zoom.
 * takePicture, the torch and the camera checks act on the camera from the last binding and do
 * nothing before one exists. The order of calls is construct, then startCamera, then the other
 * calls, with release last, because release shuts down the executor that analysis and capture
 * share.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Binds preview, capture and analysis to lifecycleOwner; lensFacing changes when switchCamera
 * runs.
 */
class CameraManager(
    private val context: Context,
    private val finderView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    var lensFacing: Int,
    val tapToFocusEnabled: Boolean,
    val pinchToZoomEnabled: Boolean
) {

    /**
     * Kept so that startCamera can run its binding once the provider is ready.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Shared by frame analysis and photo saving, one task at a time; release shuts it down.
     */
    private lateinit var cameraExecutorService: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Null until the first bind; zoom, focus, torch and flash all reach it through safe calls.
     */
    private var camera: Camera? = null
    private val TAG = "CameraX_TAG"
    
    private val detectorOptions = ImageLabelerOptions.Builder()
        .build()

    /**
     * Created only when pinch zoom is on; otherwise both stay null and the touch listener never
     * feeds them.
     */
    private var scaleListener: ScaleGestureDetector.SimpleOnScaleGestureListener? = null
    private var scaleGesture: ScaleGestureDetector? = null

    init {
        // Runs first so the executor and provider exist before any binding.
        initialize()
        if (pinchToZoomEnabled) {
            setupPinchZoom()
        }
    }

    // Picks whichever of 4:3 and 16:9 lies closer to the given size's ratio.
    private fun computeAspectRatio(width: Int, height: Int): Int {
        // Using max over min makes the ratio the same in portrait and landscape. For example,
        // 1080x2400 gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 wins; ties go
        // to 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - (4.0 / 3.0)) <= abs(previewRatio - (16.0 / 9.0))) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Called only from init, so the provider and executor are set once and live as long as this
     * object.
     */
    private fun initialize() {
        cameraExecutorService = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // get() blocks the calling thread until the provider is ready.
        cameraProvider = cameraProviderFuture?.get()
    }

    /**
     * Every binding gets a new LabelAnalyzer.
     */
    private fun createAnalyzer(): ImageAnalysis.Analyzer {
        return LabelAnalyzer()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Touch coordinates are mapped against the view's size, so the listener waits until layout
        // has measured it.
        if (finderView.measuredWidth > 0 && finderView.measuredHeight > 0) {
            finderView.setOnTouchListener(PreviewTouchListener())
        } else {
            finderView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutWatcher())
        }
    }

    /**
     * Called from bindUseCases with the provider from initialize and a selector for lensFacing.
     */
    private fun bindCamera(cameraProvider: ProcessCameraProvider?, cameraSelector: CameraSelector) {
        try {
            // Releases whatever was bound before, such as the other lens after switchCamera,
            // before binding the new set.
            cameraProvider?.unbindAll()
            // With a null provider, camera stays null and later camera calls do nothing through
            // the safe calls.
            camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis,
            )
            // Runs only after a bind that did not throw, and a new touch listener replaces the old
            // one each time.
            setupTouchListener()
        } catch (e: Exception) {
            "setupCameraConfig: ${e.message}"
        }
    }

    private fun setupPinchZoom() {
        scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val currentZoomRatio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0f
                // scaleFactor is relative to the previous scale event: above 1 while the fingers
                // spread and below 1 while they close.
                val scale = detector.scaleFactor
                val maxZoomRatio = camera?.cameraInfo?.zoomState?.value?.maxZoomRatio
                // The new ratio is currentZoomRatio times the gesture's scale factor, so 2.0 × 1.1
                // gives 2.2. With no zoom state it starts from 0.
                camera?.cameraControl?.setZoomRatio(currentZoomRatio * scale)
                // Returning true makes the detector measure the next factor from this event.
                return true
            }
        }
        // One detector follows the whole gesture, from the second finger down to its lift.
        scaleGesture = ScaleGestureDetector(finderView.context, scaleListener!!)
    }

    /**
     * Stays registered until the view has a nonzero size, so it may run over several layout
     * passes.
     */
    private inner class GlobalLayoutWatcher : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (finderView.measuredWidth > 0 &&
                finderView.measuredHeight > 0
            ) {
                // Removed at once so the touch listener is installed only one time.
                finderView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                finderView.setOnTouchListener(PreviewTouchListener())
            }
        }
    }

    private inner class PreviewTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            // Starts as consumed; only events that are not handled while pinch is off are passed
            // on.
            var isHandled = true
            
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // consumed so that the rest of the gesture is delivered
                }
                MotionEvent.ACTION_UP -> {
                    // Any up event counts, including the final lift after a pinch, and focuses at
                    // that point.
                    if (tapToFocusEnabled) {
                        // Sized to the view so touch x and y in view pixels become metering
                        // coordinates.
                        val factory = SurfaceOrientedMeteringPointFactory(
                            finderView.width.toFloat(),
                            finderView.height.toFloat()
                        )
                        // A touch at (540, 1200) in a 1080x2400 view becomes the point at (0.5,
                        // 0.5) of the surface.
                        val point = factory.createPoint(motionEvent.x, motionEvent.y)
                        
                        try {
                            // With FLAG_AF and auto-cancel off, the camera focuses on the point
                            // and holds that focus until the next focus action.
                            camera?.cameraControl?.let { cameraControl ->
                                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                                    .disableAutoCancel()
                                    .build()
                                cameraControl.startFocusAndMetering(action)
                            }
                        } catch (e: CameraInfoUnavailableException) {
                        }
                    }
                }
                else -> {
                    // Move and pointer events feed the scale detector. When pinch is off they are
                    // not consumed.
                    if (pinchToZoomEnabled) {
                        scaleGesture?.onTouchEvent(motionEvent!!)
                    } else {
                        isHandled = false
                    }
                }
            }
            // Returning false lets the view handle the event itself.
            return isHandled
        }
    }

    /**
     * Builds new use cases on every call, replacing those from the last bind; bindCamera unbinds
     * the old set first.
     */
    private fun bindUseCases() {
        
        // One ratio from the display size goes to preview, capture and analysis alike.
        val previewAspectRatio =
            computeAspectRatio(
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )

        val preview = Preview.Builder()
            .setTargetAspectRatio(previewAspectRatio)
            .build()

        // From here on the preview draws into the surface of finderView.
        preview.setSurfaceProvider(finderView.surfaceProvider)
        this.preview = preview

        // Captures favor low latency over picture quality.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(previewAspectRatio)
            .build()

        // Left at the default strategy, which keeps only the newest frame while the analyzer is
        // busy.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(previewAspectRatio)
            .build()

        // The single-thread executor analyzes frames one at a time, off the main thread.
        imageAnalysis?.setAnalyzer(cameraExecutorService, createAnalyzer())

        // If the device lacks the requested lens, bindToLifecycle throws and bindCamera catches
        // the exception.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        bindCamera(cameraProvider, cameraSelector)
    }

    /**
     * switchCamera calls this again to rebind with the new lens. initialize already waited on the
     * future, so it is complete here and the binding is simply posted to the main thread.
     */
    fun startCamera() {
        // Binding runs on the main thread once the provider future has completed.
        cameraProviderFuture?.addListener({

            bindUseCases()

        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * onCaptureSaved also receives the absolute path of the JPEG written into the folder given to
     * takePicture.
     */
    interface PhotoCaptureCallback {
        fun onCaptureSaved(output: ImageCapture.OutputFileResults, path: String)
        fun onCaptureError(exception: ImageCaptureException)
    }

    fun takePicture(path: String, name: String, callback: PhotoCaptureCallback?) {
        
        // Does nothing until use cases have been bound.
        val imageCapture = imageCapture ?: return
        // An empty name becomes a millisecond timestamp. The US locale keeps the digits ASCII.
        val photoName = name.ifEmpty { SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) }
        // For example, path /a/b and name x give /a/b/x.jpg.
        val photoFile = File(path, "$photoName.jpg")

        // With the flag set, CameraX flips the saved image from left to right.
        val metadata = ImageCapture.Metadata().apply {
            // The flag passed is true only for the front lens.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Both callbacks run on cameraExecutorService, not the main thread.
        imageCapture.takePicture(outputOptions, cameraExecutorService, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                "Photo capture failed: ${exc.message}"
                // Only the callback learns of a failure, and nothing is scanned.
                callback?.onCaptureError(exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                "Photo capture succeeded: ${output.savedUri}"
                
                // The caller is told before the media scan starts, so the file may not be in the
                // media store yet when onCaptureSaved runs.
                callback?.onCaptureSaved(output, photoFile.absolutePath)

                // Falls back to the file URI when savedUri is null. toFile accepts only
                // file-scheme URIs.
                val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

                // Adds the saved file to the media store, with the MIME type taken from its
                // extension.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(savedUri.toFile().absolutePath),
                    arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(savedUri.toFile().extension)),
                ) { _, uri -> "Image capture scanned into media store: $uri" }
            }
        })
    }

    fun switchCamera() {
        // Unbinds the current lens, then rebinds with the flipped one through startCamera.
        cameraProvider?.unbindAll()
        // Any lens other than the back one, such as an external lens, flips to the back lens.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        // lensFacing changes before startCamera, so the new selector uses the flipped lens.
        startCamera()
    }

    fun isTorchOff(): Boolean {
        // 0 is the off torch state. With no camera the null state is unequal, so this returns
        // false.
        return camera?.cameraInfo?.torchState?.value == 0
    }

    /**
     * The answer is for the lens currently bound, so it can change after switchCamera.
     */
    fun hasFlash(): Boolean {
        return try {
            camera?.cameraInfo?.hasFlashUnit() ?: false
        } catch (e: CameraInfoUnavailableException) {
            "flashIsAvailable:  ${e.message}"
            false
        }
    }

    fun hasFrontCamera(): Boolean {
        // Asks the provider rather than the bound camera, so it answers before any binding, since
        // the provider is fetched during construction.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /** Shuts the executor down once the use cases are unbound; queued work still runs. */
    fun release() {
        cameraExecutorService.shutdown()
    }

    fun toggleTorch() {
        // Without a flash unit, or before any camera is bound, the call does nothing.
        if (hasFlash()) {
            val torchOff = isTorchOff()
            // Passing torchOff turns the torch on when it is off, and off when it is on.
            camera?.cameraControl?.enableTorch(torchOff)
        }
    }

    companion object
}
