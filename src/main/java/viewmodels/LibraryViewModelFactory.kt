package viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melbeto.jalrilio.ardraw.models.TypeLibrary

class LibraryViewModelFactory(app: Application, type: TypeLibrary) : ViewModelProvider.Factory {

    private val application = app
    private val type = type

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts LibraryViewModel or a supertype of it. The stored type decides whether photos or
        // videos load.
        if (modelClass.isAssignableFrom(LibraryViewModel::class.java)) {
            return LibraryViewModel(application, type) as T
        } else {
            throw IllegalArgumentException("Unknown view model")
        }
    }


}
