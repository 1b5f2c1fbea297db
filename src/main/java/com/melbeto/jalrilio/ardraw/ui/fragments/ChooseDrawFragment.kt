/*
 * Shows the drawing chosen on the previous screen and lets the user go on to either the sketch
 * screen or the trace screen, with a full-screen ad shown before each. setupData copies the
 * navigation arguments into drawModel, fromCamera and textModel, then renders the content by its
 * type. onTouch routes taps: the left layout needs camera permission through MainActivity, which
 * reports back through onPermissionGranted or onPermissionDenied, while the right layout goes
 * straight to its ad. Both show-ad methods navigate from onShowResult, either when the native
 * full-screen ad closes or after a short post to the main thread. The cached ctrSpam flag decides
 * whether native ads are preloaded or awaited, and onDestroyView calls refreshAdUnit on
 * MainActivity before the base teardown.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.base.ext.addUnderline
import com.melbeto.jalrilio.ardraw.base.ext.removeLinkUnderlines
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView.OnAdClosedListener
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TextModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import callback.AdCallback
import callback.AdShowCallback
import callback.PermissionCode
import callback.PermissionHandler
import app.databinding.HomeScreenBaseBinding
import app.dialog.OpenSettingPermissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AdsCallback
import helper.SnackbarHelper
import app.jalrilio.navargs.ChooseDrawFragmentArgs
import config.AdPlacementType
import config.RemoteConfig
import utils.applyClick
import utils.PrefsHelper.getBoolean as getBooleanPrefs
import utils.isInternetAvailable
import app.extension.ViewVisibilityUtils

class ChooseDrawFragment : BaseFragment<HomeScreenBaseBinding>(), AdsCallback, PermissionHandler {

    /**
     * Navigation arguments holding the selected DrawModel and the fromCamera flag. They are read
     * only in setupData.
     */
    private val args: ChooseDrawFragmentArgs by navArgs()
    private var drawModel: DrawModel? = null
    private var textModel: TextModel? = null
    private var fromCamera: Boolean = false
    /**
     * Read once when the fragment is constructed. The show-ad methods and the native full-screen
     * preload in setupData use this cached value, while onPreInit and setupData query RemoteConfig
     * again.
     */
    private var ctrSpam = RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM

    override val layoutResourceId: Int = R.layout.fragment_choose_draw

    /**
     * Native ads are set up only for the CTR_SPAM placement type, but the full-screen ad units are
     * set up in every case.
     */
    override fun onPreInit() {
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM)
            initNativeAd(
                arrayOf(
                    "<AD_UNIT_ID_1>",
                    "<AD_UNIT_ID_2>"
                )
            )
        initFullAd(
            arrayOf(
                "<AD_UNIT_ID_3>",
                "<AD_UNIT_ID_4>"
            )
        )
    }

    /**
     * The shimmer is always stopped first, then rlAds is shown only if ad data arrived. For
     * example, onAdFailed passes false, so both the shimmer and the ad area end up hidden.
     */
    private fun setShimmerAds(shimmerView: ShimmerFrameLayout, hasAdsData: Boolean) {
        hideShimmer(shimmerView)
        if (hasAdsData) {
            ViewVisibilityUtils.show(binding.rlAds)
        } else {
            ViewVisibilityUtils.hide(binding.rlAds)
        }
    }

    private fun startShimmer(shimmerView: ShimmerFrameLayout) {
        ViewVisibilityUtils.show(shimmerView)
        shimmerView.startShimmer()
    }

    private fun hideShimmer(shimmerView: ShimmerFrameLayout) {
        shimmerView.stopShimmer()
        ViewVisibilityUtils.hide(shimmerView)
    }

    override fun setupListeners() {
        binding.run {
            // Registers this fragment as the handler for all three layouts. onTouch tells them
            // apart by comparing the view it receives.
            rightLayout.applyClick(this@ChooseDrawFragment)
            leftLayout.applyClick(this@ChooseDrawFragment)
            contentLayout.applyClick(this@ChooseDrawFragment)
        }
    }

    override fun setupViews() {
        binding.run {
            imgBack.resizeView(64)
            imgGif.resizeView(64)
            imgSketch.resizeView(92)
            imgTrace.resizeView(92)
            imgGotoSketch.resizeView(48)
        }
    }

    override fun onBindingReady(view: View) {
    }

    override fun setupData() {
        if (RemoteConfig.getInstance()
                .getAdPlacementType() == AdPlacementType.CTR_SPAM
        )
            // In other placement types no native ad is loaded here, and the ad area starts hidden.
            loadNativeAdAndShow()
        else
            setShimmerAds(binding.shimmerAds, false)
        activity?.let { activity ->
            if (activity is MainActivity) {
                // Preloads the native full-screen ad so it can be ready when the user later picks
                // Sketch or Trace.
                if (ctrSpam)
                    activity.loadNativeFullAd()
            }
            // Stored in fields because navigateBack and the delayed navigation callbacks read them
            // later.
            drawModel = args.drawModel
            fromCamera = args.fromCamera
            // Stays null when drawModel is null. The TEXT branch then leaves tvText untouched.
            textModel = drawModel?.textModel
            // A null drawModel or an unlisted type falls into the else branch, which hands
            // pathData straight to Glide.
            when (drawModel?.typeModel) {
                TypeDrawModel.ASSET -> {
                    ViewVisibilityUtils.hide(binding.tvText)
                    val newUri = ("file:///android_asset/" + drawModel?.pathData)
                    Glide.with(activity)
                        .load(newUri)
                        .into(binding.imgData)
                }

                TypeDrawModel.TEXT -> {
                    ViewVisibilityUtils.hide(binding.imgData)
                    textModel?.let { model ->
                        binding.tvText.run {
                            if (model.isUnder) {
                                addUnderline()
                            } else {
                                removeLinkUnderlines()
                            }
                            // Empty content shows the enter_text placeholder instead of a blank
                            // view.
                            text = model.content.ifEmpty {
                                activity.resources.getString(R.string.enter_text)
                            }
                            setTextColor(model.color)
                            typeface = model.getTypeFace(activity)
                        }
                    }
                }

                TypeDrawModel.CANVAS -> {
                    ViewVisibilityUtils.hide(binding.tvText)
                    // Skips both the memory and disk caches, so a canvas file saved again at the
                    // same path is read afresh rather than served from an old cached copy.
                    Glide.with(activity)
                        .load(drawModel?.pathData)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imgData)
                }

                else -> {
                    ViewVisibilityUtils.hide(binding.tvText)
                    Glide.with(activity)
                        .load(drawModel?.pathData)
                        .into(binding.imgData)
                }
            }
        }
    }

    /**
     * The event is not inspected. The action depends only on which of the three views is passed
     * in.
     */
    override fun onTouch(view: View?, event: MotionEvent?) {
        activity?.let { activity ->
            binding.run {
                when (view) {
                    leftLayout -> {
                        if (activity is MainActivity) {
                            // Sketch needs the camera. Without permission, this fragment is set as
                            // the listener, and the flow resumes in onPermissionGranted.
                            if (activity.hasCameraPermission()) {
                                showAdThenSketch()
                            } else {
                                activity.requestCameraPermission()
                                activity.setPermissionListener(this@ChooseDrawFragment)
                            }
                        }

                    }

                    rightLayout -> {
                        showAdThenTrace()
                    }

                    contentLayout -> {
                        navigateBack()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * When the user arrived from the camera, the back stack is popped to homeDrawFragment.
     * Otherwise it goes back a single step.
     */
    fun navigateBack() {
        if (fromCamera) {
            onBackFragment(R.id.homeDrawFragment)
        } else {
            onBackFragment()
        }
    }

    override fun setupObservers() {
    }

    override fun onPermissionGranted(permissions: PermissionCode) {
        // Only a CAMERA grant continues the flow, which goes to the sketch ad. Other codes are
        // ignored.
        when (permissions) {
            PermissionCode.CAMERA -> {
                showAdThenSketch()
            }

            else -> {}
        }
    }

    override fun onPermissionDenied(permissions: PermissionCode) {
        activity?.run {
            when (permissions) {
                PermissionCode.CAMERA -> {
                    if (this is MainActivity) {
                        // A true result means the user declined without blocking further prompts,
                        // so a snackbar is enough. A false result after a denial leads to a dialog
                        // that opens the app settings, where the permission can still be granted.
                        if (this@ChooseDrawFragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            SnackbarHelper.makeText(
                                this,
                                this.resources.getString(R.string.you_need_to_grant_camera_permission)
                            ).show()
                        } else {
                            OpenSettingPermissionDialog(this, {
                                this.openAppSettings()
                            }).show()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the ad timeout and auto-show, then shows the full-screen ad. Navigation to the sketch
     * screen happens whether the ad was shown or not, and onShowAdFailed is only an extra step
     * when it was not.
     */
    private fun showAdThenSketch() {
        setFullAdTimeout(7000)
        // Auto-show is enabled only when ctrSpam is set.
        setAutoShowEnabled(ctrSpam)
        showFullAd(object : AdShowCallback {
            override fun onShowResult(isShown: Boolean) {
                if (!isShown) {
                    onShowAdFailed()
                }

                if (isCtrSpam()) {
                    // The flag defaults to false when the preference has never been written, so
                    // the delayed-navigation branch is used.
                    if (getBooleanPrefs(
                            "ar_is_use_native_full", false
                        )
                    ) {
                        // Navigation waits until the native full-screen ad is closed
                        registerNativeFullAdListener(object : OnAdClosedListener {
                            override fun onAdClosed() {
                                // Passes chooseDrawFragment as the current destination together
                                // with the sketch direction that carries drawModel.
                                navigateWithDirections(
                                    R.id.chooseDrawFragment,
                                    ChooseDrawFragmentDirections.toSketchFragment(drawModel)
                                )
                            }
                        })
                    } else {
                        // Posts navigation to the main looper after a 100 ms delay rather than
                        // running it inside the ad callback.
                        Handler(Looper.getMainLooper()).apply {
                            postDelayed({
                                navigateWithDirections(
                                    R.id.chooseDrawFragment,
                                    ChooseDrawFragmentDirections.toSketchFragment(drawModel)
                                )
                            }, 100)
                        }
                    }
                } else {
                    Handler(Looper.getMainLooper()).apply {
                        postDelayed({
                            navigateWithDirections(
                                R.id.chooseDrawFragment,
                                ChooseDrawFragmentDirections.toSketchFragment(drawModel)
                            )
                        }, 100)
                    }
                }
            }
        })
    }

    /**
     * Same ad-then-navigate flow as showAdThenSketch, but it targets the trace screen and needs no
     * camera permission.
     */
    private fun showAdThenTrace() {
        setFullAdTimeout(7000)
        setAutoShowEnabled(ctrSpam)
        showFullAd(object : AdShowCallback {
            override fun onShowResult(isShown: Boolean) {
                if (!isShown) {
                    onShowAdFailed()
                }

                // Same three-way choice as in the sketch flow: wait for the native full ad to
                // close, post after 100 ms under ctrSpam, or post after 100 ms otherwise.
                if (isCtrSpam()) {
                    if (getBooleanPrefs(
                            "ar_is_use_native_full", false
                        )
                    ) {
                        // Navigation waits until the native full-screen ad is closed
                        registerNativeFullAdListener(object : OnAdClosedListener {
                            override fun onAdClosed() {
                                // Carries drawModel to the trace screen, as the sketch flow does
                                // for its screen.
                                navigateWithDirections(
                                    R.id.chooseDrawFragment,
                                    ChooseDrawFragmentDirections.toTraceNewFragment(drawModel)
                                )
                            }
                        })
                    } else {
                        Handler(Looper.getMainLooper()).apply {
                            postDelayed({
                                navigateWithDirections(
                                    R.id.chooseDrawFragment,
                                    ChooseDrawFragmentDirections.toTraceNewFragment(drawModel)
                                )
                            }, 100)
                        }
                    }
                } else {
                    Handler(Looper.getMainLooper()).apply {
                        postDelayed({
                            navigateWithDirections(
                                R.id.chooseDrawFragment,
                                ChooseDrawFragmentDirections.toTraceNewFragment(drawModel)
                            )
                        }, 100)
                    }
                }
            }
        })
    }

    private fun loadNativeAdAndShow() {
        // No load is attempted when offline or when isViewContainAd is already set. The ad area is
        // simply hidden.
        if (!mContext.isInternetAvailable() || isViewContainAd) {
            setShimmerAds(binding.shimmerAds, false)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                run {
                    // The callbacks drive the shimmer: loading starts it, a loaded ad reveals
                    // rlAds, and a failure hides both. A null is passed as the second argument.
                    loadChooseDrawAd(binding.lnAds, null, newsSessionId, object : AdCallback {
                        override fun onAdLoaded() {
                            setShimmerAds(binding.shimmerAds, true)
                        }

                        override fun onAdLoading() {
                            startShimmer(binding.shimmerAds)
                        }

                        override fun onAdFailed() {
                            setShimmerAds(binding.shimmerAds, false)
                        }
                    })
                }
            }
        }
    }

    /**
     * Asks MainActivity to refresh its ad unit before the base class tears down the view and
     * binding.
     */
    override fun onDestroyView() {
        activity?.run {
            if (this is MainActivity) {
                refreshAdUnit()
            }
        }
        super.onDestroyView()
    }

    /**
     * Returns the value cached at construction, not a fresh RemoteConfig reading.
     */
    fun isCtrSpam(): Boolean {
        return ctrSpam
    }

    /**
     * Hands the listener to MainActivity for its native full-screen ad. When the fragment is
     * detached or hosted by another activity, nothing is registered.
     */
    fun registerNativeFullAdListener(listener: OnAdClosedListener) {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            activity.setNativeFullAdListener(listener)
        }
    }
}
