/*
 * A shared base for data-bound fragments that inflates the layout, runs the setup hooks in a fixed
 * order, and wraps banner, full-screen and native ads, analytics and guarded navigation. The
 * lifecycle sets the order: onAttach stores mContext, onCreateView inflates binding and calls
 * onBindingReady, and onViewCreated logs the screen and runs onPreInit, setupViews, setupData,
 * setupListeners and setupObservers. Ad managers stay null until a subclass calls the matching
 * init method. Every ad path first checks the VIP flag and, for full and native ads, consent.
 * Teardown cancels the reload job in onDestroyView, frees native and banner ads in onDestroy and
 * frees the full-ad loader in onDetach.
 */
package com.melbeto.jalrilio.ardraw.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ads.AdConsentManager
import app.ads.AdConsentManager.AdResult
import app.ads.FullAdController
import app.ads.IapCache
import app.ads.AdTimer
import app.ads.NativeAdInflater
import app.banner.BannerHeight
import app.banner.BannerHeightBasic
import app.download.AppUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.google.android.gms.ads.nativead.NativeAdView
import analytics.Analytics
import guide.TutorialView
import guideoptions.TargetGravity
import guideoptions.TextGravity
import guidelistener.OnClickListener
import tracking.RevenueTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediation.AdFlowType
import bannerad.BannerAdListenerBase
import bannerad.BannerAdManager
import ads.nativead.AdListenerBase
import ads.nativead.NativeAdManager
import utils.Log
import utils.MainThreadExecutor
import utils.ViewUtils
import callback.AdCallback
import callback.AdShowCallback
import callback.AdStatusListener
import bazooka.optimizeEcpm.openad.OpenAdEcpm

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Made once per instance in init. onDestroy frees the native ad under this key, so a native ad
     * that should be freed with the fragment must be loaded under it.
     */
    var newsSessionId: String
        private set
    val logTag: String?

    var fullAd: FullAdController? = null
        private set

    /**
     * Stays null until initNativeAd runs. While it is null, loadNativeAd requests nothing and
     * sends no callback.
     */
    var nativeAd: NativeAdManager? = null
        private set

    private var bannerAd: BannerAdManager? = null
    lateinit var binding: VB
    lateinit var mContext: Context
    private var tapTargetBuilder: TutorialView.Builder? = null
    private var tapTargetView: TutorialView? = null
    /**
     * Holds the loop started by showNativeCanReload so onDestroyView can cancel it.
     */
    private var job: Job? = null

    abstract val layoutResourceId: Int
    abstract fun setupViews()
    abstract fun setupData()
    abstract fun setupListeners()
    abstract fun setupObservers()

    init {
        this.logTag = this::class.simpleName
        this.newsSessionId = AppUtils.generateUniqueName()
    }

    /**
     * Returns null when the fragment has no view yet, or no longer has one. The navigate helpers
     * compare this nullable value with an Int, so a null never matches and they do nothing.
     */
    private fun getCurrentDestinationId(): Int? {
        val view = view ?: return null
        val navController = Navigation.findNavController(view)
        return navController.currentDestination?.id
    }

    val isPremiumUser: Boolean
        get() = IapCache.getVipDevice()

    /** A premium user's screens hold no ad, so none is loaded into them. */
    val isViewContainAd: Boolean
        get() = isPremiumUser

    open fun setAutoShowEnabled(enabled: Boolean) {
        this.fullAd?.setAutoShowEnabled(enabled)
    }

    open fun setFullAdTimeout(timeoutMs: Long) {
        this.fullAd?.setTimeout(timeoutMs)
    }

    /**
     * Does nothing for a missing activity or a VIP device, and sends no callback if bannerAd was
     * never set by initBannerAd. Otherwise onAdsShowed gets true when the ad loads and false when
     * it fails to load or to show.
     */
    fun loadAndShowBannerAdCollapse(
        banner: LinearLayout?,
        container: ViewGroup?,
        adSize: BannerHeight = BannerHeight.HEIGHT_ADAPTIVE_BANNER,
        onAdsShowed: (Boolean) -> Unit = {}
    ) {
        val activity = activity ?: return
        if (IapCache.getVipDevice()) return

        // Clears the old banner first, so a repeat call does not stack ads in the same layout.
        banner?.removeAllViews()
        bannerAd?.requestAd(activity, banner, adSize, object : BannerAdListenerBase() {
            override fun onAdFailedToShow() {
                onAdsShowed(false)
            }

            // When the ad is destroyed, it is also taken out of the outer container, if one was
            // given.
            override fun onAdDestroyed() {
                if (container != null) {
                    AppUtils.removeAdFromContainer(container)
                }
            }

            override fun onAdLoadFailed() {
                onAdsShowed(false)
            }

            override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                RevenueTracker.trackRevenue(valueMicros, currencyCode)
            }

            override fun onAdLoaded() {
                onAdsShowed(true)
            }
        })
    }

    /**
     * With no activity it returns without calling the listener. When ads are barred or the device
     * is VIP, the listener gets false. With consent already given, the ad is shown at once.
     * Otherwise consent is requested first.
     */
    fun showFullAd(listener: AdShowCallback) {
        val activity = activity ?: return
        if (!ViewUtils.canShowAds(activity) || IapCache.getVipDevice()) {
            listener.onShowResult(false)
            return
        }
        if (AdConsentManager.isConsentGiven()) {
            fullAd?.showFullAd(activity, listener)
        } else {
            AdConsentManager.requestConsent(activity, true) { result: AdConsentManager.AdResult ->
                Log.d(logTag, "showFullAd: $result")
                when (result) {
                    // Declined consent and a failed consent load still go on to show the ad.
                    // IGNORE reports false. Any other result leaves the listener uncalled.
                    AdResult.DO_NOT_CONSENT, AdResult.CONSENT, AdResult.LOAD_ERROR -> fullAd?.showFullAd(
                        activity, listener
                    )

                    AdResult.IGNORE -> {
                        listener.onShowResult(false)
                    }

                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * Navigates only while the controller still sits on fromDestinationId. A second call that
     * comes after the first one has moved the controller does nothing, so it cannot throw on a
     * missing action.
     */
    fun navigateFromDestination(fromDestinationId: Int, actionId: Int) {
        if (getCurrentDestinationId() == fromDestinationId) {
            findNavController().navigate(actionId)
        }
    }

    fun navigateWithDirections(fromDestinationId: Int, directions: NavDirections) {
        if (getCurrentDestinationId() == fromDestinationId) {
            findNavController().navigate(directions)
        }
    }

    /**
     * 0 means a plain pop. Any other id pops back to that destination and keeps it on the stack,
     * since inclusive is false.
     */
    fun onBackFragment(navigationBackRes: Int = 0) {
        // The pop waits until the lifecycle is at least STARTED, so a call made while the fragment
        // is stopped runs once it starts again.
        lifecycleScope.launchWhenStarted {
            if (navigationBackRes != 0) {
                findNavController().popBackStack(navigationBackRes, false)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Scales the view from a 1080-pixel-wide design to the screen. With a 720 px screen and
     * baseWidth 540, the width is 720*540/1080 = 360. With height 300, the height is 300*360/540 =
     * 200. With height 0, the view is a 360 by 360 square.
     */
    open fun View.resizeView(
        baseWidth: Int,
        height: Int = 0
    ) {
        val screenWidth = ViewUtils.displayMetrics.widthPixels
        // Multiplying before dividing keeps precision in integer math. Any remainder is dropped.
        val displayWidth = screenWidth * baseWidth / 1080
        val displayHeight = if (height == 0) {
            displayWidth
        } else {
            height * displayWidth / baseWidth
        }
        // This edits the existing layoutParams object in place. A view with no params would throw
        // here.
        val params: ViewGroup.LayoutParams = layoutParams
        params.width = displayWidth
        params.height = displayHeight
    }

    /**
     * Logs the enum constant's name as the event. Without an attached activity nothing is sent.
     */
    fun sendLog(action: LogEvents, bundle: Bundle? = null) {
        val activity = getActivity();
        if (activity != null) {
            Analytics.getInstance(activity).logEvent(action.name, bundle)
        }
    }

    fun sendLogString(action: String, bundle: Bundle? = null) {
        activity?.let {
            Analytics.getInstance(it).logEvent(action, bundle)
        }
    }

    /**
     * Hands a result to the screen below by writing into the previous back-stack entry's
     * SavedStateHandle under key, where that screen can read it. Nothing is written when the
     * current destination is not fromDestinationId or when there is no previous entry.
     */
    fun Fragment.setBackStackResult(
        fromDestinationId: Int,
        result: Any,
        key: String
    ) {
        if (getCurrentDestinationId() != fromDestinationId) {
            return
        }
        // set the result on the previous back stack entry
        val prevBackStackEntry = findNavController().previousBackStackEntry
        prevBackStackEntry?.savedStateHandle?.set(key, result)
    }

    /**
     * Called before setupViews() in onViewCreated.
     */
    open fun onPreInit() {}

    open fun initBannerAd(keyAds: Array<String>) {
        bannerAd = BannerAdManager.create(AdFlowType.MEDIATION_DROP, keyAds)
    }

    /**
     * Each call replaces fullAd with a new controller. The status listener forwards every open or
     * closed change of the full ad to OpenAdEcpm.t().A.
     */
    open fun initFullAd(keyAds: Array<String>) {
        fullAd = FullAdController.create(AdFlowType.MEDIATION_DROP, keyAds)
        fullAd?.setStatusListener(object : AdStatusListener {
            override fun onAdStatusChanged(isOpen: Boolean) {
                OpenAdEcpm.t().A(isOpen)
            }
        })
    }

    open fun initNativeAd(keyAds: Array<String>) {
        nativeAd = NativeAdManager.create(AdFlowType.MEDIATION_DROP, keyAds)
    }

    /**
     * Each load helper below uses the caller's NativeAdView when one is given, and otherwise
     * inflates its own layout. The inflating path needs mContext to be an Activity and throws if
     * the inflater returns null. Only loadHomeDrawAd uses the 100 dp size; the rest use 300 dp.
     */
    open fun loadHomeProfileAd(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView =
                NativeAdInflater.createHomeProfileAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        }
    }

    open fun loadCollapsibleAd(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView =
                NativeAdInflater.createCollapsibleAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        }
    }

    open fun loadLanguageAd(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView =
                NativeAdInflater.createLanguageAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        }
    }

    open fun loadChooseDrawAd(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView = NativeAdInflater.createChooseDrawAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        }
    }

    open fun loadHomeDrawAd(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView =
                NativeAdInflater.createHomeDrawAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_100DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_100DP, onLoadNativeAds)
        }
    }

    open fun loadLanguageAdAlt(
        adContainerView: ViewGroup, adView: NativeAdView?, mKeyNative: String,
        onLoadNativeAds: AdCallback
    ) {
        if (adView == null) {
            val adLayout: NativeAdView =
                NativeAdInflater.createLanguageAd(mContext as Activity)!!

            loadNativeAd(adContainerView, mKeyNative, adLayout, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            loadNativeAd(adContainerView, mKeyNative, adView, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        }
    }

    /**
     * Posts the work to the main thread, so callers may call it from any thread. On that thread it
     * checks ad eligibility, then consent, then asks nativeAd to fill adContainerView. The
     * listener maps the manager's callbacks onto AdCallback and sends paid events to revenue
     * tracking.
     */
    private fun loadNativeAd(
        adContainerView: ViewGroup, mKeyNative: String,
        adView: NativeAdView, adSize: BannerHeightBasic, onLoadNativeAds: AdCallback
    ) {
        MainThreadExecutor.getInstance().execute(Runnable {
            // A barred device or a VIP user reports onAdSkipped and makes no request.
            if (!ViewUtils.canShowAds(mContext) || IapCache.getVipDevice()) {
                onLoadNativeAds.onAdSkipped()
                return@Runnable
            }

            // mContext is lateinit and set in onAttach, so this needs an attached fragment whose
            // host is an Activity. Before onAttach, reading it throws
            // UninitializedPropertyAccessException.
            val activity: Activity = mContext as Activity

            if (AdConsentManager.isConsentGiven()) {
                // If initNativeAd was never called, nothing is requested and onLoadNativeAds
                // receives no callback.
                if (nativeAd != null) {
                    nativeAd!!.requestAdWithListener(
                        activity, adContainerView, adView, adSize,
                        object : AdListenerBase() {
                            override fun onAdLoaded() {
                                onLoadNativeAds.onAdLoaded()
                            }

                            override fun onAdSkipped() {
                                onLoadNativeAds.onAdSkipped()
                            }

                            override fun onAdClosed() {
                                onLoadNativeAds.onAdClosed()
                            }

                            override fun onAdFailedToLoad() {
                                onLoadNativeAds.onAdFailed()
                            }

                            override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
                                RevenueTracker.trackRevenue(valueMicros, currencyCode)
                            }
                        }, mKeyNative
                    )
                }
            } else {
                AdConsentManager.requestConsent(
                    activity, true
                ) { result: AdConsentManager.AdResult ->
                    Log.d(logTag, "showNativeAd: " + result)
                    // The handling matches showFullAd: declined or failed consent still requests
                    // the ad, and IGNORE maps to onAdSkipped.
                    when (result) {
                        AdResult.DO_NOT_CONSENT, AdResult.CONSENT, AdResult.LOAD_ERROR -> {
                            if (nativeAd != null) {
                                nativeAd!!.requestAdWithListener(
                                    activity, adContainerView, adView, adSize,
                                    object : AdListenerBase() {
                                        override fun onAdLoaded() {
                                            onLoadNativeAds.onAdLoaded()
                                        }

                                        override fun onAdSkipped() {
                                            onLoadNativeAds.onAdSkipped()
                                        }

                                        override fun onAdClosed() {
                                            onLoadNativeAds.onAdClosed()
                                        }

                                        override fun onAdFailedToLoad() {
                                            onLoadNativeAds.onAdFailed()
                                        }

                                        override fun onPaidEvent(
                                            valueMicros: Long,
                                            currencyCode: String
                                        ) {
                                            RevenueTracker.trackRevenue(valueMicros, currencyCode)
                                        }
                                    }, mKeyNative
                                )
                            }
                        }

                        AdResult.IGNORE -> {
                            onLoadNativeAds.onAdSkipped()
                        }

                        else -> {
                            // ignore
                        }
                    }
                }
            }
        })
    }

    /**
     * Skipped on VIP devices, where no ad is loaded in the first place.
     */
    open fun destroyNativeAd(key: String) {
        if (!IapCache.getVipDevice()) {
            nativeAd?.destroyAd(key)
        }
    }

    /**
     * With canReload, each pass destroys the ad under key and then calls onReload, so the first
     * reload happens at once and the later ones follow the delay. Without canReload, onReload runs
     * once. The loop runs in its own Main scope, not the fragment's lifecycle scope, so only the
     * cancel in onDestroyView stops it.
     */
    open suspend fun showNativeCanReload(
        canReload: Boolean,
        key: String,
        onReload: () -> Unit,
    ) {
        if (canReload) {
            // reload the native ad every 15 seconds until the job is cancelled
            job = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    destroyNativeAd(key)
                    onReload()
                    delay(15000)
                }
            }
        } else {
            onReload()
        }
    }


    /**
     * Does nothing when the fragment is detached. Otherwise it highlights firstTarget with a
     * centred title and description and passes taps on to onClick, if one is given. The built view
     * is kept in tapTargetView.
     */
    fun showTutorial(
        firstTarget: View,
        title: String,
        content: String,
        onClick: OnClickListener?
    ) {
        if (context != null) {
            tapTargetBuilder = TutorialView.Builder(
                requireContext()
            )
                .title(title)
                .titleColor(
                    ResourcesCompat.getColor(
                        getResources(),
                        R.color.color_6889FF,
                        null
                    )
                )
                .description(content)
                .descriptionColor(
                    ResourcesCompat.getColor(
                        getResources(),
                        R.color.black,
                        null
                    )
                )
                .textGravity(TextGravity.center)
                .targetGravity(TargetGravity.anywhere)
                .target(firstTarget)
                .listener { view -> onClick?.onClick(view) }

            tapTargetView = tapTargetBuilder?.build()
            tapTargetView?.show()
        }
    }

    /**
     * Stores the context before any view or ad code reads mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate<VB>(inflater, this.layoutResourceId, container, false)
        val view = binding.getRoot()
        // Subclasses get the root before onViewCreated, and so before any setup hook.
        onBindingReady(view)

        val activity = getActivity()
        // Only a MainActivity host is asked to refresh its navigation visibility when this
        // screen's view is created.
        if (activity != null && activity is MainActivity) {
            activity.updateNavigationVisibility()
        }

        return view
    }

    /**
     * Called after binding is ready, before setupViews().
     */
    abstract fun onBindingReady(view: View)

    /**
     * Frees the native ad under newsSessionId and the banner when the fragment itself is
     * destroyed, which can be later than the view.
     */
    override fun onDestroy() {
        destroyNativeAd(newsSessionId)
        destroyBannerAd()
        super.onDestroy()
    }

    /**
     * Stops the native reload loop with the view, so onReload does not keep running against a
     * destroyed view.
     */
    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    /**
     * Releases the full-ad loader once the fragment leaves its host.
     */
    override fun onDetach() {
        fullAd?.destroyLoader()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the concrete subclass name as a screen event each time a view is created, so a
        // return from the back stack is logged again.
        sendLogString(this::class.simpleName.toString())

        // The hooks run in this order, so listeners and observers can rely on the views and data
        // set up before them.
        onPreInit()
        setupViews()
        setupData()
        setupListeners()
        setupObservers()
    }

    open fun destroyBannerAd() {
        if (!IapCache.getVipDevice()) {
            bannerAd?.destroy()
        }
    }

    open fun markAdTimerShown() {
        AdTimer.getInstance().markShown()
    }

    /** A full ad that did not show leaves the ad timer ready for the next one. */
    open fun onShowAdFailed() {
        FullAdController.resetAdConfig()
    }

    /**
     * Returns the Job from launch. onPreExecute and onPostExecute run on the receiver scope's
     * dispatcher, and doInBackground runs on IO. If doInBackground throws, onPostExecute is
     * skipped and the exception goes to the scope.
     */
    protected fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit,
    ) = launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(result)
    }
}
