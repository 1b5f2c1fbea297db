/*
 * A single-method callback; the implementer decides what to do with the picked typeface and its
 * file name.
 */
package app.adapters

import android.graphics.Typeface

/**
 * Told by FontAdapter which font row was picked: its typeface, its position and its file name under
 * assets/fonts.
 */
interface OnItemSelectedListener {
    fun onItemSelected(typeface: Typeface, position: Int, pathFont: String)
}
