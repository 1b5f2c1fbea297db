/*
 * Builds the profile tab, which holds an optional native ad slot, an attendance value read from
 * the database, a "new" badge driven by a preference, and the drawing count and drawing time read
 * from preferences. setupData branches on the remote ad placement type. With CTR_SPAM it loads a
 * native ad through loadNativeAdAndShow. With any other type it calls updateNativeAdState with
 * false, which stops the shimmer and hides the ad container. onPreInit uses the same check to
 * register ad units, and taps on the three bound views route through onTouch to the settings, VIP
 * or attendance screens.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import callback.AdCallback
import listeners.AdsCallback
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.facebook.shimmer.ShimmerFrameLayout
import app.download.AppUtils
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.MainScreenBaseBinding
import extensions.hide
import extensions.invisible
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.DrawRepository
import utils.PrefsHelper
import utils.isNetworkAvailable
import utils.setDebouncedSafeClickListener
import utils.ToastHelper.showToast

class HomeProfileFragment : BaseFragment<MainScreenBaseBinding>(), AdsCallback {

    override val layoutResourceId: Int
        get() = R.layout.fragment_home_profile

    override fun onBindingReady(view: View) = Unit

   override fun setupData() {
    if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
        loadNativeAdAndShow()
    } else {
        updateNativeAdState(binding.shimmerAds, false)
    }


       // Everything below needs a host activity; when the fragment has none, the attendance text,
       // badge and counters are not updated.
       activity?.let { activity ->

           val db = AppDatabase.getDatabase(activity)
           val repository = DrawRepository(db.getDao())

           // The repository query runs on the IO dispatcher, and only the text assignment switches
           // to Main, because views must be touched on the main thread.
           lifecycleScope.launch(Dispatchers.IO) {
               val latestRecord = repository.findLatestRecord()
               // With no record the value shown is 7; otherwise it is the latest record's id minus
               // one, so a record with id 5 shows 4.
               val streakDay = if (latestRecord == null) {
                   7
               } else {
                   latestRecord.id - 1
               }
               withContext(Dispatchers.Main) {
                   binding.tvMediumValue.text = activity.getString(R.string.attendance_value, streakDay)
               }
           }


           // Each time this tab sets up its data, it writes false to the home tab's badge flag.
           PrefsHelper.setBoolean("is_show_anim_new_home", false)


           // The default of true means the badge shows on every visit until some code stores false
           // under this key.
           if (PrefsHelper.getBoolean("is_show_anim_new_profile", true)) {
               binding.ltNew.show()
           } else {
               binding.ltNew.hide()
           }

           binding.tvTryNow.invisible()

           // Both counters fall back to 0 when their keys were never stored, so a new install
           // shows "0" and the formatted value of 0L.
           val drawCount = PrefsHelper.getInt("count_draw_picture", 0)
           binding.tvBoldSubtitle.text = "$drawCount"
           val drawTime = PrefsHelper.getLong("count_draw_time", 0L)
           binding.tvBoldTitle.text = AppUtils.formatElapsedTime(activity, drawTime)
       }

}

    override fun setupListeners() {
        binding.run {
            llBtnSetting.setDebouncedSafeClickListener(this@HomeProfileFragment)
            llBtnHideView.setDebouncedSafeClickListener(this@HomeProfileFragment)
            ctNoFavorite.setDebouncedSafeClickListener(this@HomeProfileFragment)
        }

    }

    /**
     * The touched view is matched by identity against the binding's views, and a view that matches
     * none of them does nothing.
     */
    override fun onTouch(view: View?, event: MotionEvent?) {
        binding.run {
            when (view) {
                llBtnSetting -> {
                    navigateWithDirections(
                        R.id.homeProfileFragment,
                        HomeProfileFragmentDirections.toSetting()
                    )
                }

                llBtnHideView -> {
                    // The VIP screen opens only with a network connection; without one, a toast is
                    // shown and navigation is skipped.
                    if (mContext.isNetworkAvailable()) {
                        navigateWithDirections(
                            R.id.homeProfileFragment,
                            HomeProfileFragmentDirections.toVip()
                        )
                    } else {
                        showToast(R.string.text_no_internet_to_vip)
                    }
                }

                // Hiding the badge and persisting false keeps it hidden on later visits, because
                // setupData reads the same key.
                ctNoFavorite -> {
                    sendLog(LogEvents.PROFILE_ATTENDANCE)
                    binding.ltNew.hide()
                    PrefsHelper.setBoolean("is_show_anim_new_profile", false)
                    navigateWithDirections(
                        R.id.homeProfileFragment,
                        HomeProfileFragmentDirections.toAttendance()
                    )
                }
            }
        }
    }

    override fun setupViews() {
        binding.run {
            imgGif.resizeView(64)
            imgSetting.resizeView(64)
            imgSpentTime.resizeView(156)
            imgYourDraw.resizeView(156)
            ltNew.resizeView(100)
        }
    }

    override fun setupObservers() = Unit

    fun onCleanup() = Unit

    /**
     * Uses the same placement check as setupData, so preloading happens only when a native ad will
     * be requested.
     */
    override fun onPreInit() {
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            initNativeAd(
                arrayOf(
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002"
                )
            )
        }
    }

    /**
     * Requests a native ad only when the network is available and the user is not premium;
     * otherwise the slot collapses at once. The request is launched on Main and keyed by
     * newsSessionId. Each of the three callback outcomes ends the shimmer, and only onAdLoaded
     * reveals llNative.
     */
    private fun loadNativeAdAndShow() {
        if (mContext.isNetworkAvailable() && !isPremiumUser) {
            lifecycleScope.launch(Dispatchers.Main) {
                showNativeCanReload(true, newsSessionId) {
                    loadHomeProfileAd(
                        binding.lnAds,
                        null,
                        newsSessionId,
                        object : AdCallback {
                            override fun onAdLoaded() {
                                binding.shimmerAds.run {
                                    updateNativeAdState(this, true)
                                }
                            }

                            // On failure the shimmer stops and is hidden along with the container.
                            override fun onAdFailed() {
                                binding.shimmerAds.run {
                                    updateNativeAdState(this, false)
                                }
                            }

                            override fun onAdSkipped() {
                                binding.shimmerAds.run {
                                    updateNativeAdState(this, false)
                                }
                            }
                        }
                    )
                }
            }
        } else {
            binding.shimmerAds.run {
                updateNativeAdState(this, false)
            }
        }
    }

    /**
     * Stops and hides the shimmer before choosing the final state, so the placeholder is gone
     * whether llNative ends up shown or hidden.
     */
    private fun updateNativeAdState(layout: ShimmerFrameLayout, isAdLoaded: Boolean) {
        hideShimmerLoading(layout)

        if (isAdLoaded) {
            binding.llNative.show()
        } else {
            binding.llNative.hide()
        }
    }

    private fun showShimmerLoading(layout: ShimmerFrameLayout) {
        layout.show()
        layout.startShimmer()
    }

    private fun hideShimmerLoading(layout: ShimmerFrameLayout) {
        layout.stopShimmer()
        layout.hide()
    }

    /**
     * Navigates to the exit destination and passes this fragment's destination id along with the
     * directions, as the other navigation calls here do.
     */
    fun navigateToExit() {
        navigateWithDirections(
            R.id.homeProfileFragment,
            HomeProfileFragmentDirections.toExit()
        )
    }
}
