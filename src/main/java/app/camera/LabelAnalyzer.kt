package app.camera

import com.google.android.gms.tasks.Task
import i7.a_2
import i7.c
import i7.e_2

class LabelAnalyzer : BaseMlAnalyzer<List<a_2>>() {

    private val options = e_2.a_2()
        .c(1)
        .b(1)
        .a()
        
    /**
     * Built once and reused for every frame.
     */
    private val labeler = c.a(options)

    override fun processImage(image: g7.a_2): Task<List<a_2>> {
        return labeler.J0(image)
    }
}
