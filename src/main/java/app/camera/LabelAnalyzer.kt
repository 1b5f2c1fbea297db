/*
 * Labels camera frames with an ML Kit image labeler built from default options; the base analyzer
 * turns each frame into an InputImage and closes it once this task completes.
 */
package app.camera

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions

class LabelAnalyzer : BaseMlAnalyzer<List<ImageLabel>>() {

    private val options = ImageLabelerOptions.Builder()
        .build()
        
    /**
     * Created once per analyzer and reused for every frame.
     */
    private val labeler = ImageLabeling.getClient(options)

    override fun processImage(image: InputImage): Task<List<ImageLabel>> {
        return labeler.process(image)
    }
}
