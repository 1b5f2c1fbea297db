/*
 * Lets a ViewModelProvider build LibraryViewModel with the Application and the library type, so
 * the type is fixed when the model is first created; requests for any other class raise
 * IllegalArgumentException.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melbeto.jalrilio.ardraw.models.TypeLibrary

class LibraryViewModelFactory(private val application: Application, private val type: TypeLibrary) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LibraryViewModel::class.java)) {
            return LibraryViewModel(application, type) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }


}
