/*
 * Gives ViewModelProvider a FontViewModel built from the held Activity; any class FontViewModel
 * cannot be assigned to makes create throw IllegalArgumentException.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FontViewModelFactory(private val mActivity: Activity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FontViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FontViewModel(mActivity) as T

        }
        throw IllegalArgumentException("Unknown view model")
    }
}
