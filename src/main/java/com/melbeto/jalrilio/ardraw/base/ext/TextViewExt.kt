/*
 * Extensions that switch underlining for a TextView, either for all text through the
 * UNDERLINE_TEXT_FLAG paint bit or only for links, by covering each URLSpan with a copy that turns
 * underlining off when drawn.
 */
package com.melbeto.jalrilio.ardraw.base.ext

import android.graphics.Paint
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.removeUnderline() {
    // Only the underline bit is cleared; any other paint flags stay as they were.
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun TextView.removeLinkUnderlines() {
    val spannable = SpannableString(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val url = span.url
        val newSpan = object : URLSpan(url) {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        }
        spannable.setSpan(newSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
    }
    text = spannable
}

fun TextView.addUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
