package app.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Base analyzer that hands each camera frame with its rotation to processImage.
 */
abstract class BaseMlAnalyzer<T> : ImageAnalysis.Analyzer {

    protected abstract fun processImage(image: InputImage): Task<T>

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Frames with no backing media image are skipped. Each frame is closed once done with, so
        // that the camera delivers the next one.
        imageProxy.image?.let { mediaImage ->
            
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            
            processImage(image)
                .addOnSuccessListener { }
                .addOnCompleteListener { imageProxy.close() }
        } ?: imageProxy.close()
    }
}
