/*
 * Exposes the stored favorites as observable data and deletes single favorites off the main
 * thread. The constructor builds the repository from the database's DAO and reads the favorites
 * LiveData once, so observers keep the same instance for the model's lifetime.
 */
package viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import storage.DrawRepository
import app.data.FavoriteTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFavoriteViewModel(@SuppressLint("StaticFieldLeak") context: Activity) : ViewModel() {

    private val repository: DrawRepository
    val favorites: LiveData<List<FavoriteTable>>

    init {
        // Only the application context goes to the database, so it is not tied to the Activity's
        // lifetime.
        val applicationContext = context.applicationContext
        val dao = AppDatabase.getDatabase(applicationContext).getDao()
        repository = DrawRepository(dao)
        favorites = repository.getAllFavorites()

    }

    public fun removeItemFavorite(favoriteTable: FavoriteTable) {
        // Runs the delete on the IO dispatcher; viewModelScope cancels it if the model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeFavorite(favoriteTable)
        }
    }


}
