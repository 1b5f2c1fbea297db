/*
 * Supplies the activity that ChooseObjectViewModel's constructor needs, which the default factory
 * cannot do; the cast to T follows the isAssignableFrom check, and any other class throws.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChooseObjectViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChooseObjectViewModel::class.java)) {
            return ChooseObjectViewModel(activity) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }
}
