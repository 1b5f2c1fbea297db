/*
 * After an ad finishes, records the ad timer if the ad was closed, then arranges for the
 * fragment's full ad to be shown.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Handler
import android.os.Looper

import callback.AdShowCallback

import utils.PrefsHelper

/**
 * Объект AdShowCallback для SketchFragment.
 * Обрабатывает события после закрытия рекламы (onShowResult).
 */
class SketchAdCallback internal constructor(private val fragment: SketchFragment) : AdShowCallback {

    override fun onShowResult(closed: Boolean) {
        if (closed) {
            fragment.markAdTimerShown()
        }
        // With collapse ads on and the native-full flag set, the full ad waits for the native ad
        // to close through AdClosedListener. Every other case shows it 100 ms later on the main
        // thread.
        if (fragment.isShowCollapseAds()) {
            if (PrefsHelper.getBoolean("ar_is_use_native_full", false)) {
                fragment.setNativeFullAdListener(AdClosedListener(fragment))
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.showFullAd {}
                }, 100)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.showFullAd {}
            }, 100)
        }
    }
}
