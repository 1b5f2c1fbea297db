/*
 * Runs the trace-drawing screen. It takes a draw model from the navigation arguments, then either
 * puts a text sticker on the sticker view or loads an image (from assets, or from a file with its
 * EXIF orientation applied) and renders it through TraceViewModel. It renders again whenever the
 * style, the shape seek bar or the line color changes. The toolbar and the function bar collapse
 * through height animators, and the fields isLocked, currentTool and the two visibility flags
 * carry the state between taps. When ads are enabled, a main-thread loop reloads either two native
 * layers or a collapsible banner every 60 seconds, and the four bg/fg flags decide which native
 * layer stays shown. Leaving goes through LeaveDrawingDialog and a full-screen ad whose callback
 * calls onBackFragment.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.ads.AdConsentManager
import app.ads.IapCache as AdsManagerHolder
import app.ads.NativeAdInflater
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.banner.BannerHeight
import app.banner.BannerHeightBasic
import listener.HideClickListener as OnNativeAdErrorListener
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView
import com.melbeto.jalrilio.ardraw.models.ConvertStyle
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import app.download.AppUtils
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.AdjustPanelBinding
import app.databinding.StickerEditorContentBinding
import app.dialog.LeaveDrawingDialog
import app.dialog.LoadingAdDialog
import app.dialog.OutOfMemoryDialog
import app.extension.ViewVisibilityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AdsCallback as OnViewTouchListener
import mediation.AdFlowType
import ads.nativead.NativeAdManager
import app.jalrilio.navargs.DrawTool
import app.jalrilio.navargs.TraceNewFragmentArgs
import org.opencv.core.Scalar
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import utils.MainThreadExecutor
import utils.PrefsHelper
import utils.ViewUtils
import viewmodels.TraceViewModel
import viewmodels.TraceViewModelFactory
import app.colorpicker.ColorFlagView as CustomFlagView
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import callback.AdCallback
import callback.AdShowCallback
import app.dialog.CheckinDialog
import app.download.CheckinPreferences
import tracking.RevenueTracker
import utils.Log
import ads.nativead.AdListenerBase

// The style panel (layout_function_bar_style) under the names this screen reads; its binding names them by
// slot, as the sketch screen reads them.
private val AdjustPanelBinding.lnColor get() = rootLayout
private val AdjustPanelBinding.llEdge get() = sectionOne
/**
 * shapeSeekBar's progress is passed to renderDrawing on every render, and transSeekBar drives the
 * alpha of rlImage; both listeners are set in setupSeekBars.
 */
private val AdjustPanelBinding.shapeSeekBar get() = seekBarOne
private val AdjustPanelBinding.transSeekBar get() = seekBarTwo
private val AdjustPanelBinding.llStyleObject get() = sectionFour
private val AdjustPanelBinding.tvColorStyle get() = sectionFive
private val AdjustPanelBinding.tvColorLine get() = sectionSix
private val AdjustPanelBinding.tvColorBackground get() = sectionThree

/**
 * Clicks registered through ViewUtils.setClickListener in setupListeners arrive in onTouch, which
 * tells the views apart by comparing them with the binding fields.
 */
class TraceNewFragment :
    BaseFragment<StickerEditorContentBinding>(),
    OnViewTouchListener {
    /**
     * Handle to the 60-second ad loop from startAdsCollapsePolling. It is cancelled in
     * onDestroyView, and also when a load finds no network or a VIP device, which stops all later
     * rounds.
     */
    private var adsJob: Job? = null
    private var isCountPending = true
    /**
     * Scoped to this fragment, with TraceViewModelFactory built from the host activity. Its
     * sourceBitmap and style outlive a view recreation, which initSetupView uses to restore the
     * screen without loading the image again.
     */
    private val viewModel: TraceViewModel by viewModels {
        TraceViewModelFactory(requireActivity())
    }
    /**
     * Set in onCreate; recordDrawTime adds the time elapsed since then to the stored total when
     * the fragment is destroyed.
     */
    private var startTime: Long = 0
    private val navArgs by navArgs<TraceNewFragmentArgs>()
    /**
     * isToolbarVisible and isFunctionBarVisible flip only in onAnimationEnd, so during an
     * animation they still describe the state from before the tap.
     */
    private var isToolbarVisible = true
    private var isFunctionBarVisible = true
    /**
     * Makes sure the default Style selection is applied only on the first initSetupView call of
     * this instance, so later calls keep the user's current selection.
     */
    private var isFirstLaunch = true
    /**
     * Remembered so that animateFunctionBar can restore the matching selection when the function
     * bar opens again.
     */
    private var currentTool: DrawTool = DrawTool.STYLE
    /**
     * Created in setupData; while it is null, every outOfMemoryDialog?.show() call does nothing.
     */
    private var outOfMemoryDialog: OutOfMemoryDialog? = null
    private var exitAppDialog: LeaveDrawingDialog? = null
    /**
     * Set by setupOriginImage and put back on rlImage when initSetupView runs for a recreated view
     * that already has a resultBitmap.
     */
    private var selectedSticker: Sticker? = null

    /**
     * Created only in onPreInit, when ads are enabled in native-collapse mode. Every use goes
     * through ?., so in other modes those calls do nothing.
     */
    private var nativeAdHelper: NativeAdManager? = null
    /**
     * Toggled by the lock button; setFunctionBarState reads it to choose between the lock_un and
     * unlock_un icons.
     */
    private var isLocked = false
    /**
     * Read once, when the fragment is constructed; ads are enabled only when the remote placement
     * type is CTR_SPAM.
     */
    private var isAdsEnabled: Boolean =
        RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM
    /**
     * Defaults to true when the preference is missing. true selects the two native layers; false
     * selects the collapsible banner.
     */
    private var useNativeCollapse: Boolean =
        PrefsHelper.getBoolean("ab_draw_use_native_collapse", true)
    /**
     * Captured from newsSessionId when the fragment is constructed, then used as the tag for every
     * preload and native request.
     */
    private var adUnitTag: String =
        newsSessionId
    /**
     * bgAdsLoaded, fgAdsLoaded, bgAdsVisible and fgAdsVisible hold each layer's last report.
     * resetAdFlags clears them before each round, and updateAdsVisibility reads them.
     */
    private var bgAdsLoaded = false
    private var fgAdsLoaded = false
    private var bgAdsVisible = false
    private var fgAdsVisible = false

    override val layoutResourceId: Int = R.layout.fragment_trace_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference defaults to true and is set to false right after the event is logged, so
        // the first-open event is sent once per install.
        if (PrefsHelper.getBoolean("IS_FIRST_USE_FEATURE_APP", true)) {
            sendLog(LogEvents.N_DRAW_FROM_FIRST_OPEN_TRACE)
            PrefsHelper.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
        }

        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // The time is stored before super.onDestroy, so the whole lifetime of this instance is
        // counted.
        recordDrawTime()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Ends the current ad round as the view goes away. In native mode this resets the flags,
        // destroys the native ad for newsSessionId and preloads again (skipped for VIP devices);
        // in banner mode it destroys the banner.
        loadAdsByMode()
        (activity as? MainActivity)?.updateCheckPending()
        // Stops the polling loop; it was started on its own CoroutineScope, so leaving the view
        // does not cancel it on its own.
        adsJob?.cancel()
        super.onDestroyView()
    }

    override fun onBindingReady(view: View) {
    }

    override fun setupViews() {
        with(binding) {
            imgBack.resizeView(68)
            imgHideView.resizeView(80)
            llBtnBack.resizeView(196, 160)
            imgDrawStyle.resizeView(96)
            imgDrawBackground.resizeView(96)
            imgDrawColor.resizeView(96)
            imgDrawLock.resizeView(96)
            imgDrawFlip.resizeView(96)
        }
    }

    override fun setupData() {
        // The flag lives on the fragment instance, so count_draw_picture rises once per instance
        // even if setupData runs again for a new view.
        if (isCountPending) {
            PrefsHelper.putInt(
                "count_draw_picture",
                PrefsHelper.getInt("count_draw_picture", 0) + 1,
            )
            isCountPending = false
        }

        // Must come before either branch below, because initSetupView and setupShowCase both read
        // drawModel.typeModel.
        viewModel.drawModel = navArgs.drawModel
        activity?.let {
            // The walkthrough preference defaults to true. While it is true, the overlay is shown
            // and setupShowCase calls initSetupView after the last step; otherwise initSetupView
            // runs right away.
            if (PrefsHelper.getBoolean("is_show_case_trace", true)) {
                ViewVisibilityUtils.show(binding.rlShowCaseObject)
                setupShowCase(it)
            } else {
                initSetupView()
            }

            // Assigned after the branch above. Code started there reads it only inside its
            // OutOfMemoryError handlers, which run later on the main dispatcher.
            outOfMemoryDialog =
                OutOfMemoryDialog(it) {
                    // Confirming the out-of-memory dialog leaves the screen.
                    onBackFragment()
                }
        }
    }

    /**
     * Builds the editing state of the screen. It runs once per view, either straight from
     * setupData or at the end of the tutorial chain.
     */
    private fun initSetupView() {
        activity?.let {
            // Not awaited: everything below runs while showCheckinIfNewDay may still be working on IO.
            lifecycleScope.launch(Dispatchers.IO) {
                showCheckinIfNewDay(it)
            }
        }
        // Selects the Style tool and the Original color option, and resets the lock icon, only on
        // the first call for this fragment instance.
        if (isFirstLaunch) {
            setFunctionBarState(true, false, false, false, false, true)
            setColorOptionsState(true, false, false)
            isFirstLaunch = false
        }
        // Text models hide the style-object and edge sections, because text is colored through
        // applyTextColor rather than rendered in a style.
        if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
            ViewVisibilityUtils.hide(binding.layoutColorChange.llStyleObject)
            ViewVisibilityUtils.hide(binding.layoutColorChange.llEdge)
        }

        // When ads are disabled, the ad container is hidden and no polling starts.
        if (isAdsEnabled) {
            startAdsCollapsePolling()
        } else {
            ViewVisibilityUtils.hide(binding.ctAds)
        }

        // Hides the walkthrough overlay shown in setupData.
        ViewVisibilityUtils.hide(binding.rlShowCaseObject)
        if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
            // Builds viewModel.textSticker from the draw model. If it comes back null, no sticker
            // is added.
            viewModel.updateTextSticker()
            viewModel.textSticker?.let {
                binding.rlImage.addSticker(it)
            }
        } else {
            // Canvas models hide the same sections, switch the color icon to its locked look and
            // disable tvColorChange, so line color cannot be picked.
            if (viewModel.drawModel?.typeModel == TypeDrawModel.CANVAS) {
                ViewVisibilityUtils.hide(binding.layoutColorChange.llStyleObject)
                binding.imgDrawColor.setImageResource(R.drawable.n_ic_draw_color_lock)
                ViewVisibilityUtils.hide(binding.layoutColorChange.llEdge)
                binding.tvColorChange.isEnabled = false
            }
            // A null sourceBitmap means this view model has never loaded the image, so it is
            // decoded and rendered from scratch. Otherwise the screen is rebuilt from the state
            // kept in the view model.
            if (viewModel.sourceBitmap == null) {
                setupOriginImage()
            } else {
                // Example: with style Hollow the call is (false, true, false), which selects the
                // panel's tvColorBackground option and enables the shape seek bar.
                when (viewModel.style) {
                    ConvertStyle.Original -> {
                        setColorOptionsState(true, false, false)
                    }
                    ConvertStyle.Hollow -> {
                        setColorOptionsState(false, true, false)
                    }
                    else -> {
                        setColorOptionsState(false, false, true)
                    }
                }

                // Renders again only when a result already exists, using the seek bar's current
                // progress.
                if (viewModel.resultBitmap != null) {
                    activity?.let {
                        val loadingDialog =
                            LoadingAdDialog(
                                it,
                                it.resources.getString(R.string.waiting),
                            )
                        loadingDialog.show()
                        // The render runs on IO, and the dialog and stickers are touched only
                        // inside withContext(Main).
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                viewModel.renderDrawing(binding.layoutColorChange.shapeSeekBar.progress)
                                withContext(Dispatchers.Main) {
                                    // the view was recreated, so the current sticker goes back on it
                                    selectedSticker?.let { sticker ->
                                        binding.rlImage.addSticker(sticker)
                                    }
                                    loadingDialog.dismiss()
                                }
                            } catch (e: OutOfMemoryError) {
                                withContext(Dispatchers.Main) {
                                    loadingDialog.dismiss()
                                    outOfMemoryDialog?.show()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Listeners and the exit dialog are set again on every call, because each view recreation
        // brings new widgets.
        setupSeekBars()

        initExitDialog()
    }
    /**
     * Runs once per polling round and picks the ad layout: the native container and
     * loadNativeAdsBothLayers, or the banner container and loadCollapsibleBannerAd.
     */
    private fun refreshAdsLayout() {
        if (useNativeCollapse) {
            ViewVisibilityUtils.hide(binding.lnBannerAds)
            ViewVisibilityUtils.show(binding.lnSizeNativeAds)
            loadNativeAdsBothLayers()
        } else {
            ViewVisibilityUtils.show(binding.lnBannerAds)
            ViewVisibilityUtils.hide(binding.lnSizeNativeAds)
            loadCollapsibleBannerAd()
        }
    }
    /**
     * With no network or on a VIP device, it hides the ad container, cancels the polling job and
     * returns, so no later round runs.
     */
    private fun loadCollapsibleBannerAd() {
        val ctx = activity ?: return

        if (!ViewUtils.isNetworkAvailable(ctx) || AdsManagerHolder.getVipDevice()) {
            ViewVisibilityUtils.hide(binding.ctAds)
            adsJob?.cancel()
            return
        }

        ViewVisibilityUtils.show(binding.ctAds)

        // Loads a collapsible banner into lnBannerAds, using ctMain and the bottom-collapsible
        // height.
        loadAndShowBannerAdCollapse(
            binding.lnBannerAds,
            binding.ctMain,
            BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM,
        )
    }
    /**
     * Starts two independent loads: the background layer through loadCollapsibleAd and the
     * foreground layer through loadNativeAdIntoGroup. Each callback updates its own pair of flags,
     * and updateAdsVisibility acts only once both layers are marked loaded.
     */
    private fun loadNativeAdsBothLayers() {
        val ctx = activity ?: return

        if (!ViewUtils.isNetworkAvailable(ctx) || AdsManagerHolder.getVipDevice()) {
            ViewVisibilityUtils.hide(binding.ctAds)
            adsJob?.cancel()
            return
        }

        loadCollapsibleAd(
            binding.llNativeAdsBG,
            null,
            newsSessionId,
            object : AdCallback {
                // Example: if the foreground already reported onAdClosed (loaded true, visible
                // false), this load makes both layers loaded, and updateAdsVisibility shows the
                // background layer and hides the foreground one.
                override fun onAdLoaded() {
                    setBgAdsLoaded(true)
                    setBgAdsVisible(true)
                    updateAdsVisibility()
                }
                // A failure clears both flags and does not call updateAdsVisibility, so the layout
                // stays as it is until the next round.
                override fun onAdFailed() {
                    setBgAdsVisible(false)
                    setBgAdsLoaded(false)
                }
                // Closing counts as a finished report: the layer is marked loaded but hidden, so
                // the other layer's state decides what is shown.
                override fun onAdClosed() {
                    setBgAdsLoaded(true)
                    setBgAdsVisible(false)
                    updateAdsVisibility()
                }
            },
        )
        loadNativeAdIntoGroup(
            binding.llNativeAdsFG,
            null,
            onLoadNativeAds = object : AdCallback {
                override fun onAdLoaded() {
                    setFgAdsLoaded(true)
                    setFgAdsVisible(true)
                    updateAdsVisibility()
                }
                override fun onAdFailed() {
                    setFgAdsLoaded(false)
                    setFgAdsVisible(false)
                }
                override fun onAdClosed() {
                    setFgAdsLoaded(true)
                    setFgAdsVisible(false)
                    updateAdsVisibility()
                }
            },
            onNativeAdError = object : OnNativeAdErrorListener {
                // The hide button hides only the foreground layer and leaves the flags unchanged.
                override fun onHideClicked() {
                    ViewVisibilityUtils.hide(binding.llNativeAdsFG)
                }
            },
        )
    }
    override fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is dropped with each view. Every non-null
        // emission is handed to rlImage.replace, and null emissions are skipped.
        viewModel.liveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.rlImage.replace(it)
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            // Every view registered here reports its click to onTouch. The toolbar's tvColorLine
            // and the panel's layoutColorChange.tvColorLine are different views and lead to
            // different branches there.
            ViewUtils.setClickListener(llBtnBack, this@TraceNewFragment)
            ViewUtils.setClickListener(layoutToolbar, this@TraceNewFragment)
            ViewUtils.setClickListener(llBtnDrawStyle, this@TraceNewFragment)
            ViewUtils.setClickListener(tvColorChange, this@TraceNewFragment)
            ViewUtils.setClickListener(tvColorLine, this@TraceNewFragment)
            ViewUtils.setClickListener(tvColorLock, this@TraceNewFragment)
            ViewUtils.setClickListener(tvColorBackground, this@TraceNewFragment)
            ViewUtils.setClickListener(layoutColorChange.tvColorBackground, this@TraceNewFragment)
            ViewUtils.setClickListener(layoutColorChange.tvColorStyle, this@TraceNewFragment)
            ViewUtils.setClickListener(layoutColorChange.tvColorLine, this@TraceNewFragment)
        }
    }
    override fun onPreInit() {
        // Full-screen ad units are registered whatever isAdsEnabled says, because the exit flow
        // always calls showFullAd.
        initFullAd(
            arrayOf("YOUR_INTERSTITIAL_AD_UNIT_ID_1", "YOUR_INTERSTITIAL_AD_UNIT_ID_2"),
        )
        if (isAdsEnabled) {
            if (useNativeCollapse) {
                // In native mode both initNativeAd and initNativeAdHelper are called. The helper
                // created by initNativeAdHelper is the one loadNativeAds and loadNativeAdInternal
                // use.
                initNativeAd(
                    arrayOf("YOUR_NATIVE_AD_UNIT_ID_1", "YOUR_NATIVE_AD_UNIT_ID_2"),
                )
                initNativeAdHelper(
                    arrayOf("YOUR_NATIVE_AWAKE_AD_UNIT_ID_1", "YOUR_NATIVE_AWAKE_AD_UNIT_ID_2"),
                )
            } else {
                initBannerAd(
                    arrayOf("YOUR_BANNER_AD_UNIT_ID_1", "YOUR_BANNER_AD_UNIT_ID_2"),
                )
            }
        }
    }

    /**
     * Splits an ARGB color int into a Scalar ordered red, green, blue, alpha. Example: 0x80FF0000
     * gives (255.0, 0.0, 0.0, 128.0).
     */
    fun colorToScalar(color: Int): Scalar {
        return Scalar(
            ((color shr 16) and 0xFF).toDouble(),
            ((color shr 8) and 0xFF).toDouble(),
            (color and 0xFF).toDouble(),
            ((color shr 24) and 0xFF).toDouble(),
        )
    }

    override fun onTouch(
        view: View?,
        event: MotionEvent?,
    ) {
        // The MotionEvent is not used; only the identity of the clicked view chooses the branch.
        with(binding) {
            when (view) {
                llBtnBack -> {
                    showExitDialog()
                }

                // Example: while unlocked, a tap sets isLocked to true, loads the lock_se icon and
                // locks rlImage; the next tap loads unlock_se and unlocks it.
                tvColorLock -> {
                    activity?.let { ctx ->
                        currentTool = DrawTool.LOCK
                        // lock is true here, so the reset in setFunctionBarState is skipped and
                        // the selected icon loaded below is the one that stays.
                        setFunctionBarState(false, false, false, false, true, true)
                        isLocked = !isLocked
                        if (isLocked) {
                            Glide.with(ctx).load(R.drawable.n_ic_draw_lock_se).into(imgDrawLock)
                            rlImage.setLocked(true)
                        } else {
                            Glide.with(ctx).load(R.drawable.n_ic_draw_unlock_se).into(imgDrawLock)
                            rlImage.setLocked(false)
                        }
                    }
                }

                // Selects the color tool and opens the line-color picker.
                tvColorChange -> {
                    currentTool = DrawTool.COLOR
                    setFunctionBarState(false, false, true, false, false, true)
                    showColorPicker(false)
                }

                // Selects the background tool and opens the background-color picker.
                tvColorBackground -> {
                    currentTool = DrawTool.BACKGROUND
                    setFunctionBarState(false, true, false, false, false, true)
                    showColorPicker(true)
                }

                // The toolbar's tvColorLine is the flip tool: it selects the flip slot and mirrors
                // the most recently added sticker.
                tvColorLine -> {
                    currentTool = DrawTool.FLIP
                    setFunctionBarState(false, false, false, true, false, true)
                    flipLastSticker()
                }

                llBtnDrawStyle -> {
                    currentTool = DrawTool.STYLE
                    setFunctionBarState(true, false, false, false, false, true)
                }

                // One toolbar tap starts both the toolbar and the function-bar animations; each
                // disables layoutToolbar while it runs.
                layoutToolbar -> {
                    activity?.let {
                        it.runOnUiThread {
                            animateToolbar()
                            animateFunctionBar()
                        }
                    }
                }

                // The panel's three options map tvColorStyle to Original, tvColorLine to Solid and
                // tvColorBackground to Hollow. Each sets the style and then renders again at the
                // current shape progress.
                layoutColorChange.tvColorStyle -> {
                    setColorOptionsState(true, false, false)
                    viewModel.style = ConvertStyle.Original
                    updateImageDraw()
                }

                layoutColorChange.tvColorLine -> {
                    setColorOptionsState(false, false, true)
                    viewModel.style = ConvertStyle.Solid
                    updateImageDraw()
                }

                layoutColorChange.tvColorBackground -> {
                    setColorOptionsState(false, true, false)
                    viewModel.style = ConvertStyle.Hollow
                    updateImageDraw()
                }
            }
        }
    }

    /**
     * Read by ExitAdCallback and createExitCallback to choose the exit path.
     */
    fun isNativeAdsEnabled(): Boolean = isAdsEnabled
    fun showExitDialog() {
        exitAppDialog?.show()
    }
    fun recordDrawTime() {
        // Example: with startTime 10000 and a destroy time of 70000, 60000 ms are added to
        // count_draw_time.
        val durationMs = System.currentTimeMillis() - startTime
        PrefsHelper.putLong(
            "count_draw_time",
            PrefsHelper.getLong("count_draw_time", 0L) + durationMs,
        )
    }
    fun setBgAdsLoaded(value: Boolean) {
        bgAdsLoaded = value
    }
    fun setFgAdsLoaded(value: Boolean) {
        fgAdsLoaded = value
    }
    fun setBgAdsVisible(value: Boolean) {
        bgAdsVisible = value
    }
    fun setFgAdsVisible(value: Boolean) {
        fgAdsVisible = value
    }
    /**
     * If the host is not MainActivity, nothing is registered.
     */
    fun setAdsListener(listener: AdmobNativeFullScreenView.OnAdClosedListener) {
        (activity as? MainActivity)?.setNativeFullAdListener(listener)
    }
     /**
      * Collapsing clears every selection. Expanding restores the selection for currentTool before
      * the height animates back to size_function_bar.
      */
     private fun animateFunctionBar() {
        val ctx = activity ?: return
        val animator: ValueAnimator
        if (isFunctionBarVisible) {
            // All flags false clears every selection and hides lnColor. The lock icon is untouched
            // because resetLockIcon is false.
            setFunctionBarState(false, false, false, false, false, false)
            animator =
                ValueAnimator.ofInt(
                    ctx.resources.getDimensionPixelSize(R.dimen.size_function_bar),
                    0,
                )
        } else {
            when (currentTool) {
                DrawTool.STYLE -> {
                    setFunctionBarState(true, false, false, false, false, true)
                }
                DrawTool.BACKGROUND -> {
                    setFunctionBarState(false, true, false, false, false, true)
                }
                DrawTool.COLOR -> {
                    setFunctionBarState(false, false, true, false, false, true)
                }
                DrawTool.FLIP -> {
                    setFunctionBarState(false, false, false, true, false, true)
                }
                // For the lock tool, resetLockIcon is false so the lock icon is left as it is, and
                // lnColor stays hidden because style is false.
                DrawTool.LOCK -> {
                    setFunctionBarState(false, false, false, false, true, false)
                }
                else -> {}
            }
            animator =
                ValueAnimator.ofInt(
                    0,
                    ctx.resources.getDimensionPixelSize(R.dimen.size_function_bar),
                )
        }
        // Every animation frame resizes flItem to the animated height.
        animator.addUpdateListener { valueAnimator ->
            updateFunctionBarHeight(valueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Disabling layoutToolbar during the animation blocks a second tap, which would
                // start another animator from the visibility flags that have not flipped yet.
                binding.layoutToolbar.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutToolbar.isEnabled = true
                // The hide icon is chosen from isToolbarVisible as it stands when this animation
                // ends.
                if (isToolbarVisible) {
                    Glide
                        .with(ctx)
                        .load(R.drawable.n_ic_draw_hide_open)
                        .into(binding.imgHideView)
                } else {
                    Glide
                        .with(ctx)
                        .load(R.drawable.n_ic_draw_hide_close)
                        .into(binding.imgHideView)
                }
                // Flipped only after the animation, which matches the rule that the flag describes
                // the state before the tap until the end.
                isFunctionBarVisible = !isFunctionBarVisible
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 300
        animator.start()
    }
    /**
     * Reassigning layoutParams makes the new height apply on this frame.
     */
    private fun updateFunctionBarHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val layoutParams = binding.flItem.layoutParams
        layoutParams.height = value
        binding.flItem.layoutParams = layoutParams
    }
    /**
     * Same pattern as animateFunctionBar, applied to rlToolBar over size_toolbar_draw for 300 ms.
     */
    private fun animateToolbar() {
        val ctx = activity ?: return

        val animator: ValueAnimator
        if (isToolbarVisible) {
            animator =
                ValueAnimator.ofInt(
                    ctx.resources.getDimensionPixelSize(R.dimen.size_toolbar_draw),
                    0,
                )
        } else {
            animator =
                ValueAnimator.ofInt(
                    0,
                    ctx.resources.getDimensionPixelSize(R.dimen.size_toolbar_draw),
                )
        }
        animator.addUpdateListener { valueAnimator ->
            updateToolbarHeight(valueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.layoutToolbar.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutToolbar.isEnabled = true
                // isToolbarVisible still holds the old value here. true means the toolbar has just
                // collapsed, so hide_open is loaded, and only then is the flag flipped.
                if (isToolbarVisible) {
                    Glide
                        .with(ctx)
                        .load(R.drawable.n_ic_draw_hide_open)
                        .into(binding.imgHideView)
                } else {
                    Glide
                        .with(ctx)
                        .load(R.drawable.n_ic_draw_hide_close)
                        .into(binding.imgHideView)
                }
                isToolbarVisible = !isToolbarVisible
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 300
        animator.start()
    }
    /**
     * Each frame writes the animated height into rlToolBar.
     */
    private fun updateToolbarHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val layoutParams = binding.rlToolBar.layoutParams
        layoutParams.height = value
        binding.rlToolBar.layoutParams = layoutParams
    }

    private fun startAdsCollapsePolling() {
        // The first round runs at once, then one round every 60000 ms on the main dispatcher until
        // the job is cancelled. Each round ends the previous ads through loadAdsByMode and then
        // loads new ones through refreshAdsLayout.
        adsJob =
            CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    loadAdsByMode()
                    refreshAdsLayout()
                    delay(60000L)
                }
            }
    }

    /**
     * Navigation back happens only from the ads listener, after showFullAd;
     * setFullAdTimeout(7000L) is set before the ad is requested.
     */
    private fun createExitCallback(): () -> Unit = {
        setFullAdTimeout(7000L)
        setAutoShowEnabled(isNativeAdsEnabled())
        showFullAd(ExitAdCallback(this))
    }

    /**
     * The exit dialog runs the lambda from createExitCallback when the user confirms leaving;
     * showExitDialog does nothing until this has run.
     */
    private fun initExitDialog() {
        activity?.let {
            exitAppDialog = LeaveDrawingDialog(it, createExitCallback())
        }
    }

    /**
     * Native mode resets and reloads the native helper; banner mode only destroys the current
     * banner, since refreshAdsLayout loads a new one.
     */
    private fun loadAdsByMode() {
        if (useNativeCollapse) {
            loadNativeAds()
        } else {
            destroyBannerAd()
        }
    }
    /**
     * Builds the helper with the MEDIATION_DROP flow over the given unit IDs.
     */
    private fun initNativeAdHelper(adUnitIds: Array<String>) {
        nativeAdHelper =
            NativeAdManager.create(
                AdFlowType.MEDIATION_DROP,
                adUnitIds,
            )
    }
    private fun loadNativeAds() {
        // The flags are cleared first, so updateAdsVisibility waits for both layers of the new
        // round before it changes anything.
        resetAdFlags()
        destroyNativeAd(newsSessionId)
        // VIP devices skip the preload.
        if (!AdsManagerHolder.getVipDevice()) {
            nativeAdHelper?.preloadAd(adUnitTag)
        }
    }
    /**
     * Clears all four flags; until both layers report again, updateAdsVisibility changes nothing.
     */
    private fun resetAdFlags() {
        fgAdsVisible = false
        bgAdsVisible = false
        bgAdsLoaded = false
        fgAdsLoaded = false
    }
    private fun updateAdsVisibility() {
        // only acts once both native layers have reported back
        if (bgAdsLoaded && fgAdsLoaded) {
            // Both visible shows both layers, neither visible hides the whole ctAds container, and
            // exactly one visible shows that layer and hides the other.
            if (bgAdsVisible && fgAdsVisible) {
                ViewVisibilityUtils.show(binding.llNativeAdsFG)
                ViewVisibilityUtils.show(binding.llNativeAdsBG)
            } else if (!fgAdsVisible && !bgAdsVisible) {
                ViewVisibilityUtils.hide(binding.ctAds)
            } else if (fgAdsVisible && !bgAdsVisible) {
                ViewVisibilityUtils.show(binding.llNativeAdsFG)
                ViewVisibilityUtils.hide(binding.llNativeAdsBG)
            } else if (!fgAdsVisible && bgAdsVisible) {
                ViewVisibilityUtils.hide(binding.llNativeAdsFG)
                ViewVisibilityUtils.show(binding.llNativeAdsBG)
            }
        }
    }

    private fun loadNativeAdIntoGroup(
        viewGroup: ViewGroup,
        existingAd: NativeAdView?,
        onLoadNativeAds: AdCallback,
        onNativeAdError: OnNativeAdErrorListener,
    ) {
        // Stops the helper before each new foreground request.
        nativeAdHelper?.stop()
        // Without a given view, a collapsible native view is inflated with the hide-button
        // listener. Either way the view is loaded at the 300 dp height.
        if (existingAd == null) {
            // createCollapsibleAdWithCallback must return a view here; a null throws
            // NullPointerException at the !! operator.
            val newView = NativeAdInflater.createCollapsibleAdWithCallback(mContext as Activity, onNativeAdError)
            postNativeAdLoad(viewGroup, newView!!, BannerHeightBasic.HEIGHT_300DP, onLoadNativeAds)
        } else {
            postNativeAdLoad(
                viewGroup,
                existingAd,
                BannerHeightBasic.HEIGHT_300DP,
                onLoadNativeAds,
            )
        }
    }
    private fun postNativeAdLoad(
        viewGroup: ViewGroup,
        nativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic,
        onLoadNativeAds: AdCallback,
    ) {
        // The load is posted through MainThreadExecutor, so the request and its view work run on
        // the main thread.
        MainThreadExecutor.getInstance().execute {
            loadNativeAdInternal(onLoadNativeAds, viewGroup, nativeAdView, adSizeAdvanced)
        }
    }
    private fun loadNativeAdInternal(
        onLoadNativeAds: AdCallback,
        viewGroup: ViewGroup,
        nativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic,
    ) {
        // view is the fragment's root view. A null value means the view has been destroyed, so no
        // request is made.
        if (ViewUtils.isNetworkAvailable(mContext) && view != null) {
            // With consent already given, the request goes out at once. Otherwise the consent flow
            // runs first and NativeAdResultHandler makes the request from its result.
            if (AdConsentManager.isConsentGiven()) {
                nativeAdHelper?.requestAdWithListener(
                    mContext as Activity,
                    viewGroup,
                    nativeAdView,
                    adSizeAdvanced,
                    NativeAdCallbacks(onLoadNativeAds),
                    adUnitTag,
                )
            } else {
                AdConsentManager.requestConsent(
                    mContext as Activity, true,
                    NativeAdResultHandler(this, viewGroup, nativeAdView, adSizeAdvanced, onLoadNativeAds),
                )
            }
            return
        }
        // Reached when there is no network or the view is gone. Reporting through onAdClosed
        // marks the layer loaded but hidden, which lets updateAdsVisibility settle instead of
        // waiting on a load that never starts.
        onLoadNativeAds.onAdClosed()
    }

    /**
     * All texts are read up front. The coroutine then chains four tutorial steps, each starting in
     * the completion callback of the one before it.
     */
    private fun setupShowCase(activity: Activity) {
        val title = activity.resources.getString(R.string.image_progressing)
        val description = activity.resources.getString(R.string.content_show_case_image_progress)
        val objectTitle = activity.resources.getString(R.string.drawing_object)
        val objectDescription = activity.resources.getString(R.string.content_show_case_drawing_object)
        val backgroundTitle = activity.resources.getString(R.string.change_background)
        val backgroundDescription = activity.resources.getString(R.string.content_show_case_background)
        val lineTitle = activity.resources.getString(R.string.line_color)
        val lineDescription = activity.resources.getString(R.string.content_show_case_line_color)

        CoroutineScope(Dispatchers.Main).launch {
            // The order is style button, background button, color button (with the line-color
            // texts) and then the image. Only after the last step is the walkthrough preference
            // cleared and the editor set up.
            showTutorial(binding.llBtnDrawStyle, title, description) {
                showTutorial(binding.tvColorBackground, backgroundTitle, backgroundDescription) {
                    showTutorial(binding.tvColorChange, lineTitle, lineDescription) {
                        showTutorial(binding.rlImage, objectTitle, objectDescription) {
                            PrefsHelper.putBoolean("is_show_case_trace", false)
                            initSetupView()
                        }
                    }
                }
            }
        }
    }

    /**
     * The flags map to llBtnDrawStyle (which also shows or hides the lnColor panel),
     * tvColorBackground, tvColorChange and tvColorLine, the flip tool. lock and resetLockIcon only
     * decide whether the lock icon is reset; with resetLockIcon false the icon is left as it is.
     */
    private fun setFunctionBarState(
        style: Boolean,
        background: Boolean,
        color: Boolean,
        flip: Boolean,
        lock: Boolean,
        resetLockIcon: Boolean,
    ) {
        // Example: (false, false, true, false, false, true) selects only tvColorChange and hides
        // lnColor. Because lock is false, the lock icon is reset to lock_un or unlock_un,
        // depending on isLocked.
        binding.apply {
            llBtnDrawStyle.isSelected = style
            layoutColorChange.lnColor.visibility =
                if (style) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvColorBackground.isSelected = background
            tvColorChange.isSelected = color
            tvColorLine.isSelected = flip
            // resets the lock icon to its unselected look
            if (resetLockIcon) {
                activity?.let {
                    if (!lock) {
                        if (isLocked) {
                            Glide.with(it).load(R.drawable.n_ic_draw_lock_un).into(imgDrawLock)
                        } else {
                            Glide.with(it).load(R.drawable.n_ic_draw_unlock_un).into(imgDrawLock)
                        }
                    }
                }
            }
        }
    }
    /**
     * Selects one of the three panel options. Original disables the shape seek bar and gives it
     * the disabled progress drawable; Hollow or Solid enables it with the normal drawable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setColorOptionsState(
        original: Boolean,
        hollow: Boolean,
        solid: Boolean,
    ) {
        activity?.let {
            binding.layoutColorChange.apply {
                tvColorStyle.isSelected = original
                // The panel's tvColorLine belongs to Solid and tvColorBackground to Hollow, the
                // same mapping that onTouch uses.
                tvColorLine.isSelected = solid
                tvColorBackground.isSelected = hollow
                shapeSeekBar.isEnabled = !original
                if (original) {
                    shapeSeekBar.setProgressDrawableTiled(
                        it.getDrawable(R.drawable.seekbar_progress_disable),
                    )
                } else {
                    shapeSeekBar.progressDrawable =
                        it.getDrawable(R.drawable.seekbar_progress)
                }
            }
        }
    }

    /**
     * Decodes the source image on IO, hands it to the view model, forces the Original style and
     * renders at the current shape progress. If the result is not null, it is wrapped in a
     * DrawableSticker, kept in selectedSticker and added to rlImage.
     */
    private fun setupOriginImage() {
        activity?.let {
            val loadingDialog =
                LoadingAdDialog(
                    it,
                    it.resources.getString(R.string.waiting),
                )
            loadingDialog.show()

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // May be null if the path is missing or decoding fails; the value is passed on
                    // to loadSourceBitmap unchanged.
                    val sourceBitmap = getBitmapFromPath(it)
                    viewModel.loadSourceBitmap(sourceBitmap)
                    viewModel.style = ConvertStyle.Original
                    val originBitmap = viewModel.renderDrawing(binding.layoutColorChange.shapeSeekBar.progress)
                    withContext(Dispatchers.Main) {
                        // With a null render result, no sticker is added and only the loading
                        // dialog is dismissed.
                        if (originBitmap != null) {
                            val sticker = DrawableSticker(BitmapDrawable(it.resources, originBitmap))
                            selectedSticker = sticker
                            binding.rlImage.addSticker(sticker)
                        }
                        loadingDialog.dismiss()
                    }
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                        outOfMemoryDialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Renders at the current shape progress behind a loading dialog. The return value is not used
     * here, and no sticker is added by this method.
     */
    private fun updateImageDraw() {
        activity?.let {
            val loadingDialog =
                LoadingAdDialog(
                    it,
                    it.resources.getString(R.string.waiting),
                )
            loadingDialog.show()
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        viewModel.renderDrawing(binding.layoutColorChange.shapeSeekBar.progress)
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                        }
                    } catch (e: OutOfMemoryError) {
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            outOfMemoryDialog?.show()
                        }
                    }
                }
            } catch (e: Exception) {
                loadingDialog.dismiss()
                onBackFragment()
            }
        }
    }

    private fun setupSeekBars() {
        with(binding.layoutColorChange) {
            transSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        // The alpha is progress divided by 10; example: progress 7 sets
                        // rlImage.alpha to 0.7.
                        binding.rlImage.alpha = progress.toFloat() / 10
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                },
            )
            shapeSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    // Rendering only when the thumb is released means one render per drag, not one
                    // per progress step.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        updateImageDraw()
                    }
                },
            )
        }
    }

    /**
     * Returns the image for drawModel.pathData. Asset models are decoded from the app's assets.
     * Other models are decoded from the file and redrawn through a Matrix built from the EXIF
     * orientation. The result is null when the path is null, when the file branch throws an
     * Exception, or on OutOfMemoryError (after the dialog is shown on Main).
     */
    private suspend fun getBitmapFromPath(activity: Activity): Bitmap? {
        try {
            val path = viewModel.drawModel?.pathData
            path?.let {
                if (viewModel.drawModel?.typeModel == TypeDrawModel.ASSET) {
                    val inputStream = activity.assets.open(it)
                    // use closes the asset stream after decoding, also when decoding throws.
                    return inputStream.use { BitmapFactory.decodeStream(it) }
                } else {
                    try {
                        val bitmap = BitmapFactory.decodeFile(path)
                        val orientation: Int =
                            ExifInterface(path).getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL,
                            )

                        // Example: if exifOrientationToDegrees returns 90, the else branch rotates
                        // by 90 degrees, and createBitmap returns a new bitmap with width and
                        // height swapped.
                        val rotationAngle =
                            AppUtils.exifOrientationToDegrees(
                                orientation,
                            ) // how much rotation
                        val matrix = Matrix()
                        // -180 and -1 stand for mirrored orientations
                        when (rotationAngle) {
                            -180 -> {
                                matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            }

                            -1 -> {
                                matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                                matrix.postRotate(90f)
                            }

                            else -> {
                                matrix.postRotate(rotationAngle.toFloat())
                            }
                        }
                        // The filter flag true smooths the pixels while the matrix is applied.
                        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    } catch (e: Exception) {
                        return null
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            withContext(Dispatchers.Main) {
                outOfMemoryDialog?.show()
            }
            return null
        }
        return null
    }

    /**
     * Both pickers have alpha and brightness slide bars and a cancel button that only dismisses.
     * They differ in title, preference name and the handler for the confirmed color. The separate
     * preference names keep the two pickers' saved selections apart.
     */
    private fun showColorPicker(isBackground: Boolean) {
        activity?.let {
            val builder: ColorPickerDialog.Builder
            if (isBackground) {
                builder =
                    ColorPickerDialog
                        .Builder(it)
                        .setTitle(it.resources.getString(R.string.choose_color_background))
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton(
                            getString(R.string.ok),
                            ColorEnvelopeListener { colorEnvelope, _ ->
                                onBackgroundColorPicked(colorEnvelope)
                            },
                        )
                        .setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12)
            } else {
                builder =
                    ColorPickerDialog
                        .Builder(it)
                        .setTitle(it.resources.getString(R.string.choose_color_line_draw))
                        .setPreferenceName("MyColorDialog")
                        .setPositiveButton(
                            getString(R.string.ok),
                            ColorEnvelopeListener { colorEnvelope, _ ->
                                onLineColorPicked(colorEnvelope)
                            },
                        )
                        .setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12)
            }

            val colorPickerView = builder.colorPickerView
            // The flag view uses the flag_color_code layout while a color is being picked.
            val flagView = CustomFlagView(it, R.layout.flag_color_code)
            colorPickerView.flagView = flagView
            builder.show()
        }
    }
    /**
     * The chosen background color is applied to ctMain only; the image is not rendered again.
     */
    private fun onBackgroundColorPicked(envelope: ColorEnvelope?) {
        envelope?.let { color ->
            binding.ctMain.setBackgroundColor(color.color)
        }
    }

    /**
     * Text models store the int color and recolor the text sticker. Image models get the color as
     * a Scalar for strokeColor and are rendered again.
     */
    private fun onLineColorPicked(envelope: ColorEnvelope?) {
        envelope?.let { color ->
            if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
                viewModel.color = color.color
                viewModel.applyTextColor()
            } else {
                viewModel.strokeColor = colorToScalar(color.color)
                updateImageDraw()
            }
        }
    }

    private fun flipLastSticker() {
        // With no stickers this does nothing. Otherwise the last sticker in rlImage's list is
        // flipped.
        if (binding.rlImage.stickerCount > 0) {
            val sticker = binding.rlImage.stickers[binding.rlImage.stickerCount - 1]
            binding.rlImage.flip(sticker, 1)
        }
    }


    private class ExitAdCallback(private val fragment: TraceNewFragment) : AdShowCallback {
        override fun onShowResult(adShown: Boolean) {
            // Every branch ends in onBackFragment(): at once for the full-screen native ad when it
            // closes, otherwise after a 100 ms delay on the main looper. The ad timer is marked only
            // when the ad was shown.
            if (adShown) fragment.markAdTimerShown()
            // With native ads enabled and the ar_is_use_native_full preference true, leaving waits
            // for the full-screen native ad to close, through a listener registered on
            // MainActivity.
            when {
                fragment.isNativeAdsEnabled() -> {
                    val isUseNativeFull = PrefsHelper.getBoolean("ar_is_use_native_full", false)
                    if (isUseNativeFull) {
                        fragment.setAdsListener(NativeAdClosedListener(fragment))
                    } else {
                        Handler(Looper.getMainLooper())
                            .postDelayed({ backWithNativeAds(fragment) }, 100)
                    }
                }
                else -> Handler(Looper.getMainLooper())
                    .postDelayed({ backWithoutNativeAds(fragment) }, 100)
            }
        }

        /**
         * Leaves the screen when MainActivity reports that the full-screen native ad was closed.
         */
        private class NativeAdClosedListener(private val fragment: TraceNewFragment) :
            AdmobNativeFullScreenView.OnAdClosedListener {
            override fun onAdClosed() {
                fragment.onBackFragment()
            }
        }

        companion object {
            /**
             * backWithNativeAds and backWithoutNativeAds both just call onBackFragment.
             */
            private fun backWithNativeAds(fragment: TraceNewFragment) {
                fragment.onBackFragment()
            }

            private fun backWithoutNativeAds(fragment: TraceNewFragment) {
                fragment.onBackFragment()
            }
        }
    }

    /**
     * Passed to AdConsentManager.requestConsent as the result callback. DO_NOT_CONSENT, CONSENT
     * and LOAD_ERROR all go on to request the native ad with the stored group, view and size.
     * IGNORE reports the layer as loaded without making a request.
     */
    private class NativeAdResultHandler(
        private val fragment: TraceNewFragment,
        private val group: ViewGroup,
        private val view: NativeAdView,
        private val adSize: BannerHeightBasic,
        private val callback: AdCallback,
    ) : Function1<AdConsentManager.AdResult, Unit> {
        fun handleResult(result: AdConsentManager.AdResult) {
            Log.debug(fragment.logTag, "showNativeAd: $result")
            when (result) {
                AdConsentManager.AdResult.DO_NOT_CONSENT,
                AdConsentManager.AdResult.CONSENT,
                AdConsentManager.AdResult.LOAD_ERROR,
                -> {
                    fragment.nativeAdHelper?.requestAdWithListener(
                        fragment.mContext as Activity,
                        group,
                        view,
                        adSize,
                        NativeAdCallbacks(callback),
                        fragment.adUnitTag,
                    )
                }

                // Through the foreground callback, this marks the layer loaded and visible, so
                // updateAdsVisibility can show it without any ad being fetched.
                AdConsentManager.AdResult.IGNORE -> callback.onAdLoaded()
                else -> {
                    // Other results are ignored.
                }
            }
        }

        override fun invoke(result: AdConsentManager.AdResult) {
            handleResult(result)
        }
    }

    /**
     * Adapts the helper's listener to AdCallback: a load becomes onAdLoaded and a load failure
     * becomes onAdFailed. Paid events are passed to RevenueTracker with their micros value and
     * currency code.
     */
    private class NativeAdCallbacks(
        private val callback: AdCallback,
    ) : AdListenerBase() {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdFailedToLoad() {
            callback.onAdFailed()
        }

        override fun onAdClicked() {
            callback.onAdClosed()
        }

        override fun onPaidEvent(
            valueMicros: Long,
            currencyCode: String,
        ) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    /**
     * Called from a Dispatchers.IO coroutine in initSetupView. It returns early unless
     * CheckinPreferences reports a new day; otherwise it runs checkInApp off the main thread and
     * shows CheckinDialog with the returned day on Main.
     */
    private suspend fun showCheckinIfNewDay(activity: FragmentActivity) {
        val checkinPreferences = CheckinPreferences(activity)
        if (!checkinPreferences.isNewDay()) {
            return
        }

        val checkinDay = viewModel.checkInApp()
        withContext(Dispatchers.Main) {
            CheckinDialog(activity, checkinDay).show()
        }
    }
}
