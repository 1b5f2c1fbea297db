/*
 * Wraps a DrawRepository over the app database's DAO: days is the repository's live query,
 * claimAttendance reads one record and saveDay writes one back, and the screen awaits both as
 * suspend calls.
 */
package viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import storage.DrawRecord
import storage.DrawRepository

/**
 * The seven check-in days of the attendance screen, read from and written to ATTENDANCE_TABLE.
 */
class AttendanceViewModel(@SuppressLint("StaticFieldLeak") private val mActivity: Activity) : ViewModel() {

    /**
     * The repository is built once per view model, so days and both suspend calls share it.
     */
    private val repository = DrawRepository(AppDatabase.getDatabase(mActivity.applicationContext).getDao())

    /** Days 1 to 7 in order, following the table. */
    val days: LiveData<List<DrawRecord>> = repository.getAllDrawRecords()

    /** The stored record of the tapped day; the screen decides whether its reward can be claimed. */
    suspend fun claimAttendance(day: Int): DrawRecord = repository.getDrawRecord(day)

    suspend fun saveDay(record: DrawRecord) = repository.updateDrawRecord(record)
}
