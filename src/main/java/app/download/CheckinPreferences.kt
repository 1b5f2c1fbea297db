/*
 * Tracks one check-in per calendar day by keeping the last check-in time in private shared
 * preferences. isNewDay both tests and records, so two calls on the same day give true and then
 * false.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class CheckinPreferences (private val context: Context) {
    private val prefsName = "checkin_pref"
    private val lastCheckinKey = "last_checkin_time"
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(prefsName,
        Context.MODE_PRIVATE) }

    private fun saveCheckinTime(time: Long) {
        prefs.edit().putLong(lastCheckinKey, time).apply()
    }
    fun isNewDay(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastCheckin = prefs.getLong(lastCheckinKey, 0)

        val lastDay = Calendar.getInstance().apply { timeInMillis = lastCheckin }
        val today = Calendar.getInstance().apply { timeInMillis = currentTime }

        // Day of year alone is not enough: day 64 of two different years would match without the
        // year check.
        val isSameDay = lastDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                lastDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
        if (isSameDay) {
            return false
        } else {
            // The time is saved only when a new day starts, so later same-day calls still compare
            // against the first check-in.
            saveCheckinTime(currentTime)
            return true
        }
    }
}
