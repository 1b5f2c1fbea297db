/*
 * When the native full-screen ad closes, asks the sketch fragment to show its full ad, ignoring
 * completion.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView

class AdClosedListener internal constructor(private val fragment: SketchFragment) : AdmobNativeFullScreenView.OnAdClosedListener {
    override fun onAdClosed() {
        fragment.showFullAd {}
    }
}
