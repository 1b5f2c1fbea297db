// Stand-in for the rewarded-ad part of the maker's ad library (ads.RewardAdCallback and its loader, not
// served). No ad network is reached here: every rewarded load fails (no fill), answered on the main
// thread as the SDK answers, so no video is shown and no reward is ever earned.
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

abstract class RewardAdCallback {
    open fun onAdDismissed() {}
    open fun onAdClosed() {}
    open fun onFailedToLoad() {}
    open fun onRevenuePaid(revenue: Long, currencyCode: String) {}
    open fun onUserEarnedReward() {}

    companion object {
        /** Loads a rewarded ad and shows it over [activity]; none ever fills here. */
        @JvmStatic
        fun loadAndShow(activity: Activity, callback: RewardAdCallback) {
            Handler(Looper.getMainLooper()).post { callback.onFailedToLoad() }
        }
    }
}
