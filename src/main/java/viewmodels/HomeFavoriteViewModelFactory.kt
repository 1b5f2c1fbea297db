/*
 * Lets a ViewModelProvider build HomeFavoriteViewModel with the Activity it needs; requests for
 * any other class raise IllegalArgumentException.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeFavoriteViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeFavoriteViewModel::class.java)) {
            return HomeFavoriteViewModel(activity) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }


}
