/*
 * Stores the remove-ads purchase flags for the month, week and year periods and reports whether
 * ads are disabled. Month and year go through PrefsStore, week through PrefsHelper. Every call
 * blocks the calling thread with runBlocking.
 */
package app.ads

import utils.PrefsHelper
import utils.PrefsStore
import kotlinx.coroutines.runBlocking

class IapCache {
    companion object {
        /**
         * The default of true means a call with no argument marks the period as purchased.
         */
        fun saveRemoveAdsMonth(removeAds: Boolean = true) = runBlocking {
            PrefsStore.put("REMOVE_ADS_MONTH", removeAds)
        }

        fun saveRemoveAdsWeek(removeAds: Boolean = true) = runBlocking {
            PrefsHelper.putBoolean("REMOVE_ADS_WEEK", removeAds)
        }

        fun saveRemoveAdsYear(removeAds: Boolean = true) = runBlocking {
            PrefsStore.put("REMOVE_ADS_YEAR", removeAds)
        }

        /**
         * Resets all three flags, so getVipDevice returns false afterwards.
         */
        fun clearRemoveAds() = runBlocking {
            PrefsStore.put("REMOVE_ADS_MONTH", false)
            PrefsStore.put("REMOVE_ADS_YEAR", false)
            PrefsHelper.putBoolean("REMOVE_ADS_WEEK", false)
        }

        fun getRemoveAdsMonth(): Boolean = runBlocking {
            // A missing key reads as false.
            PrefsStore.get("REMOVE_ADS_MONTH") ?: false
        }

        fun getRemoveAdsWeek(): Boolean = runBlocking {
            PrefsHelper.getBoolean("REMOVE_ADS_WEEK", false)
        }

        fun getRemoveAdsYear(): Boolean = runBlocking {
            PrefsStore.get("REMOVE_ADS_YEAR") ?: false
        }

        // Any active remove-ads subscription marks the device as VIP
        fun getVipDevice(): Boolean = runBlocking {
            // The check short-circuits, so the week flag is read only when month and year are both
            // false.
            getRemoveAdsMonth() || getRemoveAdsYear() || getRemoveAdsWeek()
        }
    }
}
