package viewmodels

import androidx.lifecycle.MutableLiveData

class ToggleStateHolder : BaseViewModel() {

    /**
     * Starts false, so observers first receive not loading.
     */
    val loading = MutableLiveData(false)
}
