package com.melbeto.jalrilio.ardraw.ui.fragments

import app.databinding.EditorBinding

import app.extension.ViewVisibilityUtils

/**
 * Assumes binding is an EditorBinding; any other binding throws ClassCastException.
 */
internal fun showTvVideo(fragment: SketchFragment) {
    (fragment.binding as EditorBinding).cameraBar.tabVideo.let(ViewVisibilityUtils::show)
}
