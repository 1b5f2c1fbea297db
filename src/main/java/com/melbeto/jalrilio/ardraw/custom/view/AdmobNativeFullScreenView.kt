/*
 * A full-screen holder for a native ad: the caller fills nativeAdView, marks it loaded with
 * setAdLoaded, then calls showIfLoaded. Visibility becomes VISIBLE only when adLoaded is true and
 * IapCache.getVipDevice() returns false. Tapping the close button hides the view and notifies the
 * single registered OnAdClosedListener, which is also notified whenever showIfLoaded shows
 * nothing.
 */
package com.melbeto.jalrilio.ardraw.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import app.ads.IapCache
import app.databinding.AdmobCustomAdAppInstallFullscreenBinding

import com.google.android.gms.ads.nativead.NativeAdView

import app.extension.ViewVisibilityUtils

class AdmobNativeFullScreenView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    View.OnClickListener {
    private val binding: AdmobCustomAdAppInstallFullscreenBinding =
        AdmobCustomAdAppInstallFullscreenBinding.inflate(LayoutInflater.from(context), this, true)

    private var mNativeAdView = binding.nativeAdView

    /**
     * This stays null until setListener is called, and until then closes and skipped shows notify
     * nobody.
     */
    private var listener: OnAdClosedListener? = null

    /**
     * Stays false until setAdLoaded(true), so until then showIfLoaded only reports the ad closed.
     */
    private var adLoaded = false

    private val TAG = AdmobNativeFullScreenView::class.java.simpleName

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.closeButton.setOnClickListener(this)
        ViewVisibilityUtils.expandTouchArea(binding.closeButton, 80)
    }

    // Shows the ad only when one is loaded and the user has not purchased; otherwise reports it closed.
    fun showIfLoaded() {
        if (adLoaded && !IapCache.getVipDevice()) {
            visibility = VISIBLE
        } else {
            listener?.onAdClosed()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.closeButton) {
            // INVISIBLE rather than GONE keeps the view's space in the parent layout.
            visibility = INVISIBLE
            listener?.onAdClosed()
        }
    }

    /**
     * Returns the NativeAdView from the inflated layout; mNativeAdView is never reassigned here,
     * so it is the same instance each time.
     */
    val nativeAdView: NativeAdView
        get() = mNativeAdView

    fun setAdLoaded(adLoaded: Boolean) {
        this.adLoaded = adLoaded
    }

    fun setListener(listener: OnAdClosedListener) {
        this.listener = listener
    }

    interface OnAdClosedListener {
        fun onAdClosed()
    }
}
