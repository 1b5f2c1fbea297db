/*
 * Runs a first-launch tutorial. onCreate prepares the full and native ad sources and schedules
 * reminders, then checkFirstInstall either sends returning users straight to SplashActivity or
 * builds the pager, the bottom native ad slot, the full-ad preload and the notification request.
 * onTouch moves the ViewPager2 forward one page at a time. From the last page it calls
 * showAdAndExit, which may show a full ad and a full-screen native ad before going to
 * SplashActivity. Native ads come from two sources, both gated on VIP status and ad consent: the
 * inherited nativeAd (through loadNativeAdWithSize) feeds the bottom slot, and adManager feeds the
 * full-screen container.
 */
package com.melbeto.jalrilio.ardraw.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseActivity
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.nativead.AdListenerBase
import ads.nativead.NativeAdManager
import app.ads.AdConsentManager
import app.ads.IapCache
import app.ads.NativeAdInflater
import app.adapters.TutorialPagerAdapter
import appupdate.AppConfigViewModel
import app.banner.BannerHeightBasic
import callback.AdCallback
import callback.AdShowCallback
import app.databinding.ActivityTutorialBinding
import app.dialog.LoadingAdDialog
import app.download.AppUtils
import app.download.NotificationHelper
import mediation.AdFlowType
import listeners.AdsCallback
import permission.PermissionChecker
import config.AdPlacementType
import config.RemoteConfig
import tracking.RevenueTracker
import utils.Log
import utils.MainThreadExecutor
import utils.PrefsHelper
import utils.ViewUtils
import app.extension.ViewVisibilityUtils
import viewmodels.IntroViewModel

class TutorialActivity : BaseActivity(), AdsCallback {

    private lateinit var binding: ActivityTutorialBinding
    private lateinit var tutorialAdapter: TutorialPagerAdapter
    /**
     * The intros list feeds both the pager adapter and the title and content texts, so a page
     * position indexes the same entry in both. Because the delegate is lazy, the ViewModel is
     * first fetched in setupViewPager.
     */
    private val tutorialViewModel: IntroViewModel by lazy { ViewModelProvider(this).get(IntroViewModel::class.java) }
    private lateinit var loadingDialog: LoadingAdDialog

    /**
     * Nullable so that onStart can tell whether registerPermissionLauncher has already run.
     * onCreate fills it before super.onCreate, so the check in onStart normally finds it set.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var adManager: NativeAdManager? = null
    /**
     * Generated once per activity instance. The same key tags the full-screen native ad requested
     * through adManager and is passed to destroyAd in destroyAdManager, so loading and cleanup
     * refer to the same ad.
     */
    private var adKey: String = AppUtils.helper.generateUniqueName()


    private val appConfigViewModel by viewModels<AppConfigViewModel>()

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen. The
     * user leaves only through the next/start flow or the returning-user redirect.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls run before super.onCreate. The Activity Result API requires
        // registerForActivityResult to happen before the activity reaches STARTED.
        setImmersiveMode()
        registerPermissionLauncher()
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)

        initFullAd(arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002"))
        // adManager must exist before the native full-screen load below. Every use goes through a
        // safe call, so if adManager were null the load would be skipped silently.
        initAdManager(arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004"))
        setContentView(binding.root)

        loadingDialog = LoadingAdDialog(this)
        Log.i(tag, "load image")

        // Schedule notifications directly, or only when allowed on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a runtime permission is needed, so scheduling waits until
            // notifications are enabled. Otherwise the permission request in checkFirstInstall and
            // the launcher callback cover the grant case. Older versions schedule unconditionally.
            if (PermissionChecker.isNotificationEnabled(this)) {
                scheduleNotification()
            }
        } else {
            scheduleNotification()
        }

        // The flag defaults to false. When it is true, a 300dp full-screen native ad is preloaded
        // into the container's own nativeAdView, and setAdLoaded records the outcome on the
        // container. showAdAndExit later calls showIfLoaded on the same container under the same
        // flag.
        if (PrefsHelper.getBoolean("ar_is_use_native_full", false)) {
            adManager?.disableMediationCheck()
            loadNativeAdAdvanced(
                binding.activityTutorialNativeAdContainer,
                adKey,
                binding.activityTutorialNativeAdContainer.nativeAdView,
                BannerHeightBasic.HEIGHT_300DP,
                object : AdCallback {
                    override fun onAdLoaded() {
                        binding.activityTutorialNativeAdContainer.setAdLoaded(true)
                    }

                    override fun onAdLoading() {

                    }

                    override fun onAdFailed() {
                        binding.activityTutorialNativeAdContainer.setAdLoaded(false)
                    }

                }
            )
        }
        // "first_open_app" defaults to true, so a fresh install that starts offline logs
        // TUT_NO_INTERNET_FIRST. No code in this class writes that flag.
        if (!ViewUtils.isNetworkConnected(this) && PrefsHelper.getBoolean(
                "first_open_app",
                true
            )
        ) {
            sendLog(LogEvents.TUT_NO_INTERNET_FIRST)
        }
        // Check if it's the first app installation
        checkFirstInstall()
    }

    override fun onDestroy() {
        // updateNativeAd uses sessionId, the key loadNativeAdView used for the bottom slot.
        // destroyAdManager cleans up the adKey ad. Both run before super.onDestroy while the
        // activity is still intact.
        updateNativeAd(sessionId)
        destroyAdManager()
        super.onDestroy()
    }


    override fun onStart() {
        // Register permission launcher, unless one is registered already (onCreate registers it)
        if (permissionLauncher == null) registerPermissionLauncher()
        super.onStart()
    }

    // ======= Setup =======

    private fun destroyAdManager() {
        // VIP devices never request an ad through adManager, because loadNativeAdAdvanced bails
        // out for them, so destroy is skipped as well.
        if (!IapCache.getVipDevice()) adManager?.destroyAd(adKey)
    }

    // Handle the next button click
    private fun showAdAndExit() {
        // Only the CTR_SPAM placement shows ads on exit. Every other placement type goes straight
        // to SplashActivity with no ad.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            // The full ad is given 7000 ms, and auto-show lets it show whatever the ad timer says.
            setAdTimeout(7000L)
            setAutoShowEnabled(true)
            // Navigation continues whatever the result. show only decides whether showOpenAd is
            // also called, and the code after that if runs on both outcomes.
            showFullAd(object : AdShowCallback {
                override fun onShowResult(show: Boolean) {
                    if (show) {
                        showOpenAd()
                    }
                    if (PrefsHelper.getBoolean("ar_is_use_native_full", false)) {
                        val nativeAdContainer = binding.activityTutorialNativeAdContainer
                        // The listener is set before showIfLoaded() so that the close event started by
                        // showIfLoaded() has a handler waiting and can still go on to SplashActivity.
                        nativeAdContainer.setListener(object : AdmobNativeFullScreenView.OnAdClosedListener {
                            override fun onAdClosed() {
                                // Navigation is posted to the main looper 100 ms later rather than
                                // run inside the close callback. finish() removes the tutorial
                                // from the back stack.
                                android.os.Handler(Looper.getMainLooper()).postDelayed({
                                    startActivity(Intent(this@TutorialActivity, SplashActivity::class.java))
                                    finish()
                                }, 100)

                            }

                        })
                        nativeAdContainer.showIfLoaded()
                    } else {
                        // Without the full-screen native flag, navigation follows the full-ad
                        // result directly, after the same 100 ms posted delay.
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            startActivity(Intent(this@TutorialActivity, SplashActivity::class.java))
                            finish()
                        }, 100)
                    }

                }
            })
        } else {
            // The non-CTR_SPAM path navigates at once, without a delay or any ad call.
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    private fun setupNextButton() {
        val nextBtn = binding.imgNextTut
        nextBtn.resizeView(68, 0)
        // The pager is set up before the touch listener because onTouch reads the lateinit
        // tutorialAdapter. Touches arriving before setupViewPager would find it uninitialized.
        setupViewPager()
        setupTouchListener()
    }

    private fun setupTouchListener() {
        // Routes touches on contentLayout to this activity's onTouch, which acts only when the
        // touched view's id is tvNext.
        ViewUtils.setTouchListener(binding.contentLayout, this)
    }

    private fun registerPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                            PrefsHelper.putBoolean("is_request_permission_notification", false)
                        }
                    }
                } else {
                    // On a grant, scheduling happens only from Android 13. Below that, onCreate
                    // has already scheduled unconditionally.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        scheduleNotification()
                    }
                }
            }
    }

    /**
     * Requests the notification permission on Android 13+ while the app is still allowed to ask for it.
     */
    private fun requestNotificationPermission() {
        // Any exception raised while launching is caught and logged as
        // ERROR_PERMISSION_NOTIFICATION instead of ending the activity.
        try {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
                PrefsHelper.getBoolean("is_request_permission_notification", true)
            ) {
                // With a null launcher the safe call does nothing and no log is sent.
                permissionLauncher?.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        } catch (e: Exception) {
            sendLog(LogEvents.ERROR_PERMISSION_NOTIFICATION)
        }
    }

    private fun setupViewPager() {
        tutorialAdapter = TutorialPagerAdapter(this, tutorialViewModel.intros)
        binding.tutorialPager.apply {
            adapter = tutorialAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Worked example with 3 intros: at positions 0 and 1, 1<3 and 2<3, so the next
                    // arrow shows and tvStart hides. At position 2, 3<3 is false, so tvStart shows
                    // and the arrow hides.
                    binding.titleBold.text = getString(tutorialViewModel.intros[position].title)
                    binding.startText.text = getString(tutorialViewModel.intros[position].content)
                    // Show the start button only on the last page
                    if (binding.tutorialPager.currentItem + 1 < tutorialAdapter.itemCount) {
                        ViewVisibilityUtils.hide(binding.tvStart)
                        ViewVisibilityUtils.show(binding.imgNextTut)
                    } else {
                        ViewVisibilityUtils.show(binding.tvStart)
                        ViewVisibilityUtils.hide(binding.imgNextTut)
                    }

                }
            })
        }

        // The indicator is attached after the adapter is set, so it sees the final page count.
        binding.pageIndicator.setViewPager(binding.tutorialPager)
    }

    private fun initAdManager(adUnitIds: Array<String>) {
        // Called from onCreate with two unit ids. The MEDIATION_DROP flow type is passed through
        // unchanged to NativeAdManager.create.
        adManager = NativeAdManager.create(AdFlowType.MEDIATION_DROP, adUnitIds)
    }


    /**
     * The placement type picks the layout and the height: CTR_SPAM uses the tutorial layout at
     * 300dp, and every other type uses the new layout at 100dp. Both go through
     * loadNativeAdWithSize with the caller's key and listener.
     */
    private fun loadNativeAdView(adContainer: LinearLayout, adKey: String, listener: AdCallback?) {
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            val nativeAd = NativeAdInflater.createTutorialAd(this)
            loadNativeAdWithSize(adContainer, adKey, nativeAd, listener, BannerHeightBasic.HEIGHT_300DP)
        } else {
            val nativeAd = NativeAdInflater.createNewAd(this)
            loadNativeAdWithSize(adContainer, adKey, nativeAd, listener, BannerHeightBasic.HEIGHT_100DP)
        }
    }

    private fun loadNativeAds() {
        // The bottom slot is used only under CTR_SPAM. In every other branch below, the shimmer is
        // stopped and the whole rlAds block is hidden without any request.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            initNativeAd(
                arrayOf(
                    "ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006"
                )
            )

            // rlAds is resized to size_ads_200. The margins are set in raw pixels (8 px), not dp,
            // because layout-param margins are pixel values.
            val params = binding.rlAds.layoutParams as ConstraintLayout.LayoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.size_ads_200)
            params.marginStart = 8
            params.marginEnd = 8
            binding.rlAds.layoutParams = params  // Áp dụng lại thay đổi

            // The placeholder is inflated without a parent and then added to shimmerAds. It stays
            // visible until a load callback stops the shimmer.
            val nativeAdShimmer = LayoutInflater.from(this)
                .inflate(R.layout.item_shimmer_ads_tut_200, null)
            binding.shimmerAds.addView(nativeAdShimmer)
            // Offline and VIP devices both end with the shimmer stopped and the slot hidden, so no
            // empty box is left on screen.
            if (ViewUtils.isNetworkConnected(this)){
                if (!IapCache.getVipDevice()) {
                    // loadNativeAdWithSize posts its own work to MainThreadExecutor, so this
                    // coroutine only starts the chain.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The key is sessionId, which onDestroy later passes to updateNativeAd.
                        loadNativeAdView(binding.lnAds, sessionId, object : AdCallback {
                            override fun onAdLoaded() {
                                // Khi quảng cáo tải thành công, ngừng hiệu ứng loading
                                AppUtils.helper.stopShimmerEffect(binding.shimmerAds)
                                ViewVisibilityUtils.show(binding.lnAds)  // Hiển thị quảng cáo
                            }

                            override fun onAdLoading() {
                                AppUtils.helper.startShimmerEffect(binding.shimmerAds)
                            }

                            override fun onAdFailed() {
                                // Khi tải quảng cáo thất bại, ngừng hiệu ứng loading và ẩn giao diện quảng cáo
                                AppUtils.helper.stopShimmerEffect(binding.shimmerAds)
                                // Failure hides rlAds, the parent block, rather than only lnAds.
                                // The slot's space is removed, not just the ad view.
                                ViewVisibilityUtils.hide(binding.rlAds)
                            }
                        })
                    }
                }else {
                    AppUtils.helper.stopShimmerEffect(binding.shimmerAds)
                    ViewVisibilityUtils.hide(binding.rlAds)
                }
            }else{
                AppUtils.helper.stopShimmerEffect(binding.shimmerAds)
                ViewVisibilityUtils.hide(binding.rlAds)
            }
        } else {
            AppUtils.helper.stopShimmerEffect(binding.shimmerAds)
            ViewVisibilityUtils.hide(binding.rlAds)
        }
    }

    private fun loadNativeAdWithSize(
        adContainer: LinearLayout,
        adKey: String,
        nativeAd: NativeAdView,
        listener: AdCallback?,
        adSize: BannerHeightBasic
    ) {
        // For VIP devices this returns without notifying the listener. loadNativeAds already
        // filters out VIP devices before it gets here.
        MainThreadExecutor.getInstance().execute {
            if (IapCache.getVipDevice()) {
                return@execute
            }
            // With consent already given the request goes out directly. Otherwise requestConsent
            // runs first, and CONSENT, DO_NOT_CONSENT and LOAD_ERROR all lead to the same request.
            // Only IGNORE is reported as a failure.
            if (AdConsentManager.isConsentGiven()) {
                // The inherited nativeAd is used through a safe call. If it is null, no request is
                // made and the listener never hears back. The listener mapping is onAdRequest to
                // onAdLoading, onAdLoaded to onAdLoaded, and onAdFailedToLoad to onAdFailed.
                this@TutorialActivity.nativeAd?.requestAdWithListener(
                    this@TutorialActivity,
                    adContainer,
                    nativeAd,
                    adSize,
                    object : AdListenerBase() {
                        override fun onAdFailedToLoad() {
                            listener?.onAdFailed()
                        }

                        override fun onAdLoaded() {
                            listener?.onAdLoaded()
                        }

                        override fun onAdRequest() {
                            listener?.onAdLoading()
                        }

                        override fun onPaidEvent(value: Long, currencyCode: String) {
                            trackRevenue(value, currencyCode)
                        }
                    },
                    adKey
                )
            } else {
                AdConsentManager.requestConsent(this, true) { result ->
                    Log.i(tag, "showNativeAd: $result")
                    when (result) {
                        AdConsentManager.AdResult.CONSENT,
                        AdConsentManager.AdResult.DO_NOT_CONSENT,
                        AdConsentManager.AdResult.LOAD_ERROR -> {
                            this@TutorialActivity.nativeAd?.requestAdWithListener(
                                this@TutorialActivity,
                                adContainer,
                                nativeAd,
                                adSize,
                                object : AdListenerBase() {
                                    override fun onAdFailedToLoad() {
                                        listener?.onAdFailed()
                                    }

                                    override fun onAdLoaded() {
                                        listener?.onAdLoaded()
                                    }

                                    override fun onAdRequest() {
                                        listener?.onAdLoading()
                                    }

                                    override fun onPaidEvent(value: Long, currencyCode: String) {
                                        RevenueTracker.trackRevenue(value, currencyCode)
                                    }
                                },
                                adKey
                            )
                        }

                        // Reporting failure here makes the bottom slot's listener stop the shimmer
                        // and hide rlAds.
                        AdConsentManager.AdResult.IGNORE -> {
                            listener?.onAdFailed()
                        }
                    }
                }
            }
        }
    }

    //Hàm load native advanced
    private fun loadNativeAdAdvanced(
        adContainer: ViewGroup,
        adKey: String,
        nativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic,
        onLoadNativeAds: AdCallback
    ) {
        // Mirrors loadNativeAdWithSize, but it requests through adManager and checks the network
        // itself. Offline or VIP devices get an explicit onAdFailed, so the container is marked
        // not loaded.
        MainThreadExecutor.getInstance().execute {
            if (!ViewUtils.isNetworkConnected(this) || IapCache.getVipDevice()) {
                onLoadNativeAds.onAdFailed()
                return@execute
            }
            if (AdConsentManager.isConsentGiven()) {
                // Inside the execute lambda, this is still the activity, because a lambda does not
                // rebind this. An object expression would rebind it.
                adManager?.requestAdWithListener(
                    this,
                    adContainer,
                    nativeAdView,
                    adSizeAdvanced,
                    object : AdListenerBase() {
                        override fun onAdLoaded() {
                            onLoadNativeAds.onAdLoaded()
                        }

                        override fun onAdRequest() {
                            onLoadNativeAds.onAdLoading()
                        }

                        override fun onAdFailedToLoad() {
                            onLoadNativeAds.onAdFailed()
                        }

                        override fun onPaidEvent(value: Long, currencyCode: String) {
                            RevenueTracker.trackRevenue(value, currencyCode)
                        }

                    },
                    adKey
                )
            } else {
                // Same consent handling as loadNativeAdWithSize: every result except IGNORE still
                // requests the ad.
                AdConsentManager.requestConsent(this, true) { result ->
                    Log.i(tag, "showNativeAd: $result")
                    when (result) {
                        AdConsentManager.AdResult.CONSENT,
                        AdConsentManager.AdResult.DO_NOT_CONSENT,
                        AdConsentManager.AdResult.LOAD_ERROR -> {
                            adManager?.requestAdWithListener(
                                this,
                                adContainer,
                                nativeAdView,
                                adSizeAdvanced,
                                object : AdListenerBase() {
                                    override fun onAdLoaded() {
                                        onLoadNativeAds.onAdLoaded()
                                    }

                                    override fun onAdRequest() {
                                        onLoadNativeAds.onAdLoading()
                                    }

                                    override fun onAdFailedToLoad() {
                                        onLoadNativeAds.onAdFailed()
                                    }

                                    override fun onPaidEvent(value: Long, currencyCode: String) {
                                        RevenueTracker.trackRevenue(value, currencyCode)
                                    }

                                },
                                adKey
                            )
                        }

                        AdConsentManager.AdResult.IGNORE -> {
                            onLoadNativeAds.onAdFailed()
                        }
                    }
                }
            }

        }
    }

    // ======= Checking =======

    private fun checkFirstInstall() {
        // "first_open_app" defaults to true. The full ad is preloaded only for non-VIP devices
        // whose consent is already given, so this line never prompts for consent. loadNativeAds
        // may prompt through its own path. The notification request comes last, after the UI is
        // built.
        if (PrefsHelper.getBoolean("first_open_app", true)) {
            // Proceed with tutorial UI
            if (!IapCache.getVipDevice()&& AdConsentManager.isConsentGiven()) loadFullAd()
            loadNativeAds()
            setupNextButton()
            requestNotificationPermission()
        } else {
            Log.d(tag, "open splash")
            // Redirect to Splash screen if not first install
            startActivity(Intent(this, SplashActivity::class.java).apply {
                // NO_ANIMATION lets returning users pass through this activity without a visible
                // transition.
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            })
            finish()
        }
    }

    // Schedule the reminder notification
    fun scheduleNotification() {
        Log.d("devtag", "scheduleNotification")
        // Called from onCreate and from the permission-granted callback.
        NotificationHelper.scheduleReminder(this)
    }

    // ======= Others =======

    override fun onTouch(v: View?, event: MotionEvent?) {
        // Both branches pass the click throttle first. Example with 4 pages: at item 2, 3<4, so
        // the pager moves to item 3. At item 3, 4<4 is false, so showAdAndExit runs.
        if (v?.id == R.id.tvNext) {
            // The click throttle applies to page advancing and to showAdAndExit on the last page.
            if (binding.tutorialPager.currentItem + 1 < tutorialAdapter.itemCount) {
                if (!AppUtils.helper.isClickAllowed()) return
                binding.tutorialPager.currentItem = binding.tutorialPager.currentItem + 1
            } else {
                if (!AppUtils.helper.isClickAllowed()) return
                showAdAndExit()
            }
        }
    }

}
