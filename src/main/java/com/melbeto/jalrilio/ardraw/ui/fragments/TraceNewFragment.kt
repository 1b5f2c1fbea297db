package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.AdConsentManager
import callback.AdCallback
import callback.AdShowCallback
import app.banner.BannerHeightBasic
import app.databinding.StickerEditorContentBinding
import app.dialog.CheckinDialog
import app.dialog.LoadingAdDialog
import app.download.CheckinPreferences
import tracking.RevenueTracker
import com.xiaopo.flying.sticker.DrawableSticker as ImageSticker
import utils.Log
import utils.PrefsHelper
import ads.nativead.AdListenerBase
import guidelistener.OnClickListener as ShowCaseListener

class TraceNewFragment : BaseFragment() {

    private class AdLoadListener(private val fragment: TraceNewFragment) : AdShowCallback {
        override fun onAdStateChanged(isAdChanged: Boolean) {
            // Every branch ends in navigateBack(): at once for the full-screen native ad when it
            // closes, otherwise after a 100 ms delay on the main looper. The cache is cleared only
            // when the ad state actually changed.
            if (isAdChanged) fragment.clearCache()
            when {
                fragment.isNativeAdsEnabled() -> {
                    val isUseNativeFull = PrefsHelper.getBoolean("ar_is_use_native_full", false)
                    if (isUseNativeFull) {
                        // With the full-screen native ad, leaving the screen waits for the ad's
                        // close callback instead of a timer.
                        fragment.setAdsListener(NativeAdClosedListener(fragment))
                    } else {
                        Handler(Looper.getMainLooper())
                            .postDelayed({ reloadAfterDelay(fragment) }, 100)
                    }
                }
                else -> Handler(Looper.getMainLooper())
                    .postDelayed({ reloadAfterDelayOther(fragment) }, 100)
            }
        }

        private class NativeAdClosedListener(private val fragment: TraceNewFragment) :
            AdmobNativeFullScreenView.OnAdClosedListener {
            override fun onAdClosed() {
                fragment.navigateBack()
            }
        }

        companion object {
            private fun reloadAfterDelay(fragment: TraceNewFragment) {
                fragment.navigateBack()
            }

            private fun reloadAfterDelayOther(fragment: TraceNewFragment) {
                fragment.navigateBack()
            }
        }
    }

    private class FunctionObserver(private val function: Function1<Any?, Unit>) :
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality and hash follow the wrapped function, so two wrappers around the same lambda
         * are equal and a fresh wrapper can match an observer that is already registered.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override val functionDelegate: Function<*>
            get() = function
    }

    // Steps the show-case guide through the draw buttons and marks it as seen at the end.
    private class ViewClickListener(
        private val binding: StickerEditorContentBinding,
        private val fragment: TraceNewFragment,
        private val s1: String,
        private val s2: String,
        private val s3: String,
        private val s4: String,
        private val s5: String,
        private val s6: String,
    ) : ShowCaseListener {
        /**
         * Each dismissal opens the next tooltip and passes this listener on, so the chain runs
         * layerLayoutOne, background, color, then the show-case object. Any other view ends the
         * chain silently.
         */
        override fun onDismiss(view: View?) {
            when (view) {
                binding.layerLayoutOne -> {
                    fragment.showTooltip(binding.llBtnDrawBackground, s1, s2, this)
                }

                binding.llBtnDrawBackground -> {
                    fragment.showTooltip(binding.llBtnDrawColor, s3, s4, this)
                }

                binding.llBtnDrawColor -> {
                    fragment.showTooltip(binding.rlShowCaseObject, s5, s6, this)
                }

                // The last step stores false under "is_show_case_trace" so the guide is not
                // started again.
                binding.rlShowCaseObject -> {
                    fragment.getInitSetupViewStatic()
                    PrefsHelper.putBoolean("is_show_case_trace", false)
                }
            }
        }
    }

    private class NativeAdResultHandler(
        private val fragment: TraceNewFragment,
        private val group: ViewGroup,
        private val view: NativeAdView,
        private val listener: BannerHeightBasic,
        private val callback: AdCallback,
    ) : Function1<AdConsentManager.AdResult, Unit> {
        fun handleResult(result: AdConsentManager.AdResult) {
            Log.debug(fragment.getLogTag(), "showNativeAd: $result")
            when (result) {
                // Consent given, refused or a load error all lead to a native ad request. Only
                // IGNORE reports a load without requesting one.
                AdConsentManager.AdResult.DO_NOT_CONSENT,
                AdConsentManager.AdResult.CONSENT,
                AdConsentManager.AdResult.LOAD_ERROR,
                -> {
                    fragment.getNativeAdHelper()?.requestAdWithListener(
                        fragment.getHostContext() as Activity,
                        group,
                        view,
                        listener,
                        AdRewardListener(callback),
                        fragment.getAdUnitTag(),
                    )
                }

                AdConsentManager.AdResult.IGNORE -> callback.onAdLoadedAction()
                else -> {
                    // Other results are ignored.
                }
            }
        }

        override fun invoke(p1: AdConsentManager.AdResult) {
            handleResult(p1)
        }
    }

    private class AdRewardListener(
        private val callback: AdCallback,
    ) : AdListenerBase() {
        override fun onAdLoadedAction() {
            callback.onAdLoadedAction()
        }

        override fun onAdFailedAction() {
            callback.onAdFailedAction()
        }

        override fun onAdClickedAction() {
            callback.onAdClickedAction()
        }

        override fun onPaidEvent(
            valueMicros: Long,
            currencyCode: String,
        ) {
            // The value is in micros: 1,500,000 means 1.5 units of currencyCode.
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    private class PurchaseListener(
        private val callback: AdCallback,
    ) : AdListenerBase() {
        override fun onAdLoadedAction() {
            callback.onAdLoadedAction()
        }

        override fun onAdFailedAction() {
            callback.onAdFailedAction()
        }

        override fun onAdClickedAction() {
            callback.onAdClickedAction()
        }

        override fun onPaidEvent(
            valueMicros: Long,
            currencyCode: String,
        ) {
            RevenueTracker.trackRevenue(valueMicros, currencyCode)
        }
    }

    private class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
        /**
         * An IllegalStateException is thrown when the fragment was created without arguments.
         */
        override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

    private class ViewModelOwnerProvider(private val provider: Function0<ViewModelStoreOwner>) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = provider()
    }

    private class ViewModelStoreProvider(
        private val lazy: Lazy<ViewModelStoreOwner>,
    ) : Function0<ViewModelStore> {
        /**
         * The owner is resolved lazily, only when the store is first needed.
         */
        override fun invoke(): ViewModelStore = lazy.value.viewModelStore
    }

    private class CreationExtrasProvider(
        private val provider: Function0<CreationExtras?>?,
        private val lazy: Lazy<ViewModelStoreOwner>,
    ) : Function0<CreationExtras> {
        /**
         * An explicit provider wins. Otherwise the owner's default extras are used, or Empty if
         * the owner has no default factory.
         */
        override fun invoke(): CreationExtras {
            return provider?.invoke() ?: lazy.value.let {
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }

    private suspend fun initSetupCoroutine(activity: FragmentActivity) {
        val checkinPreferences = CheckinPreferences(activity)
        // The check-in reward is granted at most once per new day; on the same day nothing is
        // shown.
        if (!checkinPreferences.isNewDay) {
            return
        }

        val coin = getDrawViewModel().checkInApp()
        // checkInApp() runs in the caller's context; only the dialog is moved to Main.
        withContext(Dispatchers.Main) {
            CheckinDialog(activity, coin).show()
        }
    }

    private suspend fun dismissAndRefreshCoroutine(dialog: LoadingAdDialog) {
        // Here the ads layout is refreshed before the dialog closes, unlike the interstitial
        // paths.
        refreshAdsLayout(isReload = true)
        dialog.dismiss()
    }

    private suspend fun dismissAndShowCoroutine(dialog: LoadingAdDialog) {
        // The loading dialog is closed before the interstitial is shown.
        dialog.dismiss()
        getInterstitialAdHelper()?.show()
    }

    private suspend fun setOriginCoroutine(
        activity: FragmentActivity,
        bitmap: Bitmap,
        loadingAdsDialog: LoadingAdDialog,
    ) {
        refreshAdsLayout(true)
        getBinding().shimmerAdsLayout.bottomImageOne.progress = 10
        setSelectedSticker(ImageSticker(BitmapDrawable(activity.resources, bitmap)))
        // The sticker is added only if the selection was set.
        getSelectedSticker()?.let { getBinding().stickerView.addSticker(it) }
        loadingAdsDialog.dismiss()
    }

    private suspend fun setOriginDismissCoroutine(dialog: LoadingAdDialog) {
        dialog.dismiss()
        getInterstitialAdHelper()?.show()
    }
}
