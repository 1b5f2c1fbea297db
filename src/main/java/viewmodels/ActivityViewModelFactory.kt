/*
 * Hands ViewModelProvider a new DrawCanvasViewModel and rejects every other class.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the free-drawing screen's view model for a screen of the given activity.
 */
class ActivityViewModelFactory(activity: Activity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for ViewModel itself or any supertype, and such
        // a request gets a DrawCanvasViewModel.
        if (modelClass.isAssignableFrom(DrawCanvasViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DrawCanvasViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
