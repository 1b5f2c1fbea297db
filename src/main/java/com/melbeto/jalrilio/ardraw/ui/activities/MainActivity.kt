/*
 * Hosts every screen after the splash. onCreate binds the layout, takes the NavController from the
 * container, hooks system back and the bottom navigation to it, and sends a first run to the
 * language screen. Fragments call back into this activity for shared services. They set one
 * PermissionHandler, then launch camera, audio or storage requests whose answers come back through
 * it. They load, show and drop one full-screen native ad kept under nativeFullAdKey. The trace
 * screen calls updateCheckPending, so an update found meanwhile waits until drawing ends.
 */
package com.melbeto.jalrilio.ardraw.ui.activities

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import api.AppServer
import app.banner.BannerHeightBasic
import app.databinding.MainActivityBinding
import app.dialog.UpdateAppDialog
import app.download.AppUtils
import app.update.UpdateChecker
import appupdate.AppUpdateViewModel
import callback.AdCallback
import callback.PermissionCode
import callback.PermissionHandler
import com.bumptech.glide.Glide
import com.melbeto.jalrilio.ardraw.MyAppWidgetProvider
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseActivity
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView
import com.melbeto.jalrilio.ardraw.ui.fragments.HomeDrawFragment
import model.VersionList
import utils.PrefsHelper

/**
 * Hosts the navigation graph of every screen after the splash, with the bottom navigation for the
 * three home tabs, and asks for the permissions the screens need on their behalf.
 */
class MainActivity : BaseActivity() {

    /**
     * Set in onCreate; updateNavigationVisibility checks isInitialized because, being public, it
     * can be called before then.
     */
    private lateinit var binding: MainActivityBinding
    private lateinit var navController: NavController
    /**
     * Only one listener at a time: a later setPermissionListener replaces the earlier one, and
     * with none set a result is dropped.
     */
    private var permissionListener: PermissionHandler? = null
    /**
     * Scoped to this activity, so the same model outlives a rotation.
     */
    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    /** An update found while the trace screen was open, kept for updateCheckPending. */
    private var pendingUpdate: UpdateChecker.AppInfo? = null

    /** The full-screen native ad is kept under its own key, apart from the activity's other ads. */
    private val nativeFullAdKey = AppUtils.helper.generateUniqueName()

    /**
     * The launchers are registered as fields, during construction, because the result API requires
     * registration before the activity starts. Each one maps its answer to a PermissionCode for
     * onPermissionResult.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(PermissionCode.CAMERA, granted)
        }
    private val audioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(PermissionCode.AUDIO, granted)
        }
    /**
     * Counts as granted only when every requested permission comes back true; all over an empty
     * result map is also true.
     */
    private val storagePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onPermissionResult(PermissionCode.STORAGE, results.values.all { it })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setImmersiveMode()
        super.onCreate(savedInstanceState)
        // Must come first: the NavHostFragment below exists only once this layout is inflated, and
        // the cast throws if the container holds any other fragment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // This navigation version leaves the back dispatcher to its host: without it system back pops nothing.
        (navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)
        // Menu item ids are matched to destination ids, so a tap navigates to the destination with
        // the item's id.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        // Rechecks the bar on every destination change, so it hides on any screen whose id is not
        // a menu item.
        navController.addOnDestinationChangedListener { _, _, _ -> updateNavigationVisibility() }
        initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000007", "ca-app-pub-0000000000000000/0000000008"))
        updateNavigationVisibility()
        // Runs only on a fresh start: after a rotation or restore, the navigation state comes back
        // and neither the language screen nor the update check is repeated.
        if (savedInstanceState == null) {
            // The first run asks for the language before home (LanguageFragment marks it chosen).
            if (!PrefsHelper.getBoolean("INSTALLED_SYSTEM_LANGUAGE", false)) navController.navigate(R.id.languageFragment)
            checkUpdate()
        }
    }

    /**
     * Asks the app server for the published versions of the app; one newer than this build is offered
     * at once, or when the trace screen closes if it is open (updateCheckPending).
     */
    @Suppress("DEPRECATION")
    private fun checkUpdate() {
        // The int versionCode, deprecated from API 28, hence the suppression above.
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        appUpdateViewModel.configure(packageName, AppServer.url, "app/versions.json", packageName, versionCode,
            object : AppUpdateViewModel.AppUpdateListener {
                override fun onUpdateAvailable(context: Context?, item: VersionList.Item) {
                    // A null message falls back to update_available; a second update found before
                    // the first is shown replaces it.
                    pendingUpdate = UpdateChecker.AppInfo(item.forceUpdate, item.message ?: getString(R.string.update_available), item.appId)
                    // On the trace screen the update only waits in pendingUpdate until
                    // updateCheckPending is called; with no current destination it is shown at
                    // once.
                    if (navController.currentDestination?.id != R.id.traceNewFragment) updateCheckPending()
                }
            })
        appUpdateViewModel.checkUpdate(this)
    }

    /** Shows the update found while drawing, if there is one. */
    fun updateCheckPending() {
        // With nothing pending this returns at once. The field is cleared before showing, so each
        // found update is offered at most once, and it is lost if the activity is finishing.
        val update = pendingUpdate ?: return
        pendingUpdate = null
        if (!isFinishing) UpdateAppDialog(this, update).show()
    }

    /** Back on the home tab leaves through the exit screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The primaryNavigationFragment of the host's child manager is the fragment of the current
        // destination.
        val screen = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        // Any other screen goes to super, which passes the press to the back dispatcher hooked to
        // the NavController in onCreate, so the back stack pops.
        if (screen is HomeDrawFragment) screen.navigateToExit() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the full-screen native ad under its key, as refreshAdUnit does, before the
        // activity goes.
        updateNativeAd(nativeFullAdKey)
        super.onDestroy()
    }

    /** The bottom navigation shows on the three home tabs only. */
    fun updateNavigationVisibility() {
        // An early call returns here instead of throwing on the unset lateinit fields.
        if (!::binding.isInitialized || !::navController.isInitialized) return
        // True when the current destination's id equals one of the menu item ids; with no
        // destination, null is never in the list and the bar hides.
        val onTab = navController.currentDestination?.id in binding.bottomNavigation.menu.let { menu ->
            (0 until menu.size()).map { menu.getItem(it).itemId }
        }
        binding.bottomNavigation.visibility = if (onTab) View.VISIBLE else View.GONE
    }

    fun setPermissionListener(listener: PermissionHandler) {
        permissionListener = listener
    }

    private fun onPermissionResult(code: PermissionCode, granted: Boolean) {
        if (granted) permissionListener?.onPermissionGranted(code) else permissionListener?.onPermissionDenied(code)
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    fun hasCameraPermission(): Boolean = isGranted(Manifest.permission.CAMERA)

    /**
     * The answer arrives later through the listener from setPermissionListener, so set that first.
     */
    fun requestCameraPermission() = cameraPermission.launch(Manifest.permission.CAMERA)

    fun hasAudioPermission(): Boolean = isGranted(Manifest.permission.RECORD_AUDIO)

    fun requestAudioPermission() = audioPermission.launch(Manifest.permission.RECORD_AUDIO)

    /** Asks for the storage permissions that PermissionChecker.hasStoragePermission checks. */
    fun showConsentForm() = storagePermission.launch(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    fun openAppSettings() {
        // Opens the system's details page for this app, addressed by a package: URI built from its
        // own package name.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    fun exitApp() {
        // Finishes this activity and the ones below it in the task that share its affinity.
        finishAffinity()
    }

    /** Loads the full-screen native ad that setNativeFullAdListener shows later. */
    fun loadNativeFullAd() {
        val adView = binding.admobNativeView
        // A failed load and a skipped load both clear the loaded flag, so a later
        // setNativeFullAdListener reports the ad closed at once.
        loadNativeAdAsync(adView, nativeFullAdKey, adView.nativeAdView, BannerHeightBasic.HEIGHT_300DP, object : AdCallback {
            override fun onAdLoaded() {
                adView.setAdLoaded(true)
            }

            override fun onAdFailed() {
                adView.setAdLoaded(false)
            }

            override fun onAdSkipped() {
                adView.setAdLoaded(false)
            }
        })
    }

    /**
     * Shows the full-screen native ad when one is loaded; the listener hears when it closes, at once
     * when there is none.
     */
    fun setNativeFullAdListener(listener: AdmobNativeFullScreenView.OnAdClosedListener) {
        // The listener is set before showIfLoaded, so a close reported at once with no ad loaded
        // still reaches it.
        binding.admobNativeView.setListener(listener)
        binding.admobNativeView.showIfLoaded()
    }

    /** Drops the loaded full-screen native ad, so the next screen loads a fresh one. */
    fun refreshAdUnit() {
        updateNativeAd(nativeFullAdKey)
        // Clearing the flag as well keeps showIfLoaded from showing the dropped ad.
        binding.admobNativeView.setAdLoaded(false)
    }

    /** Takes the full-screen native ad off the screen. */
    fun removeAds() {
        // Only hides the view; the ad and its loaded flag are left as they are.
        binding.admobNativeView.visibility = View.GONE
    }

    fun loadImage(imageView: ImageView, path: String) {
        // Glide.with(this) ties the request to this activity's lifecycle, so it is cleared when
        // the activity is destroyed.
        Glide.with(this).load(path).into(imageView)
    }

    /** Asks the launcher to pin the app's widget, where the launcher can. */
    fun requestAddWidget() {
        val manager = AppWidgetManager.getInstance(this)
        // Pinning exists from API 26 and only on launchers that support it; elsewhere nothing
        // happens and the caller is not told.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported) {
            // No extras and no success callback are passed, so the result of the pin request is
            // never reported back.
            manager.requestPinAppWidget(ComponentName(this, MyAppWidgetProvider::class.java), null, null)
        }
    }
}
