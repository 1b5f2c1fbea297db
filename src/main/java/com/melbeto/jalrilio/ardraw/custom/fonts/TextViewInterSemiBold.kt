/*
 * A TextView that loads an asset font in init and uses it as its typeface.
 */
package com.melbeto.jalrilio.ardraw.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewInterSemiBold(context: Context, attributes: AttributeSet) : AppCompatTextView(context, attributes) {

    init {
        setType(getContext())
    }

    /**
     * This is called after the superclass has read XML attributes, so any typeface given in the
     * layout is overridden.
     */
    private fun setType(context: Context) {
        val tf = Typeface.createFromAsset(context.assets, "fonts/Inter-SemiBold.ttf")
        setTypeface(tf)
    }

}
