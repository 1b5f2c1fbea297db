/*
 * Starts loading the catalogue as soon as the view model is built; the load runs in
 * viewModelScope, so clearing the view model cancels it.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.AssetPackLoader
import app.download.DataFromServer
import com.melbeto.jalrilio.ardraw.models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChooseObjectViewModel(context: Activity) : ViewModel() {

    /**
     * The drawings by category: the bundled packs and the server's, loaded in parallel and published
     * once as one map, each category's bundled items first. Empty until then.
     */
    val dataMap = MutableLiveData<Map<String, List<DataModel>>>(emptyMap())

    init {
        // Only the application context enters the coroutine, so the load never holds the activity.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val local = async { AssetPackLoader.loadAllPacks(appContext) }
            val online = async { DataFromServer.getListItemDataOnlineMap() }
            val map = LinkedHashMap<String, List<DataModel>>(local.await())
            // Local {A:[a1]} and online {A:[o1], B:[o2]} give {A:[a1, o1], B:[o2]}; a category
            // that exists only online goes last in the LinkedHashMap.
            online.await().forEach { (category, items) -> map[category] = map[category].orEmpty() + items }
            dataMap.postValue(map)
        }
    }
}
