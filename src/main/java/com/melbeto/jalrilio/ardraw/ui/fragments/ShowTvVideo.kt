/*
 * Makes the camera bar's video tab visible on the sketch screen.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.extension.ViewVisibilityUtils

internal fun showTvVideo(fragment: SketchFragment) {
    fragment.binding.cameraBar.tabVideo.let(ViewVisibilityUtils::show)
}
