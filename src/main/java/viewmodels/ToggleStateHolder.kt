/*
 * Holds one loading flag as LiveData, starting at false.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class ToggleStateHolder : BaseViewModel() {

    val loading = MutableLiveData(false)
}
