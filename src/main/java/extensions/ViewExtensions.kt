/*
 * Shorthand setters on View. show and visible both set VISIBLE, hide and gone both set GONE, and
 * invisible hides the view while keeping its space. Sizing is passed to ViewVisibilityUtils.
 */
package extensions

import android.view.View
import app.extension.ViewVisibilityUtils

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A square of the given width in pixels of a 1080 px wide design, scaled to the screen.
 */
fun View.setSize(size: Int) = ViewVisibilityUtils.setSize(this, size)

fun View.setFixedSize(width: Int, height: Int) = ViewVisibilityUtils.resizeView(this, width, height)

/** Hides the view now and shows it again after the delay (ms). */
fun View.showViewDelay(delayMillis: Long) {
    // INVISIBLE rather than GONE, so the view keeps its space and the layout does not shift when
    // it appears.
    visibility = View.INVISIBLE
    postDelayed({ visibility = View.VISIBLE }, delayMillis)
}
