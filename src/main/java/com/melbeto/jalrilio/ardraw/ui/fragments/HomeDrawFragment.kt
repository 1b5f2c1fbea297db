/*
 * Home screen of the drawing app. Touches on seven layouts open navigation targets, dialogs or
 * permission requests. When a permission is requested, the fragment registers itself as the
 * activity's listener, and the result comes back through onPermissionGranted or
 * onPermissionDenied. The ctrSpamEnabled flag is read once, when the fragment is constructed. It
 * controls whether native and full-screen ads are set up, whether the ad placeholder is shown, and
 * whether a full-screen ad comes before opening templates.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import callback.AdCallback
import callback.AdShowCallback
import callback.PermissionCode
import callback.PermissionHandler
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.AbstractHomeBinding
import app.dialog.ChooseImageDialog
import app.dialog.OpenSettingPermissionDialog
import app.dialog.SketchVideoDialog
import helper.SnackbarHelper
import listeners.AdsCallback
import utils.DeviceChecker
import utils.PrefsHelper
import utils.ToastHelper
import utils.ViewUtils
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionChecker

class HomeDrawFragment : BaseFragment<AbstractHomeBinding>(), AdsCallback, PermissionHandler {
    // Ads on this screen are only used when the remote config selects the CTR_SPAM placement
    private var ctrSpamEnabled: Boolean = RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM
    /**
     * Layout resource that the base fragment is given for this screen.
     */
    override val layoutResourceId: Int = R.layout.fragment_home_draw

    override fun setupData() {
        // The first-open flag is written as false every time setupData runs, not only on the first
        // launch.
        PrefsHelper.putBoolean("first_open_app", false)
        // The three device checks only send analytics events and do not change what happens next.
        if (DeviceChecker.isRooted(mContext)) {
            sendLog(LogEvents.DEVICE_ROOTED)
        }
        if (DeviceChecker.isEmulator()) {
            sendLog(LogEvents.DEVICE_EMULATOR)
        }
        if (DeviceChecker.isGooglePixel()) {
            sendLog(LogEvents.DEVICE_GOOGLE_PIXEL)
        }

        if (ctrSpamEnabled) {
            loadNativeAdAndShow()
        } else {
            // With ads disabled, the shimmer placeholder is stopped and the ad container is hidden
            // right away, so no empty space is left.
            updateAdsVisibility(binding.shimmerAds, false)
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // All seven views share this fragment as their listener, and onTouch tells them apart by
        // comparing the view reference.
        ViewUtils.setTouchListener(binding.layoutSetting, this)
        ViewUtils.setTouchListener(binding.layoutTwo, this)
        ViewUtils.setTouchListener(binding.layoutOverlay, this)
        ViewUtils.setTouchListener(binding.layoutBottom, this)
        ViewUtils.setTouchListener(binding.layoutTop, this)
        ViewUtils.setTouchListener(binding.rootLayout, this)
        ViewUtils.setTouchListener(binding.layoutMiddle, this)
    }

    override fun setupViews() {
        // The first five calls pass 0 as the second argument. The two large cards pass both
        // values, which are 321 (159 * 2 + 3) and 294 (147 * 2).
        binding.ltVip.resizeView(48 + 16, 0)
        binding.imgSetting.resizeView(48 + 16, 0)
        binding.imgWidget.resizeView(190, 0)
        binding.imgHomeHowToUse.resizeView(190, 0)
        binding.imgHomeYourCreate.resizeView(190, 0)
        binding.imgHomeTemplate.resizeView(159 * 2 + 3, 147 * 2)
        binding.imgHomeYourPhoto.resizeView(159 * 2 + 3, 147 * 2)
    }

    override fun onBindingReady(view: View) {
    }

    private fun loadNativeAdAndShow() {
        // A native ad is requested only when the device is online and the user is not premium; in
        // every other case the ad area is hidden.
        if (ViewUtils.hasInternet(mContext) && !isPremiumUser) {
            // Launched on the main dispatcher because the callbacks below change views directly.
            lifecycleScope.launch(Dispatchers.Main) {
                loadHomeDrawAd(binding.lnAds, null, newsSessionId, object : AdCallback {
                    override fun onAdFailed() {
                        // On failure, the shimmer is hidden and the whole ad container is hidden
                        // too.
                        updateAdsVisibility(binding.shimmerAds, false)
                    }

                    override fun onAdLoading() {
                        // While loading, only the shimmer placeholder is shown and animated.
                        showAndStartShimmer(binding.shimmerAds)
                    }

                    override fun onAdLoaded() {
                        // On success, the shimmer is hidden and the container holding the loaded
                        // ad is shown.
                        updateAdsVisibility(binding.shimmerAds, true)
                    }

                })
            }
        } else {
            updateAdsVisibility(binding.shimmerAds, false)
        }
    }

    override fun onPreInit() {
        // Full-screen and native ad unit arrays are registered only in the same mode that later
        // loads and shows those ads.
        if (ctrSpamEnabled) {
            initFullAd(arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002"))
            initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004"))
        }
    }

    private fun updateAdsVisibility(layout: ShimmerFrameLayout, visible: Boolean) {
        // The shimmer is always stopped and hidden first, so the placeholder never stays on screen
        // next to either result.
        hideShimmerAds(layout)
        if (visible) {
            ViewVisibilityUtils.show(binding.rlAds)
        } else {
            ViewVisibilityUtils.hide(binding.rlAds)
        }
    }

    private fun showAndStartShimmer(layout: ShimmerFrameLayout) {
        ViewVisibilityUtils.show(layout)
        layout.startShimmer()
    }

    private fun hideShimmerAds(layout: ShimmerFrameLayout) {
        layout.stopShimmer()
        ViewVisibilityUtils.hide(layout)
    }


    private fun openCamera() {
        navigateWithDirections(R.id.homeDrawFragment,  HomeDrawFragmentDirections.toCamera())
    }

    private fun createCameraAction(): () -> Unit {
        // The returned lambda does not run here; the image-choice dialog calls it. If the host is
        // not MainActivity, the lambda does nothing.
        return {
            (activity as? MainActivity)?.let {
                if (it.hasCameraPermission()) {
                    openCamera()
                } else {
                    // The listener is set only on the request path. If the permission is granted
                    // later, onPermissionGranted(CAMERA) opens the camera.
                    it.requestCameraPermission()
                    it.setPermissionListener(this)
                }
            }
        }
    }


    private fun createGalleryAction(): () -> Unit {
        // Gallery access asks for no permission and goes straight to the image picker.
        return {
            navigateFromDestination(R.id.homeDrawFragment, R.id.action_homeDrawFragment_to_pickImageFragment)
        }
    }

    override fun onPermissionGranted(code: PermissionCode) {
        when(code) {
            // A storage grant finishes the flow started from layoutBottom by opening the library.
            // Codes other than STORAGE and CAMERA are ignored.
            PermissionCode.STORAGE -> navigateWithDirections(R.id.homeDrawFragment,  HomeDrawFragmentDirections.toLibrary())
            PermissionCode.CAMERA -> openCamera()
            else -> Unit
        }
    }

    override fun onPermissionDenied(code: PermissionCode) {
        (activity as? MainActivity)?.let {
            when (code) {
                PermissionCode.STORAGE -> {
                    // A true rationale result means the request can still be shown again, so a
                    // snackbar explains why it is needed. When it is false, Android will no longer
                    // show the dialog, so the user is sent to app settings instead.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SnackbarHelper.make(it, it.resources.getString(R.string.you_need_to_grant_storage_permission)).show()
                    } else {
                        OpenSettingPermissionDialog(it, { it.openAppSettings() }).show()
                    }
                }
                PermissionCode.CAMERA -> {
                    // The same split as for storage, using the camera permission for the rationale
                    // check.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        SnackbarHelper.make(it, it.resources.getString(R.string.you_need_to_grant_camera_permission)).show()
                    } else {
                        OpenSettingPermissionDialog(it, { it.openAppSettings() }).show()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?) {
        // The event itself is never inspected, and views that match none of the branches are
        // ignored.
        when (view) {
            binding.layoutSetting -> navigateWithDirections(R.id.homeDrawFragment,  HomeDrawFragmentDirections.toSetting())
            binding.layoutTwo -> {
                // Opening the VIP screen requires a connection; without one, only a toast is
                // shown.
                if (ViewUtils.hasInternet(mContext)) {
                    navigateWithDirections(R.id.homeDrawFragment, HomeDrawFragmentDirections.toVip())
                } else {
                    ToastHelper.showToast(R.string.text_no_internet_to_vip)
                }
            }
            binding.layoutTop -> {
                if (ctrSpamEnabled) {
                    sendLog(LogEvents.N_HOME_TEMPLATE)
                    // The timeout is set before the load starts, so the load and the show below
                    // use the 7000 value.
                    setFullAdTimeout(7000)
                    fullAd?.loadFullAd(requireActivity())
                    showFullAd(object : AdShowCallback {
                        // Navigation happens whether or not the ad was shown. The ad timer is
                        // marked only when an ad was actually displayed.
                        override fun onShowResult(adShow: Boolean) {
                            if (adShow) {
                                markAdTimerShown()
                            }
                            // The 100 ms delay is posted to the main looper, so navigation runs on
                            // the UI thread after the ad callback returns.
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateWithDirections(
                                    R.id.homeDrawFragment,
                                    HomeDrawFragmentDirections.toChooseObject(),

                                    )
                            }, 100)
                        }
                    })
                } else {
                    navigateWithDirections(
                        R.id.homeDrawFragment, HomeDrawFragmentDirections.toChooseObject(),

                        )
                }
            }
            binding.layoutOverlay -> {
                sendLog(LogEvents.N_HOME_YOUR_PHOTO)
                activity?.run {
                    // Both actions are created up front, and the dialog decides which one to run.
                    val galleryAction = createGalleryAction()
                    val cameraAction = createCameraAction()
                    ChooseImageDialog(this, cameraAction, galleryAction).show()
                }
            }
            binding.layoutBottom -> {
                sendLog(LogEvents.N_HOME_YOUR_CREATIVITY)
                (activity as? MainActivity)?.let { mainActivity ->
                    if (PermissionChecker.canAccessStorage(mainActivity)) {
                        navigateWithDirections(R.id.homeDrawFragment, HomeDrawFragmentDirections.toLibrary())
                    } else {
                        mainActivity.showConsentForm()
                        mainActivity.setPermissionListener(this)
                    }
                }
            }
            binding.rootLayout -> {
                sendLog(LogEvents.N_HOME_HOW_TO_USE)
                activity?.let {
                    // Opens the how-to-use video dialog only while the fragment is attached to an
                    // activity.
                    SketchVideoDialog(it).show()
                }
            }
            binding.layoutMiddle -> {
                sendLog(LogEvents.N_HOME_WIDGET)
                navigateWithDirections(R.id.homeDrawFragment,  HomeDrawFragmentDirections.toWidget())
            }
        }
    }

    fun navigateToExit() {
        // Public entry point that navigates from the home destination to the exit screen.
        navigateWithDirections(R.id.homeDrawFragment,  HomeDrawFragmentDirections.toExit())
    }

    fun openSavedDraw(path: String) {
        // Wraps the saved path in a DrawModel of type NORMAL and passes it as the navigation
        // argument for the draw screen.
        navigateWithDirections(R.id.homeDrawFragment, HomeDrawFragmentDirections.toChooseDraw(DrawModel(TypeDrawModel.NORMAL, path)))
    }
}
