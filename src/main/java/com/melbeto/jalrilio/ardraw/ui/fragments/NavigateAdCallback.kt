/*
 * After an ad finishes, records the ad timer if the ad was closed, then navigates from the sketch
 * screen to the finish screen with the drawing.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Handler
import android.os.Looper

import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel

import callback.AdShowCallback

/**
 * Объект AdShowCallback для SketchFragment
 * Обрабатывает события после закрытия рекламы (onShowResult)
 */
class NavigateAdCallback internal constructor(private val fragment: SketchFragment, private val drawModel: DrawModel) :  AdShowCallback {

    override fun onShowResult(closed: Boolean) {
        // Скрываем overlay
        if (closed) {
            fragment.markAdTimerShown()
        }
        // Navigation runs 100 ms later on the main thread, whether or not the ad was closed.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.navigateWithDirections(R.id.sketchFragment, SketchFragmentDirections.toFinish(drawModel))
        }, 100)
    }
}
