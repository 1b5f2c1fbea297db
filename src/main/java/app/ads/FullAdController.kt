/*
 * Wraps an interstitial loader to decide whether to show a full-screen ad for an activity, show
 * it, and report the result. The constructor builds either a waterfall loader from the first three
 * keys or a mediation loader from all keys. It sets a 5000 ms timeout and turns auto reload off.
 * showFullAd refuses when the activity is invalid, the device is VIP, or neither auto-show nor the
 * timer allows it. Otherwise it shows a ready ad after an 800 ms loading dialog, or attaches the
 * callback and calls loadAndShow. FullAdCallback dismisses the dialog, flips the shared
 * isAdShowing flag and reports whether onAdShow fired before a close or failure.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import mediation.AdFlowType
import interstitial.AdListener2
import interstitial.AdLoader2
import analytics.Analytics
import analytics.AnalyticsEvent
import tracking.RevenueTracker
import app.dialog.LoadingAdDialog
import callback.AdShowCallback
import callback.AdStatusListener
import utils.Log
import utils.MainThreadExecutor
import utils.ViewUtils

/**
 * For WATERFALL_ECPM, keyAds needs at least three entries because indices 0 to 2 are read
 * directly.
 */
class FullAdController private constructor(flowAd: AdFlowType , keyAds : Array<String>) {

    companion object Factory {
        /**
         * Resets the shared AdTimer, whose isReady value gates showFullAd when auto-show is off.
         */
        fun resetAdConfig() {
            AdTimer.getInstance().resetTime()
        }

        fun create(flowAd: AdFlowType, keyAds: Array<String>): FullAdController {
            return FullAdController(flowAd, keyAds)
        }
    }

    /**
     * When true, showFullAd skips the AdTimer readiness check.
     */
    private var autoShowEnabled = false
    private var isAdShowing = false
    private var statusListener: AdStatusListener? = null
    /**
     * Recreated on every showFullAd for that activity; the delayed show path and FullAdCallback
     * both dismiss it.
     */
    private var dialog: LoadingAdDialog? = null
    private val adLoader: AdLoader2

    init {
        Log.d("FullAdEcpmUtils","FullAdEcpmUtils Init Ad")
        // Any flow type other than WATERFALL_ECPM uses mediation, always with MEDIATION_DROP
        // regardless of flowAd.
        adLoader = if (flowAd == AdFlowType.WATERFALL_ECPM){
            AdLoader2.createWaterfall(keyAds[0],keyAds[1],keyAds[2])
        }
        else{
            AdLoader2.createMediation(AdFlowType.MEDIATION_DROP,keyAds)
        }

        // These defaults stay in place until setTimeout overrides them.
        adLoader.setTimeout(5000)
        adLoader.setAutoReload(false)
    }

    fun destroyLoader(){
        adLoader.destroy()
    }

    fun setStatusListener(listener: AdStatusListener?) {
        statusListener = listener
    }

    fun setAutoShowEnabled(enabled: Boolean) {
        autoShowEnabled = enabled
    }

    fun setTimeout(timeoutMs: Long) {
        adLoader.setTimeout(timeoutMs)
    }

    fun showFullAd(activity: Activity, callback: AdShowCallback?) {
        // This early return reports false without creating the dialog.
        if (!ViewUtils.isActivityValid(activity) || IapCache.getVipDevice()) {
            setAdShowing(false)
            callback?.onShowResult(false)
            return
        }

        dialog = LoadingAdDialog(activity)

        // Example: with autoShowEnabled false and the timer not ready, the result is false at
        // once; if either is true, the show proceeds.
        if (!autoShowEnabled && !AdTimer.getInstance().isReady) {
            setAdShowing(false)
            callback?.onShowResult(false)
        } else {
            // The flag starts false and only onAdShow turns it true, so the final result
            // reflects that event.
            setAdShowing(false)
            showAdWithListener(activity, FullAdCallback(activity, callback))
        }
    }

    fun loadFullAd(activity: Activity) {
        Log.d("FullAdEcpmUtils","Start Load Ad")
        adLoader.load(activity)
    }

    private fun setAdShowing(showing: Boolean) {
        isAdShowing = showing
        // Every change is pushed to the listener, including the reset to false before each show.
        statusListener?.onAdStatusChanged(showing)
    }

    private fun getAdShowing(): Boolean = isAdShowing

    private fun logInterstitialShown(activity: Activity) {
        val className = activity::class.simpleName
        val bundle = Bundle()
        bundle.putString("cls_name_log", className)
        Analytics.getInstance(activity).logEvent(AnalyticsEvent.INTERSTITIAL_ADS, bundle)
    }

    private fun showAdWithListener(activity: Activity, listener: AdListener2) {
        // Ready path: the dialog shows, then after 800 ms onDelayedShow dismisses it and shows the
        // ad. Otherwise the listener is attached before loadAndShow so FullAdCallback receives the
        // events.
        if (adLoader.isReady) {
            // Show the loading dialog briefly before presenting the ready ad
            if (dialog != null && !dialog!!.isShowing && !activity.isFinishing) {
                dialog?.show()
            }
            MainThreadExecutor.getInstance().postDelayed({
                onDelayedShow(listener, activity)
            }, 800L)
        } else {
            if (adLoader.hasCachedAd()) {
                // Calling onAdOpened directly raises the loading dialog while loadAndShow runs.
                listener.onAdOpened()
            }
            adLoader.setListener(listener)
            adLoader.loadAndShow(activity)
        }
    }

    private fun onDelayedShow(listener: AdListener2, activity: Activity) {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        // The listener is attached only at show time, so the callback of this showFullAd call
        // receives the events.
        adLoader.setListener(listener)
        adLoader.show(activity)
    }

    private fun recordRevenue(revenue: Long, currency: String) {
        RevenueTracker.trackRevenue(revenue, currency)
    }

    inner class FullAdCallback(
        private val activity: Activity,
        private val callback: AdShowCallback?
    ) : AdListener2 {
        override fun onAdClosed() {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            // The flag is read before it is reset, so the result is true only if onAdShow ran for
            // this show.
            callback?.onShowResult(getAdShowing())
            setAdShowing(false)
        }

        override fun onAdFailed() {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            // Same order as onAdClosed, so a failure after onAdShow still reports true.
            callback?.onShowResult(getAdShowing())
            setAdShowing(false)
        }

        override fun onAdOpened() {
            if (ViewUtils.isActivityValid(activity)) {
                if (dialog != null && !dialog!!.isShowing && !activity.isFinishing) {
                    dialog?.show()
                }
            }
        }

        override fun onAdPaid(revenue: Long, currencyCode: String) {
            recordRevenue(revenue, currencyCode)
        }

        override fun onAdShow() {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            // Marks a successful show; onAdClosed or onAdFailed later reads this value.
            setAdShowing(true)
            logInterstitialShown(activity)
        }
    }
}
