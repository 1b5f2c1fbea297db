/*
 * Passes its activity into a new AttendanceViewModel, because the default factory cannot supply
 * that constructor argument; any class that AttendanceViewModel cannot be assigned to throws.
 */
package viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AttendanceViewModelFactory(private val mActivity: Activity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AttendanceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return AttendanceViewModel(mActivity) as T
        }
        throw IllegalArgumentException("Unknown view model")
    }
}
