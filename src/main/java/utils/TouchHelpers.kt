/*
 * Every public setter forwards to dispatchTaps, which replaces the view's touch listener. The
 * setters differ only in the handler type they accept and in whether debouncing is on.
 */
package utils

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import listeners.AdsCallback

/**
 * A tap is a touch that goes down and comes up inside the view: the view shows pressed meanwhile,
 * and the handler gets the view and the ACTION_UP event. A tap that ends outside, or a cancelled
 * touch, calls nothing. The debounced forms also drop a second tap on the same view within
 * DEBOUNCE_MILLIS of the last one they passed on.
 */
private const val DEBOUNCE_MILLIS = 500L

internal fun View.dispatchTaps(debounced: Boolean, onTap: (View?, MotionEvent?) -> Unit) {
    // lastTap is captured once per call, so each view keeps its own debounce clock; because it
    // starts at 0, the first tap passes.
    var lastTap = 0L
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.isPressed = true
            MotionEvent.ACTION_CANCEL -> view.isPressed = false
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                // Bounds are in view-local coordinates, so a release at x = width still counts and
                // a release at x = -1 does not.
                val inside = event.x >= 0 && event.y >= 0 && event.x <= view.width && event.y <= view.height
                val now = SystemClock.elapsedRealtime()
                // Debounced example: after a tap at 1000 ms, one at 1300 ms gives 300 < 500 and is
                // dropped. One at 1600 ms passes, since lastTap stayed at 1000.
                if (inside && (!debounced || now - lastTap >= DEBOUNCE_MILLIS)) {
                    lastTap = now
                    view.performClick()
                    onTap(view, event)
                }
            }
        }
        // Returning true for every action consumes the whole gesture, so the view's own
        // onTouchEvent click and long-click handling never runs.
        true
    }
}

fun View.setTouchListener(callback: AdsCallback) = dispatchTaps(false, callback::onTouch)

fun View.setTouchListener(onTap: (View?, MotionEvent?) -> Unit) = dispatchTaps(false, onTap)

fun View.setTouchAction(onTap: (View?, MotionEvent?) -> Unit) = dispatchTaps(false, onTap)

fun View.setClick(callback: AdsCallback) = dispatchTaps(false, callback::onTouch)

fun View.applyClick(callback: AdsCallback) = dispatchTaps(false, callback::onTouch)

fun View.setOnTouchCallback(callback: AdsCallback) = dispatchTaps(false, callback::onTouch)

fun View.setDebouncedSafeClickListener(callback: AdsCallback) = dispatchTaps(true, callback::onTouch)

fun View.setDebouncedOnClickListener(callback: AdsCallback) = dispatchTaps(true, callback::onTouch)
