/*
 * Runs the tracing screen: the chosen image or text becomes a sticker over a live back-camera
 * preview, where the user adjusts style, stroke, opacity, color, flip and lock, and can take
 * photos or record video. setupViews either plays a showcase first or goes straight to
 * initSetupView, which loads the bitmap off the main thread, adds the sticker and only then binds
 * the camera. viewModel.isDirty serves as the recording flag: CameraX record events set and clear
 * it, and while it is true it blocks tools, back navigation and photo capture. Separately, a
 * coroutine loop refreshes collapsible banner or two-slot native ads every minute.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.banner.BannerHeight
import app.banner.BannerHeightBasic
import callback.AdCallback
import listener.HideClickListener as AdCloseCallback
import callback.PermissionCode
import callback.PermissionHandler as PermissionListener
import app.colorpicker.ColorFlagView as CustomFlag
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView
import com.melbeto.jalrilio.ardraw.models.ConvertStyle
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.common.util.concurrent.ListenableFuture
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import app.download.AppUtils as AppHelper
import app.databinding.EditorBinding
import ads.nativead.AdListenerBase
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import tracking.RevenueTracker
import utils.Log
import app.dialog.LeaveDrawingDialog
import app.dialog.OpenSettingPermissionDialog
import app.dialog.OutOfMemoryDialog
import app.dialog.PremiumDialog
import app.dialog.SaveVideoSuccessDialog
import app.dialog.SketchVideoDialog
import app.dialog.LoadingAdDialog as WaitingDialog
import extensions.gone
import extensions.visible
import app.ads.AdConsentManager
import helpers.DrawDirs
import app.ads.NativeAdInflater
import app.ads.IapCache as PremiumManager
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AdsCallback as OnTouchClickListener
import mediation.AdFlowType
import ads.nativead.NativeAdManager
import org.opencv.core.Scalar
import permission.PermissionChecker
import config.AdPlacementType
import config.RemoteConfig
import app.jalrilio.navargs.DrawTool
import app.jalrilio.navargs.SketchFragmentArgs
import helper.SnackbarHelper
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import utils.MainThreadExecutor as AppExecutors
import utils.PrefsHelper
import utils.ToastHelper as ToastUtils
import utils.isOnline
import utils.setClick
import viewmodels.SketchViewModel
import viewmodels.SketchViewModelFactory

/**
 * Every clickable control is registered with this fragment in setupListeners, so all taps arrive
 * in onTouch and are matched by view identity. BaseFragment drives the setup hooks (onPreInit,
 * setupViews, setupListeners, setupObservers).
 */
class SketchFragment : BaseFragment<EditorBinding>(), OnTouchClickListener {

    /**
     * Scoped to this fragment, so it outlives the view; initSetupView relies on this to reuse
     * sourceBitmap and resultBitmap after the view is recreated instead of decoding the file
     * again.
     */
    internal val viewModel: SketchViewModel by viewModels {
        SketchViewModelFactory(requireActivity())
    }
    private val args: SketchFragmentArgs by navArgs()
    private var isToolbarShown: Boolean = true
    private var isFunctionBarShown: Boolean = true
    private var isFirstShow: Boolean = true
    /**
     * Read once when the fragment is constructed. It decides whether onPreInit sets up collapse
     * ads and whether initSetupView starts the refresh loop, and its value is also passed to
     * setAutoShowEnabled in the exit and finish actions.
     */
    private var isCollapseAdsEnabled: Boolean = RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM
    private var exitDialog: LeaveDrawingDialog? = null
    private var outOfMemoryDialog: OutOfMemoryDialog? = null
    /** The screen's intro, the sketch video tutorial; null while the screen has no activity. */
    internal val introDialog: SketchVideoDialog? get() = activity?.let(::SketchVideoDialog)

    private var adsJob: Job? = null
    private var promoDialog: PremiumDialog? = null
    private var adsIntervalMs: Long = 10 * 60 * 1000L
    /**
     * Remembered so that toggleFunctionBar can re-select the same tool when the bar is shown again
     * after being hidden.
     */
    private var currentTool: DrawTool = DrawTool.STYLE
    /**
     * Flipped on each lock tap and mirrored into stickerView.setLocked; setToolSelection reads it
     * to choose the unselected lock or unlock icon.
     */
    private var isStickerLocked = false
    internal var sticker: Sticker? = null
    /**
     * Unique per fragment instance. Every nativeAdManager call in this file (preload, destroy,
     * request) uses this key, so this screen's foreground native ad is tracked on its own.
     */
    private var nativeAdKey: String = AppHelper.generateUniqueName()
    /**
     * Read once; chooses between the two-slot native layout and the collapsible banner in
     * onPreInit, releaseAds and showCollapseAds, so all three always agree.
     */
    private var useNativeCollapse: Boolean = PrefsHelper.getBoolean("ab_draw_use_native_collapse", true)

    // Set once the background / foreground native ad request has finished
    private var isBgAdsLoaded: Boolean = false
    private var isFgAdsLoaded: Boolean = false

    // Set when the background / foreground native ad was actually filled
    private var isBgAdsShown: Boolean = false
    private var isFgAdsShown: Boolean = false
    /**
     * Created only by onPreInit when collapse ads are on and the native path is chosen; otherwise
     * it stays null and every call made through it is skipped.
     */
    private var nativeAdManager: NativeAdManager? = null
    /**
     * Kept on the instance so the draw counter goes up once per fragment instance, not once per
     * call to setupViews.
     */
    private var isCountPending = true

    // Counter timer
    private var startTime: Long = 0L
    private var timerJob: Job? = null
    private var elapsedSeconds: Int = 0


    // Video Record
    private var activeRecording: Recording? = null
    /**
     * Assigned in bindCamera. While it is null, toggleVideoRecording's call chain yields null and
     * no recording starts.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Created each time initSetupView runs and shut down in onDestroyView.
     */
    private var executor: ExecutorService? = null

    // Photo Capture
    private var imageCapture: ImageCapture? = null

    /**
     * Sets up the screen for a new view. args.drawModel must reach the view model before
     * initSetupView, which branches on its typeModel. With no activity attached, neither the
     * showcase nor initSetupView runs and outOfMemoryDialog stays null.
     */
    override fun setupViews() {
        initSizeView()
        // Logged only while the preference is unset or true; clearing it straight away means later
        // opens skip the event.
        if (PrefsHelper.getBoolean("IS_FIRST_USE_FEATURE_APP", true)) {
            sendLog(LogEvents.N_DRAW_FROM_FIRST_OPEN_SKETCH)
            PrefsHelper.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
        }
        if (isCountPending) {
            val countDraw = PrefsHelper.getInt("count_draw_picture", 0)
            val newCountDraw = countDraw + 1
            PrefsHelper.putInt("count_draw_picture", newCountDraw)
            isCountPending = false
        }
        viewModel.drawModel = args.drawModel

        activity?.let { act ->
            if (PrefsHelper.getBoolean("is_show_case_sketch", true)) {
                binding.rlShowCaseObject.visible()
                SketchVideoDialog(act).show()
                setupAndShowShowCase(act)
            } else {
                initSetupView()
            }
            // Every out-of-memory handler in this file shows this dialog; the action it is given
            // leaves the screen through onBackFragment.
            outOfMemoryDialog = OutOfMemoryDialog(act) {
                onBackFragment()
            }
        }
    }

    private fun initSizeView() {
        binding.run {
            backIcon.resizeView(68)
            imgHideView.resizeView(80)
            llBtnBack.resizeView(196, 160)

            rotateIcon.resizeView(96)
            undoIcon.resizeView(96)
            imgDrawLock.resizeView(96)
            saveIcon.resizeView(96)
            imgDrawColor.resizeView(96)
        }
    }

    override val layoutResourceId: Int = R.layout.fragment_sketch

    /**
     * Binds each control to this fragment through setClick, so all of them are dispatched by
     * onTouch.
     */
    override fun setupListeners() {
        binding.run {
            llBtnBack.setClick(this@SketchFragment)
            llBtnHideView.setClick(this@SketchFragment)
            llBtnTakePhoto.setClick(this@SketchFragment)
            llBtnDrawCamera.setClick(this@SketchFragment)
            llBtnDrawStyle.setClick(this@SketchFragment)
            llBtnDrawColor.setClick(this@SketchFragment)
            llBtnDrawFlip.setClick(this@SketchFragment)
            llBtnDrawLock.setClick(this@SketchFragment)

            styleBar.sectionThree.setClick(this@SketchFragment)
            styleBar.sectionFive.setClick(this@SketchFragment)
            styleBar.sectionSix.setClick(this@SketchFragment)

            cameraBar.tabPhoto.setClick(this@SketchFragment)
            cameraBar.tabFlash.setClick(this@SketchFragment)
            cameraBar.tabVideo.setClick(this@SketchFragment)
            cameraBar.tabGrid.setClick(this@SketchFragment)
            cameraBar.btnCapturePhoto.setClick(this@SketchFragment)
            cameraBar.btnRecordVideo.setClick(this@SketchFragment)
        }
    }

    override fun onBindingReady(view: View) {
    }

    /**
     * Routes a tap by comparing the touched view with the binding's views; the MotionEvent is not
     * read. Style, color, flip and lock refuse with a toast while a recording runs, the camera
     * tool ignores the tap without a message, and the style sections and camera tabs work in every
     * state.
     */
    override fun onTouch(view: View?, event: MotionEvent?) {
        binding.run {
            when (view) {
                llBtnBack -> {
                    handleBackPressed()
                }

                // setToolSelection(lock = true) skips its icon refresh, so the selected lock or
                // unlock icon loaded just below is the one that stays visible.
                llBtnDrawLock -> {
                    if (viewModel.isDirty) {
                        ToastUtils.showToast(R.string.recording_a_video_stop)
                    } else {
                        activity?.let { act ->
                            currentTool = DrawTool.LOCK
                            setToolSelection(lock = true)
                            isStickerLocked = !isStickerLocked
                            if (isStickerLocked) {
                                Glide.with(act).load(R.drawable.n_ic_draw_lock_se)
                                    .into(imgDrawLock)
                                stickerView.setLocked(true)
                            } else {
                                Glide.with(act).load(R.drawable.n_ic_draw_unlock_se)
                                    .into(imgDrawLock)
                                stickerView.setLocked(false)
                            }
                        }
                    }
                }

                // Starts the permission chain audio, then storage, then toggleVideoRecording. A
                // second tap takes the same chain, and because activeRecording is set by then,
                // toggleVideoRecording stops the recording.
                cameraBar.btnRecordVideo -> {
                    checkAudioPermission()
                }

                llBtnDrawColor -> {
                    if (viewModel.isDirty) {
                        ToastUtils.showToast(R.string.recording_a_video_stop)
                    } else {
                        currentTool = DrawTool.COLOR
                        setToolSelection(color = true)
                        showColorPicker()
                    }
                }

                llBtnDrawFlip -> {
                    if (viewModel.isDirty) {
                        ToastUtils.showToast(R.string.recording_a_video_stop)
                    } else {
                        currentTool = DrawTool.FLIP
                        setToolSelection(flip = true)
                        flipSticker()
                    }
                }

                llBtnDrawStyle -> {
                    if (viewModel.isDirty) {
                        ToastUtils.showToast(R.string.recording_a_video_stop)
                    } else {
                        currentTool = DrawTool.STYLE
                        setToolSelection(style = true)
                    }
                }

                llBtnDrawCamera -> {
                    if (!viewModel.isDirty) {
                        currentTool = DrawTool.CAMERA
                        setToolSelection(cameras = true)
                    }
                }

                // Hides or shows both bars at once. Each animation disables the hide button until
                // its own end, so a second tap cannot start overlapping animations.
                llBtnHideView -> {
                    activity?.runOnUiThread {
                        toggleToolbar()
                        toggleFunctionBar()
                    }
                }

                // Section five maps to Original, six to Solid and three to Hollow. Each one
                // updates the highlight, stores the style in the view model and re-renders with
                // the current stroke seek bar value.
                styleBar.sectionFive -> {
                    updateStyleSelection(original = true)
                    viewModel.style = ConvertStyle.Original
                    updateImageDraw()
                }

                styleBar.sectionSix -> {
                    updateStyleSelection(solid = true)
                    viewModel.style = ConvertStyle.Solid
                    updateImageDraw()
                }

                styleBar.sectionThree -> {
                    updateStyleSelection(hollow = true)
                    viewModel.style = ConvertStyle.Hollow
                    updateImageDraw()
                }

                cameraBar.tabPhoto -> {
                    updateCameraTabSelection(photo = true)
                }

                cameraBar.tabVideo -> {
                    updateCameraTabSelection(video = true)
                }

                cameraBar.tabFlash -> {
                    updateCameraTabSelection(flash = true)
                }

                cameraBar.tabGrid -> {
                    updateCameraTabSelection(grid = true)
                }

                cameraBar.btnCapturePhoto -> {
                    capturePhoto()
                }

                // Unlike the camera-bar capture button, this path goes straight to the flash
                // animation, with locked set to true; the flag reaches ImageSavedCallback through
                // saveImage.
                llBtnTakePhoto -> {
                    if (activity != null) {
                        if (viewModel.isDirty) {
                            ToastUtils.showToast(R.string.you_cant_capture_photo_when_recording)
                        } else {
                            showCaptureFlash(true)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stamped at fragment creation, so recordDrawTime measures the whole instance lifetime up
        // to onDestroy, not just the time the view is shown.
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        recordDrawTime()
        super.onDestroy()
    }

    /**
     * Tears down the view-bound work: the ad refresh loop, the current ads, the premium dialog,
     * any running recording and the executor.
     */
    override fun onDestroyView() {
        // The refresh loop runs in its own CoroutineScope rather than the view lifecycle, so it
        // has to be cancelled here before the binding it touches goes away.
        adsJob?.cancel()
        releaseAds()

        if (promoDialog?.isShowing == true) {
            promoDialog?.dismiss()
        }
        // A recording still in progress is stopped and closed together with the view.
        if (viewModel.isDirty) {
            activeRecording?.stop()
            activeRecording?.close()
        }
        (activity as? MainActivity)?.removeAds()
        executor?.shutdown()
        super.onDestroyView()
    }

    /**
     * The full-screen ad is always prepared, because the exit and finish actions both go through
     * showFullAd. Collapse ads are prepared only when enabled: the native path sets up both the
     * base class native units and nativeAdManager, and the banner path sets up banner units only.
     */
    override fun onPreInit() {
        initFullAd(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
            )
        )
        if (isCollapseAdsEnabled) {
            if (useNativeCollapse) {
                initNativeAd(
                    arrayOf(
                        "ca-app-pub-0000000000000000/0000000003",
                        "ca-app-pub-0000000000000000/0000000004"
                    )
                )
                initNativeAdManager(
                    arrayOf(
                        "ca-app-pub-0000000000000000/0000000005",
                        "ca-app-pub-0000000000000000/0000000006"
                    )
                )
            } else {
                initBannerAd(
                    arrayOf(
                        "ca-app-pub-0000000000000000/0000000007",
                        "ca-app-pub-0000000000000000/0000000008"
                    )
                )
            }
        }
    }

    override fun setupData() {
    }

    /**
     * Each non-null sticker emitted by stickerLiveData is handed to stickerView.replace, and null
     * emissions are ignored; observing with viewLifecycleOwner ties the subscription to the
     * current view.
     */
    override fun setupObservers() {
        viewModel.stickerLiveData.observe(viewLifecycleOwner) {
            it?.let { sticker ->
                binding.stickerView.replace(sticker)
            }
        }
    }

    /**
     * Adds this instance's lifetime in milliseconds to the running total stored under
     * count_draw_time, then logs one duration bucket event.
     */
    fun recordDrawTime() {
        val drawDuration = System.currentTimeMillis() - startTime
        PrefsHelper.putLong("count_draw_time", PrefsHelper.getLong("count_draw_time", 0L) + drawDuration)
        val drawMinutes = drawDuration / 1000.0f / 60.0f
        // Minutes are elapsed milliseconds divided by 60000. For example, 270000 ms gives 4.5
        // minutes and falls in the 3–5 bucket, while exactly 300000 ms gives 5.0 and falls in the
        // 5–10 bucket.
        if (drawMinutes < 3.0f) {
            sendLog(LogEvents.DRAW_SKETCH_0_3_MINUTES)
        } else if (drawMinutes < 5.0f && drawMinutes >= 3.0f) {
            sendLog(LogEvents.DRAW_SKETCH_3_5_MINUTES)
        } else if (drawMinutes < 10.0f && drawMinutes >= 5.0f) {
            sendLog(LogEvents.DRAW_SKETCH_5_10_MINUTES)
        } else if (drawMinutes < 15.0f && drawMinutes >= 10.0f) {
            sendLog(LogEvents.DRAW_SKETCH_10_15_MINUTES)
        } else if (drawMinutes >= 15.0f) {
            sendLog(LogEvents.DRAW_SKETCH_MORE_15_MINUTES)
        }
    }

    /**
     * These four setters are called from the AdCallback objects in loadNativeAds;
     * updateNativeAdsLayout reads the flags they leave behind.
     */
    fun setBgAdsLoaded(value: Boolean) {
        isBgAdsLoaded = value
    }

    fun setFgAdsLoaded(value: Boolean) {
        isFgAdsLoaded = value
    }

    fun setBgAdsShown(value: Boolean) {
        isBgAdsShown = value
    }

    fun setFgAdsShown(value: Boolean) {
        isFgAdsShown = value
    }

    /**
     * Passed to setAutoShowEnabled by createExitAction and createFinishAction.
     */
    fun isShowCollapseAds(): Boolean {
        return isCollapseAdsEnabled
    }

    /**
     * Clearing all four makes updateNativeAdsLayout wait again until both slots report back on the
     * next cycle.
     */
    private fun resetAdsState() {
        isFgAdsShown = false
        isBgAdsShown = false
        isBgAdsLoaded = false
        isFgAdsLoaded = false
    }

    /**
     * Each pass destroys the current ads, requests fresh ones and then waits 60000 ms, so the
     * first load happens at once and a refresh follows every minute. The loop ends when adsJob is
     * cancelled: by loadBannerAds or loadNativeAds when offline or on a VIP device, or by
     * onDestroyView.
     */
    private fun initAdsShowCollapse() {
        adsJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                releaseAds()
                showCollapseAds()
                delay(60000L)
            }
        }
    }

    private fun releaseAds() {
        if (useNativeCollapse) {
            destroyNativeAds()
        } else {
            destroyBannerAd()
        }
    }

    /**
     * After destroying the background ad for newsSessionId, a new foreground ad is queued for
     * preload under nativeAdKey, except on VIP devices.
     */
    private fun destroyNativeAds() {
        resetAdsState()
        destroyNativeAd(newsSessionId)
        if (!PremiumManager.getVipDevice()) {
            nativeAdManager?.preloadAd(nativeAdKey)
        }
    }

    /**
     * Exactly one of the two ad containers is made visible, matching useNativeCollapse.
     */
    private fun showCollapseAds() {
        if (useNativeCollapse) {
            binding.lnBannerAds.gone()
            binding.lnSizeNativeAds.visible()
            loadNativeAds()
        } else {
            binding.lnBannerAds.visible()
            binding.lnSizeNativeAds.gone()
            loadBannerAds()
        }
    }

    /**
     * When offline or on a VIP device, the ad area is hidden and adsJob is cancelled. Called from
     * inside the loop, that cancellation makes the following delay throw, which ends the loop for
     * this view.
     */
    private fun loadBannerAds() {
        activity?.let {
            if (it.isOnline() && !PremiumManager.getVipDevice()) {
                binding.ctAds.visible()
                loadAndShowBannerAdCollapse(
                    binding.lnBannerAds,
                    binding.ctAds,
                    BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM
                )
            } else {
                binding.ctAds.gone()
                adsJob?.cancel()
            }
        }
    }

    /**
     * Requests both slots. The background slot goes through the base class loadCollapsibleAd keyed
     * by newsSessionId; the foreground slot goes through nativeAdManager. In each callback,
     * loading clears both flags, loaded sets both, and closed marks the slot finished but
     * unfilled, after which updateNativeAdsLayout is asked to decide. Tapping hide on the
     * foreground ad collapses only that slot.
     */
    private fun loadNativeAds() {
        activity?.let {
            if (it.isOnline() && !PremiumManager.getVipDevice()) {
                loadCollapsibleAd(binding.llNativeAdsBG, null, newsSessionId, object : AdCallback {
                    override fun onAdLoaded() {
                        setBgAdsLoaded(true)
                        setBgAdsShown(true)
                        updateNativeAdsLayout()
                    }

                    override fun onAdLoading() {
                        setBgAdsShown(false)
                        setBgAdsLoaded(false)
                    }

                    override fun onAdClosed() {
                        setBgAdsLoaded(true)
                        setBgAdsShown(false)
                        updateNativeAdsLayout()
                    }
                })
                loadNativeAdInto(binding.llNativeAdsFG, null, object : AdCallback {
                    override fun onAdLoaded() {
                        setFgAdsLoaded(true)
                        setFgAdsShown(true)
                        updateNativeAdsLayout()
                    }

                    override fun onAdLoading() {
                        setFgAdsLoaded(false)
                        setFgAdsShown(false)
                    }

                    override fun onAdClosed() {
                        setFgAdsLoaded(true)
                        setFgAdsShown(false)
                        updateNativeAdsLayout()
                    }
                }, object : AdCloseCallback {
                    override fun onHideClicked() {
                        binding.llNativeAdsFG.gone()
                    }
                })
            } else {
                binding.ctAds.gone()
                adsJob?.cancel()
            }
        }
    }

    // Shows or hides the two native ad slots once both requests have finished
    private fun updateNativeAdsLayout() {
        val bgLoaded = isBgAdsLoaded
        if (bgLoaded) {
            val fgLoaded = isFgAdsLoaded
            if (fgLoaded) {
                val bgShown = isBgAdsShown
                // Nothing changes until both loaded flags are true. For example, a filled
                // background and an unfilled foreground leave the background visible and the
                // foreground gone, and two unfilled slots hide the whole ctAds area.
                if (bgShown && isFgAdsShown) {
                    binding.llNativeAdsFG.visible()
                    binding.llNativeAdsBG.visible()
                } else if (!isFgAdsShown && !bgShown) {
                    binding.ctAds.gone()
                } else if (isFgAdsShown && !bgShown) {
                    binding.llNativeAdsFG.visible()
                    binding.llNativeAdsBG.gone()
                } else if (!isFgAdsShown && bgShown) {
                    binding.llNativeAdsFG.gone()
                    binding.llNativeAdsBG.visible()
                }
            }
        }
    }

    /**
     * The previous ad held under nativeAdKey is destroyed first, so the manager keeps at most one
     * foreground ad for this screen. A passed-in oldAds view is reused; otherwise a new
     * collapsible view is inflated, and its hide button triggers refreshCallback.
     */
    private fun loadNativeAdInto(
        container: ViewGroup,
        oldAds: NativeAdView?,
        adsCb: AdCallback,
        refreshCallback: AdCloseCallback
    ) {
        nativeAdManager?.destroyAd(nativeAdKey)
        if (oldAds == null) {
            val context = mContext
            // mContext must be an Activity here or the cast throws. The `!!` throws if
            // the inflater returns no view.
            val nativeAdView =
                NativeAdInflater.createCollapsibleAdWithCallback(context as Activity, refreshCallback)
            showNativeAd(container, nativeAdView!!, BannerHeightBasic.HEIGHT_300DP, adsCb)
        } else {
            showNativeAd(container, oldAds, BannerHeightBasic.HEIGHT_300DP, adsCb)
        }
    }

    /**
     * Hands the request to the executor from AppExecutors instead of running it inline.
     */
    private fun showNativeAd(
        view: ViewGroup,
        mNativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic,
        onLoadNativeAds: AdCallback,
    ) {
        AppExecutors.getInstance().execute {
            loadNativeAdsNow(onLoadNativeAds, view, mNativeAdView, adSizeAdvanced)
        }
    }

    /**
     * Has three outcomes. With a connection and consent, the ad is requested at once. With a
     * connection but no consent, consent is asked for and NativeAdResultHandler continues from
     * there. With no connection, the slot is reported as finished.
     */
    private fun loadNativeAdsNow(
        onLoadNativeAds: AdCallback,
        view: ViewGroup,
        mNativeAdView: NativeAdView,
        adSizeAdvanced: BannerHeightBasic
    ) {
        if (mContext.isOnline() && view != null) {
            if (AdConsentManager.isConsentGiven()) {
                nativeAdManager?.requestAdWithListener(
                    mContext as Activity,
                    view,
                    mNativeAdView,
                    adSizeAdvanced,
                    NativeAdCallbacks(onLoadNativeAds),
                    nativeAdKey,
                )
            } else {
                AdConsentManager.requestConsent(
                    mContext as Activity, true,
                    NativeAdResultHandler(this, view, mNativeAdView, adSizeAdvanced, onLoadNativeAds)
                )
            }
        } else {
            // Reporting onAdClosed marks the slot as loaded but unfilled, so updateNativeAdsLayout
            // can still settle based on the other slot.
            onLoadNativeAds.onAdClosed()
        }
    }

    /**
     * First-time image load: while a waiting dialog is shown, the source bitmap is decoded and
     * rendered in the Original style on IO. The result becomes the sticker on Main, and the camera
     * is bound only after the sticker has been added. An OutOfMemoryError during rendering
     * dismisses the waiting dialog and shows the out-of-memory dialog instead.
     */
    private fun setupOrigin() {
        val activity = activity ?: return
        val message = activity.resources.getString(R.string.waiting)
        val dialog = WaitingDialog(activity, message)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bitmap = getBitmapFromPath(activity)
                viewModel.setSourceBitmap(bitmap)
                viewModel.style = ConvertStyle.Original
                val convertedBitmap = viewModel.renderStroke(binding.styleBar.seekBarOne.progress)
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    val drawableSticker = DrawableSticker(BitmapDrawable(activity.resources, convertedBitmap))
                    sticker = drawableSticker
                    binding.stickerView.addSticker(drawableSticker)
                    bindCameraProvider()
                }
            } catch (e: OutOfMemoryError) {
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    outOfMemoryDialog?.show()
                }
            }
        }
    }

    /**
     * Returns null when drawModel or its pathData is null, when the decode or EXIF step throws any
     * Exception, or after an OutOfMemoryError. Assets are decoded as they are; files are rotated
     * or mirrored to match their EXIF orientation.
     */
    private suspend fun getBitmapFromPath(activity: Activity): Bitmap? {
        try {
            val drawModel = viewModel.drawModel
            val drawModelPathData = drawModel?.pathData
            if (drawModelPathData != null) {
                if (viewModel.drawModel?.typeModel == TypeDrawModel.ASSET) {
                    // The path is read relative to the app assets; use closes the stream after
                    // decoding.
                    val inputStream: InputStream = activity.assets.open(drawModelPathData)
                    return inputStream.use { BitmapFactory.decodeStream(it) }
                }
                return try {
                    // If decodeFile returns null, reading bitmap.width below throws, and the inner
                    // catch turns that into a null result.
                    val bitmap = BitmapFactory.decodeFile(drawModelPathData)
                    val exif = ExifInterface(drawModelPathData)
                    val orientation: Int =
                        exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    val rotationAngle: Int = AppHelper.exifOrientationToDegrees(orientation)
                    val matrix = Matrix()
                    // The values -180 and -1 from AppHelper.exifOrientationToDegrees select a horizontal
                    // mirror, and a mirror followed by a 90-degree rotation. Any other value is
                    // used directly as a rotation angle.
                    when (rotationAngle) {
                        -180 -> {
                            matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        }

                        -1 -> {
                            matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            matrix.postRotate(90F)
                        }

                        else -> {
                            matrix.postRotate(rotationAngle.toFloat())
                        }
                    }

                    // Applies the matrix with filtering turned on. For example, with a plain
                    // 90-degree rotation a 400×300 bitmap comes out as 300×400.
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                } catch (e: Exception) {
                    null
                }
            }
            return null
        } catch (e: OutOfMemoryError) {
            // May be running on the IO dispatcher, so the dialog is shown after switching to Main.
            withContext(Dispatchers.Main) {
                outOfMemoryDialog?.show()
            }
            return null
        }
    }

    /**
     * All strings are resolved up front, then three tutorials are chained so that each one starts
     * from the previous one's completion callback. The preference is cleared only after the third
     * finishes, so a showcase that is left part-way runs again next time.
     */
    private fun setupAndShowShowCase(activity: Activity) {
        val colorTitle = activity.resources.getString(R.string.image_progressing)
        val drawTitle = activity.resources.getString(R.string.drawing_object)
        val lineColorTitle = activity.resources.getString(R.string.line_color)
        val colorDesc = activity.resources.getString(R.string.content_show_case_image_progress)
        val drawDesc = activity.resources.getString(R.string.content_show_case_drawing_object)
        val lineColorDesc = activity.resources.getString(R.string.content_show_case_line_color)
        CoroutineScope(Dispatchers.Main).launch {
            binding.run {
                showTutorial(llBtnDrawStyle, colorTitle, colorDesc) {
                    showTutorial(llBtnDrawColor, lineColorTitle, lineColorDesc) {
                        showTutorial(rlShowCaseObject, drawTitle, drawDesc) {
                            initSetupView()
                            PrefsHelper.putBoolean("is_show_case_sketch", false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the working screen, either straight from setupViews or at the end of the showcase.
     * The sticker comes from one of three paths: a text sticker, a first-time bitmap load, or a
     * re-render of a bitmap the view model already holds. The first two always bind the camera;
     * the third binds it only when it actually renders.
     */
    private fun initSetupView() {
        activity?.let { act ->
            lifecycleScope.launch(Dispatchers.IO) {
                showCheckinDialog(act, this@SketchFragment)
            }
        }
        // The initial style, photo tab and tool highlight are applied only once per fragment
        // instance.
        if (isFirstShow) {
            setToolSelection(style = true)
            updateStyleSelection(original = true)
            updateCameraTabSelection(photo = true)
            isFirstShow = false
        }
        // Text drawings hide two style-bar sections; canvas drawings hide the same two further
        // down and also disable the color tool.
        if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
            binding.styleBar.sectionFour.gone()
            binding.styleBar.sectionOne.gone()
        }
        if (isCollapseAdsEnabled) {
            initAdsShowCollapse()
        } else {
            binding.ctAds.gone()
        }
        binding.rlShowCaseObject.gone()
        if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
            viewModel.prepareTextSticker()
            viewModel.textSticker?.let {
                binding.stickerView.addSticker(it)
            }
            bindCameraProvider()
        } else {
            if (viewModel.drawModel?.typeModel == TypeDrawModel.CANVAS) {
                binding.run {
                    styleBar.sectionFour.gone()
                    imgDrawColor.setImageResource(R.drawable.n_ic_draw_color_lock)
                    styleBar.sectionOne.gone()
                    llBtnDrawColor.isEnabled = false
                }
            }
            // When the view model has no source bitmap yet, this is the first load. Otherwise the
            // view was recreated, and only the style highlight is restored before re-rendering.
            if (viewModel.sourceBitmap == null) {
                setupOrigin()
            } else {
                when (viewModel.style) {
                    ConvertStyle.Original -> updateStyleSelection(original = true)
                    ConvertStyle.Hollow -> updateStyleSelection(hollow = true)
                    else -> updateStyleSelection(solid = true)
                }
                // Rebuilds the sticker from the kept bitmap using the current stroke value. When
                // resultBitmap is null, this branch neither renders nor binds the camera.
                if (viewModel.resultBitmap != null) {
                    activity?.let { act ->
                        val message = act.resources.getString(R.string.waiting)
                        val dialog = WaitingDialog(act, message)
                        dialog.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val convertedBitmap =
                                    viewModel.renderStroke(binding.styleBar.seekBarOne.progress)
                                withContext(Dispatchers.Main) {
                                    dialog.dismiss()
                                    val drawableSticker =
                                        DrawableSticker(BitmapDrawable(act.resources, convertedBitmap))
                                    sticker = drawableSticker
                                    binding.stickerView.addSticker(drawableSticker)
                                    bindCameraProvider()
                                }
                            } catch (e: OutOfMemoryError) {
                                withContext(Dispatchers.Main) {
                                    dialog.dismiss()
                                    outOfMemoryDialog?.show()
                                }
                            }
                        }
                    }
                }
            }
        }
        executor = Executors.newSingleThreadExecutor()
        initSeekBar()
        setupExitDialog()
        setupPremiumDialog()
        // The grid overlay follows the grid switch directly; hiding the grid tab hides the switch
        // but leaves the overlay as it was.
        binding.cameraBar.swGrid.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.glineView.visible()
            } else {
                binding.glineView.gone()
            }
        }
    }

    /**
     * seekBarTwo sets the sticker view's alpha to progress / 10, so a progress of 7 gives an alpha
     * of 0.7. seekBarOne re-renders only when the user lets go, so one drag causes one render
     * rather than one per step.
     */
    private fun initSeekBar() {
        binding.styleBar.run {
            seekBarTwo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.stickerView.alpha = progress.toFloat() / 10
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            seekBarOne.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    updateImageDraw()
                }
            })
        }
    }

    /**
     * exitDialog is shown by handleBackPressed, and its confirm action comes from
     * createExitAction.
     */
    private fun setupExitDialog() {
        activity?.let {
            exitDialog = LeaveDrawingDialog(it, createExitAction())
        }
    }

    /**
     * The premium dialog's action opens the VIP screen only when online; offline it shows a toast
     * instead.
     */
    private fun setupPremiumDialog() {
        activity?.let {
            promoDialog = PremiumDialog(it) {
                if (mContext.isOnline()) {
                    navigateWithDirections(
                        R.id.sketchFragment,
                        SketchFragmentDirections.toVip()
                    )
                } else {
                    ToastUtils.showToast(R.string.text_no_internet_to_vip)
                }
            }
        }
    }

    /**
     * Uses the MEDIATION_DROP flow with the given ad units; the foreground native slot depends on
     * this manager.
     */
    private fun initNativeAdManager(adUnits: Array<String>) {
        nativeAdManager = NativeAdManager.create(AdFlowType.MEDIATION_DROP, adUnits)
    }

    /**
     * Toggles recording. With a recording active it stops it and returns, and the later Finalize
     * event resets the flag and the UI. Otherwise it prepares a MediaStore output and starts a new
     * recording with audio.
     */
    private fun toggleVideoRecording(activity: Activity) {
        val recording = activeRecording
        if (recording != null) {
            recording.stop()
            activeRecording = null
            return
        }
        // The display name is DrawDirs' video prefix followed by the current milliseconds, saved
        // as MP4 under DrawDirs' relative video path.
        val displayName = "${DrawDirs.videoPrefix()}_${System.currentTimeMillis()}"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, DrawDirs.videoRelativePath())
        }

        val mediaStoreOutputOptions = MediaStoreOutputOptions.Builder(
            activity.contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ).setContentValues(contentValues).build()

        // withAudioEnabled needs RECORD_AUDIO, so without that permission the method returns and
        // nothing is recorded.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        activeRecording = videoCapture?.output
            ?.prepareRecording(activity, mediaStoreOutputOptions)
            ?.withAudioEnabled()
            ?.start(ContextCompat.getMainExecutor(activity)) { recordEvent ->
                when (recordEvent) {
                    is VideoRecordEvent.Start -> {
                        // isDirty is set before setRecordingUi because the timer loop started
                        // there runs only while the flag is true.
                        viewModel.isDirty = true
                        setRecordingUi(true)
                    }

                    is VideoRecordEvent.Finalize -> {
                        // On success the saved video's URI is shown in SaveVideoSuccessDialog. On
                        // error the recording is closed and cleared, and the cause is shown in a
                        // toast. In both cases the recording flag and the UI are reset.
                        if (!recordEvent.hasError()) {
                            val uri = recordEvent.outputResults.outputUri
                            SaveVideoSuccessDialog(activity, true, uri).show()
                        } else {
                            activeRecording?.close()
                            activeRecording = null
                            ToastUtils.showToastMessage("Error: ${recordEvent.cause}")
                        }
                        viewModel.isDirty = false
                        setRecordingUi(false)
                    }
                }
            }
    }

    /**
     * If storage access is already granted, recording toggles straight away. Otherwise the
     * activity's consent form is shown and a listener waits for the STORAGE result. A denial shows
     * a snackbar when a rationale should be shown, or otherwise a dialog that opens this app's
     * system settings page.
     */
    private fun checkStoragePermission(activity: MainActivity) {
        if (PermissionChecker.hasStoragePermission(activity)) {
            toggleVideoRecording(activity)
        } else {
            activity.showConsentForm()
            activity.setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted(code: PermissionCode) {
                    if (code == PermissionCode.STORAGE) {
                        toggleVideoRecording(activity)
                    }
                }

                override fun onPermissionDenied(code: PermissionCode) {
                    if (code == PermissionCode.STORAGE) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            SnackbarHelper.make(activity,
                                activity.resources.getString(R.string.you_need_to_grant_storage_permission)
                            ).show()
                        } else {
                            OpenSettingPermissionDialog(activity, {
                                activity.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.packageName, null)
                                    )
                                )
                            }).show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Only runs when hosted by MainActivity. Audio permission is settled first and then hands over
     * to checkStoragePermission, so recording needs both.
     */
    private fun checkAudioPermission() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (activity.hasAudioPermission()) {
                checkStoragePermission(activity)
            } else {
                activity.requestAudioPermission()
                activity.setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted(code: PermissionCode) {
                        if (code == PermissionCode.AUDIO) {
                            checkStoragePermission(activity)
                        }
                    }

                    override fun onPermissionDenied(code: PermissionCode) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            SnackbarHelper.make(activity,
                                activity.resources.getString(R.string.you_need_to_grant_audio_permission)
                            ).show()
                        } else {
                            OpenSettingPermissionDialog(activity, {
                                activity.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.packageName, null)
                                    )
                                )
                            }).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Formats seconds as two-digit minutes and seconds with no hours field. For example, 125 gives
     * "02:05" and 3725 gives "62:05".
     */
    private fun updateTimerText(seconds: Int) {
        val minutes = seconds / 60
        val secs = seconds % 60

        val timeText = String.format("%02d:%02d", minutes, secs)
        binding.tvTimeRecord.text = timeText
    }

    /**
     * Each pass waits one second before counting, so the first update appears after one second.
     * The loop exits at its next wake-up once isDirty is false, but cancelTimer ends it
     * immediately.
     */
    private fun startTimerRecord() {
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (viewModel.isDirty) {
                delay(1000L)
                elapsedSeconds++
                updateTimerText(elapsedSeconds)
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    /**
     * While recording, the timer runs and the back button is hidden. On stop, the count resets to
     * 00:00 and the time label is hidden.
     */
    private fun setRecordingUi(isRecording: Boolean) {
        binding.apply {
            if (isRecording) {
                startTimerRecord()
                cameraBar.imgRecord.setImageResource(R.drawable.n_ic_draw_record_true)
                llBtnBack.gone()
                tvTimeRecord.visible()
            } else {
                cancelTimer()
                elapsedSeconds = 0
                updateTimerText(0)
                cameraBar.imgRecord.setImageResource(R.drawable.n_ic_draw_record_false)
                llBtnBack.visible()
                tvTimeRecord.gone()
            }
        }
    }

    /**
     * Back is refused while recording; otherwise the exit dialog is shown, and leaving goes
     * through the full-screen ad.
     */
    fun handleBackPressed() {
        if (viewModel.isDirty) {
            ToastUtils.showToast(R.string.no_back_when_recording)
        } else {
            exitDialog?.show()
        }
    }

    /**
     * Works only in MainActivity. When a back camera exists, bindCamera runs on the main executor
     * once the provider future completes; otherwise the missing camera is logged and a toast is
     * shown.
     */
    fun bindCameraProvider() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (hasBackCamera(activity)) {
                val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
                    ProcessCameraProvider.getInstance(activity)
                cameraProviderFuture.addListener(
                    { bindCamera(cameraProviderFuture) },
                    ContextCompat.getMainExecutor(activity)
                )
            } else {
                sendLog(LogEvents.CAMERA_NO_AVAILABLE)
                ToastUtils.showToastMessage(activity.resources.getString(R.string.camera_error))
            }
        }
    }

    /**
     * Binds preview, video and photo to the back camera using this fragment's lifecycle. unbindAll
     * runs first, so a repeated call replaces the previous use cases instead of adding to them.
     */
    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                .build()

            videoCapture = VideoCapture.withOutput(recorder)
            imageCapture = ImageCapture.Builder().build()
            cameraProvider.unbindAll()
            val useCases = listOf(preview, videoCapture, imageCapture)
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            val camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                *useCases.toTypedArray()
            )
            // The flash switch listener captures this particular camera; each rebind installs a
            // new listener.
            binding.cameraBar.swFlash.setOnCheckedChangeListener { _, flash ->
                toggleFlash(flash, camera)
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Photo capture could not be bound together with video, so the camera runs without it
            lifecycleScope.launch(Dispatchers.Main) {
                binding.cameraBar.btnCapturePhoto.gone()
            }
            // The future has already completed at this point, so get returns at once; only preview
            // and video are bound.
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                .build()

            videoCapture = VideoCapture.withOutput(recorder)
            cameraProvider.unbindAll()
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            val camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                videoCapture,
            )
            binding.cameraBar.swFlash.setOnCheckedChangeListener { _, flash ->
                toggleFlash(flash, camera)
            }
        }
    }

    /**
     * Turns the torch on or off; on a camera with no flash unit it shows a toast instead.
     */
    private fun toggleFlash(enable: Boolean, camera: Camera) {
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(enable)
        } else {
            ToastUtils.showToastMessage(resources.getString(R.string.flash_error))
        }
    }

    /**
     * Refused while recording. Otherwise it follows the same storage-permission flow as recording
     * and ends in the flash animation with locked set to false.
     */
    private fun capturePhoto() {
        if (viewModel.isDirty) {
            ToastUtils.showToast(R.string.you_cant_capture_photo_when_recording)
        } else {
            val activity = activity
            if (activity != null && activity is MainActivity) {
                if (PermissionChecker.hasStoragePermission(activity)) {
                    showCaptureFlash(false)
                } else {
                    activity.showConsentForm()
                    activity.setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted(code: PermissionCode) {
                            if (code == PermissionCode.STORAGE) {
                                showCaptureFlash(false)
                            }
                        }

                        override fun onPermissionDenied(code: PermissionCode) {
                            if (code == PermissionCode.STORAGE) {
                                if (shouldShowRequestPermissionRationale(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    SnackbarHelper.make(activity,
                                        activity.resources.getString(R.string.you_need_to_grant_storage_permission)
                                    ).show()
                                } else {
                                    OpenSettingPermissionDialog(activity, {
                                        activity.startActivity(
                                            Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", activity.packageName, null)
                                            )
                                        )
                                    }).show()
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Names the photo with DrawDirs' image prefix, the current milliseconds and .jpg, and saves it
     * through MediaStore under DrawDirs' relative image path. ImageSavedCallback receives the
     * result on the main executor together with locked and the activity.
     */
    private fun saveImage(locked: Boolean) {
        val activity = activity ?: return
        val fileName = "${DrawDirs.imagePrefix()}${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, DrawDirs.imageRelativePath())
        }

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(
            activity.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        imageCapture?.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(activity),
            ImageSavedCallback(locked, this, activity)
        )
    }

    /**
     * Makes sure the animation starts on the UI thread whichever thread calls this.
     */
    private fun showCaptureFlash(locked: Boolean) {
        activity?.runOnUiThread {
            animatePhotoLayout(locked)
        }
    }

    /**
     * Fades the overlay from fully opaque to transparent over 300 ms; the photo is taken only when
     * the fade ends, through PhotoAnimationListener.
     */
    private fun animatePhotoLayout(locked: Boolean) {
        val animationListener = PhotoAnimationListener(binding.animPhoto, locked)
        binding.animPhoto.visibility = View.VISIBLE
        val alpha = AlphaAnimation(1.0f, 0.0f)
        alpha.duration = 300L //Duration is in milliseconds
        alpha.setAnimationListener(animationListener)
        binding.animPhoto.startAnimation(alpha)
    }

    /**
     * Each tab's control (capture button, record button, flash switch, grid switch) is visible
     * only while that tab is selected; hiding a switch leaves its checked state and its effect
     * unchanged.
     */
    private fun updateCameraTabSelection(
        photo: Boolean = false,
        video: Boolean = false,
        flash: Boolean = false,
        grid: Boolean = false
    ) {
        binding.cameraBar.run {
            tabPhoto.isSelected = photo
            btnCapturePhoto.isVisible = photo
            tabVideo.isSelected = video
            btnRecordVideo.isVisible = video
            tabFlash.isSelected = flash
            swFlash.isVisible = flash
            tabGrid.isSelected = grid
            swGrid.isVisible = grid
        }
    }

    /**
     * Highlights the chosen style section. In Original the stroke seek bar is disabled and drawn
     * with the tiled disabled drawable; the other styles enable it with the normal drawable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateStyleSelection(
        original: Boolean = false,
        hollow: Boolean = false,
        solid: Boolean = false
    ) {
        val activity: Context? = activity
        if (activity != null) {
            binding.styleBar.run {
                sectionFive.isSelected = original
                sectionSix.isSelected = solid
                sectionThree.isSelected = hollow
                seekBarOne.isEnabled = !original
                if (original) {
                    seekBarOne.setProgressDrawableTiled(activity.getDrawable(R.drawable.seekbar_progress_disable))
                } else {
                    seekBarOne.progressDrawable = activity.getDrawable(R.drawable.seekbar_progress)
                }
            }
        }
    }

    /**
     * Re-renders with the current stroke value behind a waiting dialog. An OutOfMemoryError inside
     * the coroutine shows the out-of-memory dialog; the outer catch only covers exceptions thrown
     * while launching, and those close the screen.
     */
    private fun updateImageDraw() {
        val activity = activity ?: return
        val message = activity.resources.getString(R.string.waiting)
        val dialog = WaitingDialog(activity, message)
        dialog.show()
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    viewModel.renderStroke(binding.styleBar.seekBarOne.progress)
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                    }
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        outOfMemoryDialog?.show()
                    }
                }
            }
        } catch (e: Exception) {
            dialog.dismiss()
            onBackFragment()
        }
    }

    /**
     * Flips the most recently added sticker with direction flag 1; with no stickers it does
     * nothing.
     */
    private fun flipSticker() {
        val stickerView = binding.stickerView
        if (stickerView.stickerCount > 0) {
            stickerView.flip(stickerView.stickers[stickerView.stickerCount - 1], 1)
        }
    }

    /**
     * Animates the function bar's height between zero and size_function_bar over 300 ms. Hiding
     * deselects every tool and leaves the lock icon as it is; showing re-selects currentTool. The
     * shown flag flips only when the animation ends.
     */
    private fun toggleFunctionBar() {
        val activity = activity ?: return
        val animator: ValueAnimator
        if (isFunctionBarShown) {
            setToolSelection(showLockIcon = false)
            animator = ValueAnimator.ofInt(
                activity.resources.getDimensionPixelSize(R.dimen.size_function_bar),
                0
            )
        } else {
            when (currentTool) {
                DrawTool.STYLE -> setToolSelection(style = true)
                DrawTool.CAMERA -> setToolSelection(cameras = true)
                DrawTool.COLOR -> setToolSelection(color = true)
                DrawTool.FLIP -> setToolSelection(flip = true)
                DrawTool.LOCK -> setToolSelection(lock = true, showLockIcon = false)
                else -> {}
            }
            animator = ValueAnimator.ofInt(
                0,
                activity.resources.getDimensionPixelSize(R.dimen.size_function_bar)
            )
        }
        // Each frame writes the animated value into the layout params and assigns them back, which
        // makes the bar relayout at that height.
        animator.addUpdateListener { valueAnimator ->
            val intValue = valueAnimator.animatedValue as Int
            val layoutParams = binding.llFunctionBar.layoutParams
            layoutParams.height = intValue
            binding.llFunctionBar.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.llBtnHideView.isEnabled = true
                if (isFunctionBarShown) {
                    Glide.with(activity).load(R.drawable.n_ic_draw_hide_close)
                        .into(binding.imgHideView)
                } else {
                    Glide.with(activity).load(R.drawable.n_ic_draw_hide_open)
                        .into(binding.imgHideView)
                }
                isFunctionBarShown = !isFunctionBarShown
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                binding.llBtnHideView.isEnabled = false
            }
        })
        animator.duration = 300L
        animator.start()
    }

    /**
     * Same height animation as toggleFunctionBar, applied to the toolbar with size_toolbar_draw;
     * tool selection is not touched.
     */
    private fun toggleToolbar() {
        val activity = activity ?: return
        val animator: ValueAnimator = if (isToolbarShown) {
            ValueAnimator.ofInt(
                activity.resources.getDimensionPixelSize(R.dimen.size_toolbar_draw),
                0
            )
        } else {
            ValueAnimator.ofInt(
                0,
                activity.resources.getDimensionPixelSize(R.dimen.size_toolbar_draw)
            )
        }
        animator.addUpdateListener { valueAnimator ->
            val intValue = valueAnimator.animatedValue as Int
            val layoutParams = binding.llToolbar.layoutParams
            layoutParams.height = intValue
            binding.llToolbar.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.llBtnHideView.isEnabled = true
                if (isToolbarShown) {
                    Glide.with(activity).load(R.drawable.n_ic_draw_hide_open)
                        .into(binding.imgHideView)
                } else {
                    Glide.with(activity).load(R.drawable.n_ic_draw_hide_close)
                        .into(binding.imgHideView)
                }
                isToolbarShown = !isToolbarShown
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                binding.llBtnHideView.isEnabled = false
            }
        })
        animator.duration = 300L
        animator.start()
    }

    // Splits an ARGB color int into an OpenCV (r, g, b, a) scalar
    private fun colorToScalar(color: Int): Scalar {
        // For example, 0x80FF0000 gives r=255, g=0, b=0 and a=128; masking with 0xff after each
        // shift keeps the sign bit of negative ints out of the values.
        return Scalar(
            (color shr 16 and 0xff).toDouble(),
            (color shr 8 and 0xff).toDouble(),
            (color and 0xff).toDouble(),
            (color shr 24 and 0xff).toDouble()
        )
    }

    /**
     * Opens the color picker with alpha and brightness bars. OK passes the envelope to
     * applyPickedColor, and cancel just dismisses the dialog.
     */
    private fun showColorPicker() {
        val activity = activity ?: return
        val builder = ColorPickerDialog
            .Builder(activity)
            .setTitle(activity.resources.getString(R.string.choose_color_line_draw))
            .setPreferenceName("MyColorDialog")
            .setPositiveButton(
                getString(R.string.ok),
                ColorEnvelopeListener { envelope, _ ->
                    applyPickedColor(envelope)
                }
            )
            .setNegativeButton(
                getString(R.string.txt_cancel)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
        val colorPickerView: ColorPickerView = builder.colorPickerView
        // The flag shown over the picker uses the flag_color_code layout.
        colorPickerView.flagView = CustomFlag(activity, R.layout.flag_color_code)
        builder.show()
    }

    /**
     * Returns true only when the device reports a camera feature and at least one camera lists
     * LENS_FACING_BACK; any exception while querying counts as false.
     */
    fun hasBackCamera(context: Context): Boolean {
        return try {
            val pm = context.packageManager
            if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) return false

            val cm = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cm.cameraIdList.any { id ->
                val chars = cm.getCameraCharacteristics(id)
                val lensFacing = chars.get(CameraCharacteristics.LENS_FACING)
                lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Forwards the listener only when hosted by MainActivity; otherwise the call does nothing.
     */
    fun setNativeFullAdListener(callback: AdmobNativeFullScreenView.OnAdClosedListener) {
        (activity as? MainActivity)?.setNativeFullAdListener(callback)
    }

    /**
     * Selects the flagged tool buttons; only the style and camera tools have bars, shown while
     * selected. Unless showLockIcon is false or lock is selected, the lock button gets the
     * unselected lock or unlock icon matching isStickerLocked.
     */
    private fun setToolSelection(
        style: Boolean = false,
        cameras: Boolean = false,
        color: Boolean = false,
        flip: Boolean = false,
        lock: Boolean = false,
        showLockIcon: Boolean = true
    ) {
        binding.llBtnDrawStyle.isSelected = style
        binding.styleBar.rootLayout.isVisible = style

        binding.llBtnDrawCamera.isSelected = cameras
        binding.cameraBar.contentLayout.isVisible = cameras

        binding.llBtnDrawColor.isSelected = color
        binding.llBtnDrawFlip.isSelected = flip

        if (showLockIcon) {
            val act = activity
            if (act != null && !lock) {
                if (isStickerLocked) {
                    Glide.with(act).load(R.drawable.n_ic_draw_lock_un).into(binding.imgDrawLock)
                } else {
                    Glide.with(act).load(R.drawable.n_ic_draw_unlock_un).into(binding.imgDrawLock)
                }
            }
        }
    }

    /**
     * Used as the exit dialog's action. Leaving the screen happens inside the showFullAd callback
     * rather than directly.
     */
    private fun createExitAction(): () -> Unit {
        return {
            setFullAdTimeout(7000L)
            setAutoShowEnabled(isShowCollapseAds())
            showFullAd {
                onBackFragment()
            }
        }
    }

    /**
     * Logs the finish tap, then shows the full-screen ad with a 7000 ms timeout and navigates to
     * the finish screen with drawModel from the ad's callback.
     */
    internal fun createFinishAction(
        drawModel: DrawModel
    ): () -> Unit {
        return {
            sendLog(LogEvents.ONCLICK_FINISH)
            setFullAdTimeout(7000L)
            setAutoShowEnabled(isShowCollapseAds())
            showFullAd {
                navigateWithDirections(
                    R.id.sketchFragment,
                    SketchFragmentDirections.toFinish(drawModel)
                )
            }
        }
    }

    /**
     * A null envelope is ignored. Text drawings store the color as an int and recolor the text
     * sticker; other drawings convert it to an OpenCV scalar and re-render.
     */
    private fun applyPickedColor(envelope: ColorEnvelope?) {
        if (envelope != null) {
            val color = envelope.color
            if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
                viewModel.textColor = color
                viewModel.updateTextColor()
            } else {
                viewModel.strokeColor = colorToScalar(color)
                updateImageDraw()
            }
        }
    }

    /**
     * Shows the overlay at the start of the fade and hides it at the end, and only then saves the
     * photo, so the capture follows the visible flash.
     */
    inner class PhotoAnimationListener(
        private val overlay: View, private val locked: Boolean,
    ) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            overlay.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            overlay.visibility = View.GONE
            saveImage(locked)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * Continues a native ad request after the consent prompt. Consent, refusal and a load error
     * all still request the ad; IGNORE reports the slot as loaded without any request; any other
     * result does nothing.
     */
    private class NativeAdResultHandler(
        private val fragment: SketchFragment,
        private val group: ViewGroup,
        private val view: NativeAdView,
        private val adSize: BannerHeightBasic,
        private val callback: AdCallback,
    ) : Function1<AdConsentManager.AdResult, Unit> {
        override fun invoke(result: AdConsentManager.AdResult) {
            Log.debug(fragment.logTag, "showNativeAd: $result")
            when (result) {
                AdConsentManager.AdResult.CONSENT,
                AdConsentManager.AdResult.DO_NOT_CONSENT,
                AdConsentManager.AdResult.LOAD_ERROR,
                -> {
                    fragment.nativeAdManager?.requestAdWithListener(
                        fragment.context as Activity,
                        group,
                        view,
                        adSize,
                        NativeAdCallbacks(callback),
                        fragment.nativeAdKey
                    )
                }

                AdConsentManager.AdResult.IGNORE -> callback.onAdLoaded()

                else -> {}
            }
        }
    }

    /**
     * Translates ad manager events into AdCallback calls, with a request start mapped to
     * onAdLoading; paid events go to RevenueTracker.
     */
    private class NativeAdCallbacks(private val callback: AdCallback) : AdListenerBase() {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdClosed() {
            callback.onAdClosed()
        }

        override fun onAdRequest() {
            callback.onAdLoading()
        }

        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    /**
     * Uses the same event mapping as NativeAdCallbacks.
     */
    private class ShowAdCallbacks(private val callback: AdCallback) : AdListenerBase() {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdClosed() {
            callback.onAdClosed()
        }

        override fun onAdRequest() {
            callback.onAdLoading()
        }

        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    /**
     * Wraps a one-argument function as a LiveData Observer. Equality and hash come from the
     * wrapped function, so two wrappers around the same function compare equal.
     */
    private class FunctionObserver(
        private val function1: Function1<*, Unit>,
    ) : Observer<Any?>,
        FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate();
        }

        override fun hashCode(): Int {
            return this.getFunctionDelegate().hashCode();
        }

        override fun getFunctionDelegate(): Function<*> = function1

        /**
         * Calls the function through an unchecked cast, so a value of the wrong type fails only at
         * call time.
         */
        override fun onChanged(t: Any?) {
            (function1 as (Any?) -> Unit).invoke(t)
        }
    }
}
