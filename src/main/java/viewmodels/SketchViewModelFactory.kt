/*
 * Gives ViewModelProvider a SketchViewModel built from the held Activity; any class
 * SketchViewModel cannot be assigned to makes create throw IllegalArgumentException.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SketchViewModelFactory(private val mActivity: Activity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SketchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return SketchViewModel(mActivity) as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
