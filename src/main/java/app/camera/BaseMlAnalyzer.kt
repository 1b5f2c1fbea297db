package app.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import g7.a_2

/**
 * Base analyzer that hands each camera frame with its rotation to processImage.
 */
abstract class BaseMlAnalyzer<T> : ImageAnalysis.Analyzer {

    protected abstract fun processImage(image: a_2): Task<T>

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Frames with no backing media image are skipped.
        imageProxy.image?.let { mediaImage ->
            
            val image = a_2.b(mediaImage, imageProxy.imageInfo.rotationDegrees)
            
            processImage(image)
                .addOnSuccessListener { }
        }
    }
}
