/*
 * Shows a screen where touching one row logs an event and calls requestAddWidget on MainActivity,
 * touching another goes back, and an optional native ad panel sits below. In onPreInit,
 * interstitials and the native ad load only when the remote ad placement type is CTR_SPAM;
 * otherwise the ad panel is hidden. The native ad load drives a shimmer placeholder through
 * AdCallback: loading shows it, while loaded or failed hides it and then shows or hides rlAds. The
 * native ad tied to newsSessionId is destroyed when the view goes.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.ContentBaseBinding
import extensions.gone
import extensions.visible
import utils.isOnline
import utils.setTouchListener
import callback.AdCallback
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetFragment : BaseFragment<ContentBaseBinding>() {

    override val layoutResourceId: Int = R.layout.fragment_widget

    private fun showShimmer(layout: ShimmerFrameLayout) {
        layout.visible()
        layout.startShimmer()
    }

    private fun hideShimmer(layout: ShimmerFrameLayout) {
        layout.stopShimmer()
        layout.gone()
    }

    private fun loadNativeAdAndShow() {
        // Skips the load when offline, or when lnAds already holds a child view, so a second ad is
        // not requested over the first. That path only hides the shimmer and the panel.
        if (mContext.isOnline() && !isNativeAdLoaded()) {
            // The callbacks below change view visibility, so the block is launched on the main
            // dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                showNativeCanReload(true, newsSessionId) {
                    loadHomeDrawAd(binding.lnAds, null, newsSessionId, object : AdCallback {
                        override fun onAdLoading() {
                            showShimmer(binding.shimmerAds)
                        }

                        override fun onAdLoaded() {
                            updateAdsVisibility(binding.shimmerAds, true)
                        }

                        override fun onAdFailed() {
                            updateAdsVisibility(binding.shimmerAds, false)
                        }
                    })
                }
            }
        } else {
            updateAdsVisibility(binding.shimmerAds, false)
        }
    }

    override fun onPreInit() {
        loadInterstitialAds()
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            loadNativeAdAndShow()
        } else {
            // With any other placement type, the whole ad panel is removed from the layout and no
            // native load starts.
            binding.rlAds.gone()
        }
    }

    override fun setupViews() {
        binding.imgBack.resizeView(80, 0)
        binding.imgWidgetIcon.resizeView(112, 0)
    }

    override fun onBindingReady(view: View) {
        // No-op
    }

    fun onAdsReadyHook() {
        // No-op
    }

    override fun setupListeners() {
        binding.llTwo.setTouchListener(touchActionBack)
        binding.llOne.setTouchListener(onWidgetClickTouch)
    }

    private fun onWidgetClicked() {
        sendLog(LogEvents.WIDGET_ON)
        // The safe cast yields null if the host is not MainActivity. Then no widget request is
        // made, though the log event has already been sent.
        val mainActivity = activity as? MainActivity
        mainActivity?.requestAddWidget()
    }

    private fun onBackTouched(v: View?, event: MotionEvent?) {
        onBackFragment()
    }

    private fun onWidgetIconTouched(v: View?, event: MotionEvent?) {
        onWidgetClicked()
    }

    private fun updateAdsVisibility(layout: ShimmerFrameLayout, loaded: Boolean) {
        // The shimmer is stopped and made gone first, so after either outcome only rlAds' state
        // differs.
        hideShimmer(layout)
        if (loaded) {
            binding.rlAds.visible()
        } else {
            binding.rlAds.gone()
        }
    }

    /**
     * Lambdas of the view and the event, as setTouchListener takes them. Both are passed along
     * but not used.
     */
    private val touchActionBack: (View?, MotionEvent?) -> Unit = { v, event -> onBackTouched(v, event) }
    private val onWidgetClickTouch: (View?, MotionEvent?) -> Unit = { v, event -> onWidgetIconTouched(v, event) }

    private fun loadInterstitialAds() {
        // Interstitials load only for CTR_SPAM, matching the native-ad rule in onPreInit.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            initFullAd(
                arrayOf(
                    "<INTERSTITIAL_AD_UNIT_ID_1>",
                    "<INTERSTITIAL_AD_UNIT_ID_2>"
                )
            )
        }
    }

    /** An ad view is already placed in the ad container. */
    private fun isNativeAdLoaded() = binding.lnAds.childCount > 0

    override fun setupData() {}

    override fun setupObservers() {}

    override fun onDestroyView() {
        // Releases the native ad for newsSessionId before the base class tears down the view.
        destroyNativeAd(newsSessionId)
        super.onDestroyView()
    }


}
