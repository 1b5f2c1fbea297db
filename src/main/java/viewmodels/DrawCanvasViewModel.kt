/*
 * Holds the brush settings as plain properties mirrored into LiveData, plus the stroke list, so
 * they outlive a configuration change.
 */
package viewmodels

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The free-drawing screen's state: the brush colour and size (each set posts to its LiveData, which
 * the screen hands on to the drawing view) and the strokes kept while the screen's view is rebuilt.
 */
class DrawCanvasViewModel : ViewModel() {
    /**
     * Both start at black and 10, matching brushColor and brushSize, so observers and properties
     * agree before any set.
     */
    private val _colorData = MutableLiveData<Int?>(Color.BLACK)
    private val _sizeData = MutableLiveData<Int?>(10)
    val colorData: LiveData<Int?> = _colorData
    val sizeData: LiveData<Int?> = _sizeData

    var drawing: List<Pair<Path, Paint>> = emptyList()

    var brushColor: Int = Color.BLACK
        set(value) {
            field = value
            // Setting value rather than calling postValue means the setter must run on the main
            // thread, and observers see the change at once.
            _colorData.value = value
        }

    var brushSize: Int = 10
        set(value) {
            field = value
            _sizeData.value = value
        }
}
