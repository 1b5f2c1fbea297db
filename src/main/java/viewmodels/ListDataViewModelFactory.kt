/*
 * Lets a ViewModelProvider build ListDataViewModel from the Activity; requests for any other class
 * raise IllegalArgumentException.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListDataViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of ListDataViewModel.
        if (modelClass.isAssignableFrom(ListDataViewModel::class.java)) {
            return ListDataViewModel(activity) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }


}
