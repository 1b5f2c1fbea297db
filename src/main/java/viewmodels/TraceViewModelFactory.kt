/*
 * Builds TraceViewModel instances bound to the given Activity for a ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TraceViewModelFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(TraceViewModel::class.java)) {
            TraceViewModel(activity) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }
}
