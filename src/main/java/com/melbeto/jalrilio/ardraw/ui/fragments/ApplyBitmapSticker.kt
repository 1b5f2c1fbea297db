/*
 * Wraps a bitmap as a drawable sticker, stores it on the fragment, adds it to the sticker view,
 * redraws the view, then dismisses the loading dialog.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.fragment.app.FragmentActivity

import app.dialog.LoadingAdDialog

import com.xiaopo.flying.sticker.DrawableSticker

internal fun applyBitmapSticker(
    fragment: SketchFragment,
    activity: FragmentActivity,
    bitmap: Bitmap,
    dialog: LoadingAdDialog
) {
    fragment.sticker = DrawableSticker(BitmapDrawable(activity.resources, bitmap))
    fragment.sticker?.let {
        fragment.binding.stickerView.addSticker(it)
    }
    fragment.binding.stickerView.invalidate()
    // The loading dialog closes only after the sticker is on screen.
    dialog.dismiss()
}
