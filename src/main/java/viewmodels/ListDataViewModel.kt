package viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melbeto.jalrilio.ardraw.models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download.AssetPackLoader
import app.download.DataFromServer

class ListDataViewModel(context: Activity) : ViewModel() {

    val data = MutableLiveData<List<DataModel>>()
    // The application's context: the model outlives the Activity across a configuration change.
    private val appContext = context.applicationContext
    /**
     * With an empty query, both loaders return an empty list without reading the asset pack or
     * calling the server.
     */
    private var query: String = ""

    /** Sets the pack to list and starts its load, so the load never runs with an empty query. */
    fun setQuery(value: String) {
        query = value
        viewModelScope.launch(Dispatchers.IO) {
            // Loads only while nothing has been posted to data.
            if (data.value == null) {
                prepareListData()
            }
        }
    }

    private fun loadLocalData(): List<DataModel> {
        return if (query.isNotEmpty()) {
            AssetPackLoader.loadPackData(appContext, query)
        } else {
            ArrayList()
        }
    }

    private suspend fun loadOnlineData(): List<DataModel> {
        return if (query.isNotEmpty()) {
            DataFromServer.getListItemDataOnline(query)
        } else {
            ArrayList()
        }
    }

    // Loads local and online items in parallel and publishes them as one list, local items first.
    private suspend fun prepareListData() {
        withContext(Dispatchers.IO) {
            val deferredLocalData = async {
                loadLocalData()
            }
            val deferredOnlineData = async {
                loadOnlineData()
            }
            // Both tasks are started before either await, so they overlap. If either throws,
            // nothing is posted.
            val listDataLocal = deferredLocalData.await()
            val listDataOnline = deferredOnlineData.await()
            data.postValue(listDataLocal + listDataOnline)
        }
    }

}
