/*
 * Shared activity base that wires ad, consent, analytics and locale handling into the app's
 * screens. Subclasses call initBannerAd, initFullAd or initNativeAd with their ad keys before any
 * load or show call. Those calls go through nullable managers, so they do nothing while a manager
 * is unset. Each load and show path first skips work for VIP devices, and for full and native ads
 * also when offline. It then acts at once if consent is already given, or asks AdConsentManager
 * and acts on the answer. onCreate applies the stored language before the framework builds the
 * screen, and onDestroy releases the full-ad loader and the banner.
 */
package com.melbeto.jalrilio.ardraw.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ads.AdConsentManager
import app.ads.AdTimer
import app.ads.FullAdController
import app.ads.IapCache
import analytics.Analytics
import analytics.AnalyticsEvent
import app.banner.BannerHeight
import app.banner.BannerHeightBasic
import bannerad.BannerAdListenerBase
import bannerad.BannerAdManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import bazooka.optimizeEcpm.openad.b_2
import callback.AdCallback
import callback.AdShowCallback
import callback.AdStatusListener
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.ui.activities.LanguageActivity
import com.melbeto.jalrilio.ardraw.ui.activities.SplashActivity
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity
import com.google.android.gms.ads.nativead.NativeAdView
import app.download.AppUtils
import mediation.AdFlowType
import ads.nativead.AdListenerBase
import ads.nativead.NativeAdManager
import tracking.RevenueTracker
import utils.Log
import utils.MainThreadExecutor
import utils.PrefsHelper
import utils.displayMetrics
import utils.isConnected
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the runtime subclass's simple name, so log lines from the consent callbacks name the
     * concrete screen.
     */
    protected val tag = this::class.simpleName.toString()

    /**
     * Set only by initFullAd. It stays null if that was never called or if FullAdController.create
     * returned null, and then every full-ad call here is skipped without a callback.
     */
    var fullAd: FullAdController? = null
        private set

    var nativeAd: NativeAdManager? = null
        private set

    private var bannerAd: BannerAdManager? = null
    /**
     * Generated once when the activity object is constructed, so a recreated activity gets a new
     * value.
     */
    val sessionId: String = AppUtils.helper.generateUniqueName()

    open fun setAutoShowEnabled(enabled: Boolean) {
        fullAd?.setAutoShowEnabled(enabled)
    }

    /**
     * Reads the VIP flag from IapCache on each call; the ad methods below call IapCache directly
     * for the same check.
     */
    fun isAdsRemoved() = IapCache.getVipDevice()

    fun loadBannerAd(
        clAdContainer: LinearLayout?,
        adContainer: ViewGroup?,
        isPreLoad: Boolean,
        adSize: BannerHeight,
        onAdsShowed: (Boolean) -> Unit
    ) {
        // VIP devices return before any request, so onAdsShowed is never invoked for them.
        if (IapCache.getVipDevice())
            return

        // Clears the previous banner before requesting a new one, so repeated calls do not stack
        // banner views in the container.
        clAdContainer?.removeAllViews()

        bannerAd?.requestAd(this, clAdContainer, adSize, object : BannerAdListenerBase() {

            override fun onAdClosed() {

            }

            override fun onAdLoadFailed() {
                onAdsShowed.invoke(false)
            }

            override fun onAdDestroyed() {
                // Removes the ad from adContainer, which can be a different view from the
                // clAdContainer that the banner was requested into.
                adContainer?.let { AppUtils.helper.removeAdFromContainer(it) }
            }

            override fun onAdFailedToShow() {
                // With isPreLoad set, the container's visibility follows the outcome: it is hidden
                // on a failed show and shown on load. Without isPreLoad, visibility is left to the
                // caller.
                if (isPreLoad) {
                    clAdContainer?.visibility = View.GONE
                }

                onAdsShowed.invoke(false)
            }

            override fun onAdLoaded() {
                if (isPreLoad) {
                    clAdContainer?.visibility = View.VISIBLE
                }

                onAdsShowed.invoke(true)
            }

            override fun onPaidEvent(revenue: Long, currencyCode: String) {
                RevenueTracker.trackRevenue(revenue, currencyCode)
            }
        })
    }

    fun showFullAd(listener: (AdShowCallback)) {
        // Offline or VIP reports false at once, without touching consent or the controller.
        if (!this.isConnected() || IapCache.getVipDevice()) {
            listener.onShowResult(false)
            return
        }

        when {
            AdConsentManager.isConsentGiven() -> {
                // If fullAd is null, the listener is never called on this path or on the consent
                // path.
                fullAd?.showFullAd(this, listener)
            }
            else -> {
                // Without prior consent, the consent form is requested first. A load error or
                // either consent answer still goes on to show the ad, IGNORE reports false, and
                // any other result leaves the listener uncalled.
                AdConsentManager.requestConsent(this, true) {
                    Log.d(tag, "showFullAd: $it")
                    when (it) {
                        AdConsentManager.AdResult.LOAD_ERROR,
                        AdConsentManager.AdResult.CONSENT,
                        AdConsentManager.AdResult.DO_NOT_CONSENT -> {
                            fullAd?.showFullAd(this, listener)
                        }

                        AdConsentManager.AdResult.IGNORE -> {
                            listener.onShowResult(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    open fun logAnalyticsEvent(event: AnalyticsEvent?) {
        val className = this.javaClass.simpleName
        val eventParams = Bundle()
        // Each event carries the concrete activity class under cls_name_log, so events can be
        // split by screen.
        eventParams.putString("cls_name_log", className)
        Analytics.getInstance(this).logEvent(event, eventParams)
    }

    // Scales the view against a 1080px-wide reference screen
    open fun View.resizeView(baseValueInPx: Int, baseHeightInPx: Int = 0) {
        val screenWidth = displayMetrics().widthPixels

        // Uses integer arithmetic. On a 1440 px wide screen, baseValueInPx 540 gives 1440*540/1080
        // = 720 px wide. With baseHeightInPx 300 the 540:300 ratio is kept, giving 720*300/540 =
        // 400 px high; with 0 the view is made square.
        val targetWidth = (screenWidth * baseValueInPx) / 1080

        val targetHeight = if (baseHeightInPx == 0) {
            targetWidth
        } else {
            (targetWidth * baseHeightInPx) / baseValueInPx
        }

        // Writes the size into the view's existing layout params object in place, so the view must
        // already have layout params.
        val params = this.layoutParams
        params.apply {
            width = targetWidth
            height = targetHeight
        }
    }

    /**
     * Called from the open-ad callback in onCreate, so open-ad revenue goes through the same
     * tracker as banner and native paid events.
     */
    fun trackRevenue(revenue: Long, currencyCode: String) {
        RevenueTracker.trackRevenue(revenue, currencyCode)
    }

    fun sendLog(action: LogEvents, params: Bundle? = null) {
        // Logs under the enum constant's name and, unlike logAnalyticsEvent, adds no class name.
        Analytics.getInstance(this).logEvent(action.name, params)
    }

    open fun setAdTimeout(timeMillis: Long) {
        fullAd?.setTimeout(timeMillis)
    }

    open fun setImmersiveMode() {
        supportActionBar?.hide()
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // System bars reappear briefly on an edge swipe and then hide again on their own.
        windowInsetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }


    fun applyLanguage() {
        // Falls back to en when no LANGUAGE_CODE has been stored.
        val languageCode = PrefsHelper.getString("LANGUAGE_CODE", "en")
        val locale = Locale(languageCode)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // Changes this activity's resource configuration in place, so strings loaded afterwards
        // resolve in the chosen locale.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    open fun initBannerAd(keyAds: Array<String>) {
        // All three init methods use the MEDIATION_DROP flow, the same type that GlobalApp writes
        // to remote config at startup.
        bannerAd =  BannerAdManager.create(AdFlowType.MEDIATION_DROP, keyAds)
    }

    open fun initFullAd(keyAds: Array<String>) {
        fullAd = FullAdController.create(AdFlowType.MEDIATION_DROP, keyAds)?.apply {
            // Forwards every change in whether the full ad is on screen to OpenAdEcpm.
            this.setStatusListener(object : AdStatusListener {
                override fun onAdStatusChanged(isShowing: Boolean) {
                    OpenAdEcpm.t().A(isShowing)
                }
            })
        }
    }

    open fun initNativeAd(keyAds: Array<String>) {
        nativeAd = NativeAdManager.create(AdFlowType.MEDIATION_DROP, keyAds)
    }

    // Requests the native ad on the main thread, asking for consent first when needed
    fun loadNativeAdAsync(
        view: ViewGroup,
        mKeyNative: String,
        mNativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic,
        onLoadNativeAds: AdCallback
    ) {
        // Posting means the connectivity, VIP and consent checks run when the task executes on the
        // main thread, not at call time.
        MainThreadExecutor.getInstance().post {
            when {
                // Offline or VIP reports onAdSkipped. Consent IGNORE does the same, while a load
                // error or either consent answer still requests the ad.
                this@BaseActivity.isConnected().not() || isAdsRemoved() -> {
                    onLoadNativeAds.onAdSkipped()
                }
                AdConsentManager.isConsentGiven() -> {
                    // Both request branches forward each listener event unchanged to
                    // onLoadNativeAds. They rename only onAdFailedToLoad to onAdFailed, and send
                    // paid events to RevenueTracker.
                    nativeAd?.requestAdWithListener(
                        this, view, mNativeAdView, adSizeAdvanced, object : AdListenerBase() {

                            override fun onAdLoaded() {
                                onLoadNativeAds.onAdLoaded()
                            }

                            override fun onAdClosed() {
                                onLoadNativeAds.onAdClosed()
                            }

                            override fun onAdSkipped() {
                                onLoadNativeAds.onAdSkipped()
                            }

                            override fun onAdDestroyed() {
                                onLoadNativeAds.onAdDestroyed()
                            }

                            override fun onAdFailedToLoad() {
                                onLoadNativeAds.onAdFailed()
                            }

                            override fun onPaidEvent(revenue: Long, currencyCode: String) {
                                RevenueTracker.trackRevenue(revenue, currencyCode)
                            }
                        }, mKeyNative
                    )
                }
                else -> {
                    AdConsentManager.requestConsent(this@BaseActivity, true) {
                        Log.d(tag, "showNativeAd: $it")
                        when (it) {
                            AdConsentManager.AdResult.LOAD_ERROR,
                            AdConsentManager.AdResult.CONSENT,
                            AdConsentManager.AdResult.DO_NOT_CONSENT -> {
                                nativeAd?.requestAdWithListener(
                                    this@BaseActivity, view, mNativeAdView, adSizeAdvanced, object : AdListenerBase() {
                                        override fun onAdLoaded() {
                                            onLoadNativeAds.onAdLoaded()
                                        }

                                        override fun onAdClosed() {
                                            onLoadNativeAds.onAdClosed()
                                        }

                                        override fun onAdSkipped() {
                                            onLoadNativeAds.onAdSkipped()
                                        }

                                        override fun onAdDestroyed() {
                                            onLoadNativeAds.onAdDestroyed()
                                        }

                                        override fun onAdFailedToLoad() {
                                            onLoadNativeAds.onAdFailed()
                                        }

                                        override fun onPaidEvent(revenue: Long, currencyCode: String) {
                                            RevenueTracker.trackRevenue(revenue, currencyCode)
                                        }
                                    }, mKeyNative
                                )
                            }
                            AdConsentManager.AdResult.IGNORE -> {
                                onLoadNativeAds.onAdSkipped()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

    }

    open fun showOpenAd() {
        // The base version only marks AdTimer and presents nothing itself.
        AdTimer.getInstance().markShown()
    }

    open fun loadFullAd() {
        // Uses the same consent gate as showFullAd. An IGNORE or any other result simply skips
        // loading, and no callback exists to report it.
        if (AdConsentManager.isConsentGiven()) {
            fullAd?.loadFullAd(this)
        } else {
            AdConsentManager.requestConsent(this, true) {
                Log.d(tag, "startLoadFullAd: $it")
                when (it) {
                    AdConsentManager.AdResult.LOAD_ERROR,
                    AdConsentManager.AdResult.CONSENT,
                    AdConsentManager.AdResult.DO_NOT_CONSENT -> {
                        fullAd?.loadFullAd(this)
                    }
                    else -> {}
                }
            }
        }
    }

    fun View.hideView() {
        visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, so resources the activity loads during creation use the
        // stored locale.
        applyLanguage()
        super.onCreate(savedInstanceState)
        val activityName = this.javaClass.simpleName
        // Matching uses contains on the simple name, so any class name that includes one of these
        // three activity names takes the first branch.
        if (
            activityName.contains(SplashActivity::class.simpleName.toString()) ||
            activityName.contains(TutorialActivity::class.simpleName.toString()) ||
            activityName.contains(LanguageActivity::class.simpleName.toString())
        ) {
            OpenAdEcpm.t().D(true)
        } else {
            // Other screens pass the VIP flag and register a callback. Its a logs a close and
            // marks AdTimer, c logs AOA_SHOW_FROM_START, and d forwards revenue to trackRevenue.
            with(OpenAdEcpm.t()) {
                this.G(IapCache.getVipDevice())
                this.D(false)
                this@with.H(object : b_2 {
                    override fun a() {
                        Log.i("OpenAdEcpm", "BaseActivity: > onAdsClosed")
                        AdTimer.getInstance().markShown()
                    }

                    override fun c() {
                        Log.i("OpenAdEcpm", "BaseActivity: > Show from Background")
                        logAnalyticsEvent(AnalyticsEvent.AOA_SHOW_FROM_START)
                    }

                    override fun d(revenue: Long, currencyCode: String) {
                        Log.d("AdjustTrackerUtils", "SHOW LOG OPEN ADS")
                        trackRevenue(revenue, currencyCode)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Releases the full-ad loader and the banner before the framework tears the activity down;
        // native ads are released separately through updateNativeAd.
        fullAd?.destroyLoader()
        destroyBannerAd()
        super.onDestroy()
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    open fun destroyBannerAd() {
        // Mirrors loadBannerAd's VIP check, since no banner is requested for VIP devices.
        if (IapCache.getVipDevice())
            return

        bannerAd?.destroy()

    }

    open fun updateNativeAd(keyNative: String?) {
        if (IapCache.getVipDevice())
            return

        // Destroys the native ad held under keyNative. This is skipped for VIP devices, which
        // never request one through loadNativeAdAsync.
        nativeAd?.destroyAd(keyNative)
    }


}
