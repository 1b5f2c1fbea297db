package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ads.AdConsentManager
import app.banner.BannerHeightBasic
import app.databinding.EditorBinding
import app.dialog.LoadingAdDialog
import ads.nativead.AdListenerBase
import ads.nativead.NativeAdManager
import callback.AdCallback
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.FunctionAdapter
import guidelistener.OnClickListener
import com.xiaopo.flying.sticker.DrawableSticker as ImageSticker
import tracking.RevenueTracker
import utils.Log
import utils.PrefsHelper

class SketchFragment : BaseFragment<EditorBinding>() {
    private var nativeAdManager: NativeAdManager? = null

    private class NativeAdResultHandler(
        private val fragment: SketchFragment,
        private val group: ViewGroup,
        private val view: NativeAdView,
        private val listener: BannerHeightBasic,
        private val callback: AdCallback,
    ) : Function1<AdConsentManager.AdResult, Unit> {
        /**
         * CONSENT, DO_NOT_CONSENT and LOAD_ERROR all lead to an ad request, so a consent failure
         * still tries to load. Any other result does nothing, so the callback never fires.
         */
        override fun invoke(result: AdConsentManager.AdResult) {
            Log.debug(fragment.screenTag, "showNativeAd: $result")
            when (result) {
                AdConsentManager.AdResult.CONSENT,
                AdConsentManager.AdResult.DO_NOT_CONSENT,
                AdConsentManager.AdResult.LOAD_ERROR,
                -> {
                    // The fragment must be attached when this runs, because the cast throws if
                    // context is null.
                    fragment.nativeAdManager?.requestAdWithListener(
                        fragment.context as Activity,
                        group,
                        view,
                        listener,
                        NativeAdCallbacks(callback),
                        fragment.defaultColorName
                    )
                }

                // IGNORE makes no request but still reports onAdLoaded, so a caller waiting on the
                // callback can continue.
                AdConsentManager.AdResult.IGNORE -> callback.onAdLoaded()

                else -> {}
            }
        }
    }

    private class NativeAdCallbacks(private val callback: AdCallback) : AdListenerBase() {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdClosed() {
            callback.onAdClosed()
        }

        override fun onAdOpened() {
            callback.onAdOpened()
        }

        /**
         * The value is in micros, so 1500000 is 1.5 units of currencyCode. Paid events go only to
         * RevenueTracker and never reach the callback.
         */
        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    private class ShowAdCallbacks(private val callback: AdCallback) : AdListenerBase() {
        override fun onAdLoaded() {
            callback.onAdLoaded()
        }

        override fun onAdClosed() {
            callback.onAdClosed()
        }

        override fun onAdOpened() {
            callback.onAdOpened()
        }

        override fun onPaidEvent(valueMicros: Long, currencyCode: String) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    /**
     * The steps run in order. The seek bar is set and the sticker added before refreshEditControls
     * reads blend state, and the loading dialog is dismissed last.
     */
    private class SetupOriginCoroutine(
        private val fragment: SketchFragment,
        private val activity: FragmentActivity,
        private val bitmap: Bitmap,
        private val loadingDialog: LoadingAdDialog,
    ) {
        fun run() {
            fragment.showLoading(
                visibility = true
            )

            val binding = fragment.binding
            binding.styleBarView.seekBar.progress = 5
            fragment.sticker = ImageSticker(BitmapDrawable(activity.resources, bitmap))
            // Reading fragment.sticker again means the sticker that gets added is whatever the
            // property holds after the assignment.
            fragment.sticker?.let {
                binding.stickerView.addSticker(it)
            }
            fragment.refreshEditControls()
            loadingDialog.dismiss()
        }
    }

    /**
     * Each tap moves the showcase on one step: blendLayout, then llBtnDrawColor, then
     * rlShowCaseObject, then finish. The listener passes itself along so every step calls back
     * here.
     */
    class ClickListenerShowcase(
        private val binding: EditorBinding,
        private val fragment: SketchFragment,
        private val drawColorTitle: String,
        private val drawColorText: String,
        private val showCaseTitle: String,
        private val showCaseText: String,
    ) : OnClickListener {
        override fun onClick(v: View) {
            if (v === binding.blendLayout) {
                fragment.showShowCase(
                    binding.llBtnDrawColor, drawColorTitle, drawColorText, this
                )
            } else if (v === binding.llBtnDrawColor) {
                fragment.showShowCase(
                    binding.rlShowCaseObject, showCaseTitle, showCaseText, this
                )
            } else if (v === binding.rlShowCaseObject) {
                fragment.initSetupViewAfterShow()
                // Clearing this flag stops the sketch showcase from being shown again.
                PrefsHelper.putBoolean("is_show_case_sketch", false)

            }
        }

    }

    private fun initSetupViewAfterShow() {
        this.isShowcase = false

        val binding = binding
        if (isFullScreenBanner) {
            binding.adContainer.visibility = View.GONE
        } else {
            binding.adContainer.visibility = View.VISIBLE
        }

        // The blend view is hidden first. getBlendVisibility below is then read after whatever
        // state change this call makes.
        showHideBlend(
            isShowBlend = false,
            isAnimationChangeMode = false,
            isSave = false
        )

        if (getBlendVisibility()) {
            binding.updateBtn.visibility = View.GONE
            binding.resetBtn.visibility = View.GONE
            binding.resetUpBtn.visibility = View.GONE

            // The premium button is hidden after one or more creations. It is never made visible
            // here.
            if (PrefsHelper.getInt("count_create_new") >= 1) {
                binding.premiumBtn.visibility = View.GONE
            }

            // The canvas view appears only when both flags are true.
            if (PrefsHelper.getBoolean("is_time_ads") && PrefsHelper.getBoolean("is_complete_tut")) {
                binding.styleBarView.toolsLayout.canvasView.visibility = View.VISIBLE
            } else {
                binding.styleBarView.toolsLayout.canvasView.visibility = View.GONE
            }
        } else {
            binding.llBtnDrawColor.isEnabled = true
            binding.blendLayout.isEnabled = true
            binding.updateBtn.visibility = View.VISIBLE
            binding.resetBtn.visibility = View.VISIBLE

            // When backImage is visible, resetUpBtn takes the place of resetBtn and overrides the
            // VISIBLE set just above.
            if (binding.backImage.visibility == View.VISIBLE) {
                binding.pushLock.visibility = View.VISIBLE
                binding.resetUpBtn.visibility = View.VISIBLE
                binding.resetBtn.visibility = View.GONE
            } else {
                binding.pushLock.visibility = View.GONE
                binding.resetUpBtn.visibility = View.GONE
                binding.resetBtn.visibility = View.VISIBLE
            }
            if (PrefsHelper.getInt("count_create_new") >= 1) {
                binding.premiumBtn.visibility = View.GONE
            }

            if (PrefsHelper.getBoolean("is_time_ads") && PrefsHelper.getBoolean("is_complete_tut")) {
                binding.styleBarView.toolsLayout.canvasView.visibility = View.VISIBLE
            } else {
                binding.styleBarView.toolsLayout.canvasView.visibility = View.GONE
            }
        }
    }

    private class DismissDialogCoroutine(
        private val fragment: SketchFragment,
        private val loadingDialog: LoadingAdDialog,
    ) {
        fun run() {
            // The loading dialog is closed before the intro is shown. If introDialog is null,
            // nothing is shown.
            loadingDialog.dismiss()
            fragment.introDialog?.show()
        }
    }


    /**
     * This only disables controls. It never re-enables them when blend is visible.
     */
    fun refreshEditControls() {
        if (!getBlendVisibility()) {
            binding.llBtnDrawColor.isEnabled = false
            binding.blendLayout.isEnabled = false
            binding.updateBtn.visibility = View.GONE
            binding.resetBtn.visibility = View.GONE
            binding.resetUpBtn.visibility = View.GONE
            binding.premiumBtn.visibility = View.GONE
            binding.styleBarView.toolsLayout.canvasView.visibility = View.GONE
        }
    }

    private class FunctionObserver(
        private val function1: Function1<*, Unit>,
    ) : Observer<Any?>,
        FunctionAdapter {
        /**
         * Equality and hash use the wrapped function, so two wrappers of the same lambda match.
         * removeObserver relies on that match.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate();
        }

        override fun hashCode(): Int {
            return this.getFunctionDelegate().hashCode();
        }

        override fun getFunctionDelegate(): Function<*> = function1

        /**
         * Unchecked cast: the wrapped function must accept whatever value the observed data emits.
         */
        override fun onChanged(t: Any?) {
            (function1 as (Any?) -> Unit).invoke(t)
        }
    }
}
