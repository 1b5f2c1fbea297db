/*
 * Acts as the launch screen: it checks purchases, prepares the app-open ad manager, and then opens
 * MainActivity either after a fixed delay or after a splash interstitial. In onCreate, setupIap
 * sets the view model's loading flag to true. The observer registered by observeReadyState sees
 * that value and calls loadOpenAdsAndNextMainScreen. That method either waits three seconds or
 * attaches an AdListener2 whose callbacks, directly or through showOpenAdWhenAdFail, end in
 * startNextScreen. nextStarted is shared by the listener callbacks and onInitFlowDone, so each can
 * tell whether navigation has already happened.
 */
package com.melbeto.jalrilio.ardraw.ui.activities

import android.content.Intent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ads.AdConsentManager
import app.ads.AdTimer
import app.ads.IapCache as PremiumManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import bazooka.optimizeEcpm.openad.b_2
import billing.IapConnector
import billing.PurchaseInfo
import billing.PurchaseListener
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseActivity
import com.melbeto.jalrilio.ardraw.models.LogEvents
import config.AdPlacementType
import analytics.Analytics
import analytics.AnalyticsEvent
import config.RemoteConfig
import app.databinding.SplashBaseBinding
import app.download.AppUtils as ViewHelper
import interstitial.AdListener2
import interstitial.AdLoader2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mediation.AdFlowType
import utils.Log
import utils.PrefsHelper
import utils.ViewUtils
import viewmodels.ToggleStateHolder

class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashBaseBinding
    /**
     * A snapshot of PremiumManager.getVipDevice() taken in onCreate, where it only gates the K
     * call; the later ad decision queries getVipDevice again.
     */
    private var isPro: Boolean = false
    /**
     * When true, startNextScreen finishes this activity right after launching MainActivity.
     */
    private var finishOnNext = true

    private lateinit var analytics: Analytics

    private var startTime: Long = 0
    /**
     * Set by startNextScreen; onAdLoadFailed reads it to skip the open-ad fallback, and
     * onInitFlowDone reads it to finish the activity if navigation already happened.
     */
    private var nextStarted: Boolean = false
    private lateinit var iapConnector: IapConnector
    private var initFlowDone = false
    /**
     * Stays null unless created in onCreate; a null value sends loadOpenAdsAndNextMainScreen down
     * the plain delay path.
     */
    private var splashAd: AdLoader2? = null
    private val viewModel: ToggleStateHolder by viewModels()

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        setImmersiveMode()
        super.onCreate(savedInstanceState)
        // splashAd exists only for CTR_SPAM placement after the first install; when it stays null,
        // the splash falls back to a plain 3 s delay and the footer click does nothing.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM && !PrefsHelper.getBoolean(
                "first_open_app",
                true
            )
        ) {
            splashAd = AdLoader2.create(
                AdFlowType.MEDIATION_DROP, arrayOf(
                    "YOUR_AD_UNIT_ID_1",
                    "YOUR_AD_UNIT_ID_2"
                )
            )
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        ViewHelper.setViewSize(binding.animationView, 1000)
        // The observer is registered before setupIap sets loading to true, and LiveData delivers
        // that value only once the activity is STARTED, so the ad flow begins after onCreate
        // returns rather than inside it.
        observeReadyState()
        startTime = System.currentTimeMillis()
        analytics = Analytics.getInstance(this)
        isPro = PremiumManager.getVipDevice()

        AdTimer.instance.setInterval(RemoteConfig.getInstance().getAdInterval())
        OpenAdEcpm.t().I(RemoteConfig.getInstance().getOpenAdConfig())
        OpenAdEcpm.t().G(PremiumManager.getVipDevice())
        OpenAdEcpm.t().D(true)
        // Only non-VIP devices get the K call on the open-ad manager.
        if (!isPro) OpenAdEcpm.t().K()

        setupIap()
        ViewUtils.setDebouncedOnClickListener(binding.footerText) { _, _ ->
            if (ViewHelper.isClickAllowed()) splashAd?.show(this@SplashActivity)
        }
    }

    override fun onDestroy() {
        OpenAdEcpm.t().p()
        splashAd?.destroy()
        // Relies on iapConnector having been assigned by setupIap during onCreate, since reading
        // an unassigned lateinit property throws.
        disconnectIap()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        OpenAdEcpm.t().C(null)
    }

    /**
     * The empty body swallows the back press, so the user cannot leave the splash before
     * navigation.
     */
    override fun onBackPressed() {
    }

    private fun disconnectIap() {
        iapConnector.disconnect()
    }

    /**
     * Called by setupIap right after loading is set; the observer has not fired yet, so
     * nextStarted is still false and the call only records initFlowDone.
     */
    private fun onInitFlowDone() {
        Log.info(tag, "initFlowDone > Init DONE")
        initFlowDone = true
        if (nextStarted) {
            Log.warn(tag, "initFlowDone > Finish Activity")
            finish()
        }
    }

    private fun loadOpenAdsAndNextMainScreen() {
        // The flag defaults to true when absent, so a first launch always waits 3000 ms and opens
        // MainActivity with no ad; nothing in this class sets the flag to false.
        if (PrefsHelper.getBoolean("first_open_app", true)) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000L)
                Log.debug(tag, ">> 111111111")
                startNextScreen()
            }
        } else {
            // Any single condition falls back to the same 3 s delay. For example, with the network
            // on, a non-VIP device and a ready timer, a placement other than CTR_SPAM leaves
            // splashAd null and still takes this path.
            if (!ViewUtils.isNetworkAvailable(this) || PremiumManager.getVipDevice() || !AdTimer.instance.isReady() || splashAd == null) {
                Log.warn(tag, "loadFullAdsAndNextScreen > No Net | In-App | In-Timer")
                Log.warn(tag, "loadFullAdsAndNextScreen ${ViewUtils.isNetworkAvailable(this)}")
                Log.warn(tag, "loadFullAdsAndNextScreen ${PremiumManager.getVipDevice()}")
                Log.warn(tag, "loadFullAdsAndNextScreen ${!AdTimer.instance.isReady()}")
                Log.warn(tag, "loadFullAdsAndNextScreen $splashAd")
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(3000L)
                    Log.debug(tag, ">> 111111111")
                    startNextScreen()
                }
                return
            }

            logAnalyticsEvent(AnalyticsEvent.AOA_LOAD_IN_SPLASH)
            Log.debug(tag, ">> start loadOpenAdsAndNextMainScreen $splashAd")
            // Allows up to 20 s for the ad, and turns off auto-reload so a failed load does not
            // retry in the background.
            splashAd?.setTimeout(20000L)
            splashAd?.setAutoReload(false)
            splashAd?.setListener(object : AdListener2 {

                // Both flags belong to this listener instance and start false on each call of
                // loadOpenAdsAndNextMainScreen.
                private var adShown: Boolean = false
                private var timedOut: Boolean = false

                override fun onAdLoading() {
                    Log.warn(tag, "loadFullAdsAndNextScreen > onAdLoading")
                    binding.firstText.visibility = View.VISIBLE
                    binding.footerText.visibility = View.INVISIBLE
                }

                override fun onAdLoadFinished() {
                    binding.firstText.visibility = View.GONE
                    binding.footerText.visibility = View.VISIBLE
                }

                override fun onAdLoadFailed() {
                    Log.warn(tag, "loadFullAdsAndNextScreen > onAdLoadFailed")
                    sendLog(LogEvents.LOAD_FULL_FAILED_SPLASH)
                    // If navigation has already happened, the fallback open ad is skipped so
                    // MainActivity is not started twice from this path.
                    if (nextStarted) return
                    showOpenAdWhenAdFail(false)
                }

                // A timeout only records the flag; onAdClosed then routes to the open-ad fallback
                // instead of navigating directly.
                override fun onAdTimeout() {
                    sendLog(LogEvents.LOAD_FULL_FAILED_TIMEOUT_SPLASH)
                    timedOut = true
                }

                override fun onAdShow() {
                    Log.warn(tag, "loadFullAdsAndNextScreen > onAdShow")
                    adShown = true
                    setOpenAdEnabled(true)
                }

                override fun onAdClosed() {
                    Log.warn(tag, "loadFullAdsAndNextScreen > onAdClosed > timeout $timedOut")
                    // For example, a timeout followed by a close calls showOpenAdWhenAdFail(true),
                    // whose callbacks do the navigation. Without a timeout, the code navigates
                    // here and then disables the open-ad flag that onAdShow enabled.
                    if (timedOut) {
                        showOpenAdWhenAdFail(true)
                    } else {
                        if (adShown) showOpenAd()
                        Log.debug(tag, ">> 222222222")
                        startNextScreen()
                        setOpenAdEnabled(false)
                    }
                }

                override fun onAdPaid(price: Long, currency: String) {
                    Log.warn(tag, "loadFullAdsAndNextScreen > onAdPaidEvent")
                    trackRevenue(price, currency)
                }
            })
            // With consent already given, the ad shows at once. Otherwise it shows after any of
            // the four listed consent results, and any other result does nothing here.
            if (AdConsentManager.isConsentGiven())
                splashAd?.show(this@SplashActivity)
            else
                AdConsentManager.requestConsent(this@SplashActivity, true) {
                    when (it) {
                        AdConsentManager.AdResult.CONSENT,
                        AdConsentManager.AdResult.LOAD_ERROR,
                        AdConsentManager.AdResult.IGNORE,
                        AdConsentManager.AdResult.DO_NOT_CONSENT -> splashAd?.show(this@SplashActivity)

                        else -> {}
                    }
                }
        }
    }

    private fun startNextScreen() {
        Log.debug(tag, ">> start nextScreen")
        // Set before startActivity so that later listener callbacks and onInitFlowDone see that
        // navigation has begun.
        nextStarted = true
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        if (finishOnNext) finish()
    }

    /**
     * Starts the ad flow once the ready state turns true
     */
    private fun observeReadyState() {
        // Runs on every change of loading; in this class only setupIap assigns it, and it assigns
        // true.
        viewModel.loading.observe(this) { ready ->
            if (ready) loadOpenAdsAndNextMainScreen()
        }
    }

    private fun setOpenAdEnabled(isEnable: Boolean) {
        OpenAdEcpm.t().A(isEnable)

    }

    private fun setupIap() {
        Log.info(tag, "setupIAP")
        // Stored remove-ads state is cleared before connecting, so premium status comes only from
        // what onPurchases reports afterwards.
        PremiumManager.clearRemoveAds()
        val subs = listOf(
            "item.pro.weekly",
            "item.pro.monthly",
            "item.pro.yearly",
        )
        iapConnector = IapConnector(
            context = this,
            subscriptionKeys = subs,
            enableLogging = true,
        )
        iapConnector.connect(object : PurchaseListener {
            // Each known product id saves its own tier, and unknown ids are only logged. For
            // example, a list holding the monthly and yearly ids calls saveRemoveAdsMonth and then
            // saveRemoveAdsYear. An empty list clears the state again.
            override fun onPurchases(listPurchaseInfo: List<PurchaseInfo>) {
                if (listPurchaseInfo.isNotEmpty()) {
                    for (i in listPurchaseInfo.indices) {
                        when (listPurchaseInfo[i].productId) {
                            "item.pro.weekly" -> {
                                Log.debug("$tag ~ ITEM_IAP_LIFE_TIME", listPurchaseInfo[i].productId)
                                PremiumManager.saveRemoveAdsWeek()
                            }

                            "item.pro.monthly" -> {
                                Log.debug("$tag ~ ITEM_SUBS_MONTH", listPurchaseInfo[i].productId)
                                PremiumManager.saveRemoveAdsMonth()
                            }

                            "item.pro.yearly" -> {
                                Log.debug("$tag ~ ITEM_SUBS_YEAR", listPurchaseInfo[i].productId)
                                PremiumManager.saveRemoveAdsYear()
                            }

                            else -> Log.debug("$tag ~ ERROR: Unknown purchase", listPurchaseInfo[i].productId)
                        }
                    }
                } else {
                    Log.debug(tag, "listPurchaseInfo empty")
                    PremiumManager.clearRemoveAds()
                }
            }
        })

        Log.debug(tag, "isNextMain")
        // Set right after connect is called, so the splash flow does not wait for onPurchases
        // before reading VIP status.
        viewModel.loading.value = true
        onInitFlowDone()
    }

    private fun showOpenAdWhenAdFail(showAOATimeout: Boolean) {
        // If the w() check is false, navigation happens at once and the open-ad flag is turned
        // off. Otherwise navigation is left to the a and b callbacks below.
        if (OpenAdEcpm.t().w()) {
            Log.warn(tag, "showOpenAdWhenAdFail > OpenAdEcpm AVAILABLE > SHOW OPEN")
            OpenAdEcpm.t().H(object : b_2 {
                override fun a() {
                    Log.debug(tag, ">> 3333333")
                    startNextScreen()
                }

                override fun b() {
                    Log.debug(tag, ">> 44444444")
                    startNextScreen()
                }

                override fun c() {
                    // The value records whether this fallback came from the timeout path (true) or
                    // from a load failure (false).
                    sendLog(LogEvents.AOA_SHOW_IN_SPLASH, Bundle().apply {
                        putBoolean("show_aoa_splash_timeout", showAOATimeout)
                    })
                }

                override fun d(price: Long, currency: String) {
                    trackRevenue(price, currency)
                }
            })
            if (OpenAdEcpm.t().s() == null) OpenAdEcpm.t().C(this)
            OpenAdEcpm.t().J()
        } else {
            Log.warn(tag, "showOpenAdWhenAdFail > OpenAdEcpm is not AVAILABLE >dont SHOW OPEN")
            Log.debug(tag, ">> 55555555")
            startNextScreen()
            setOpenAdEnabled(false)
        }
    }
}
