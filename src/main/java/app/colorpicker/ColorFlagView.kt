/*
 * Paints the swatch and code text for the colour under the picker's selector each time FlagView
 * calls onRefresh; both views are looked up once, at construction.
 */
package app.colorpicker

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.melbeto.jalrilio.ardraw.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.FlagView

/**
 * The colour picker's flag (layout flag_color_code): while the selector moves it shows a swatch of
 * the colour under it and its code (#AARRGGBB).
 */
class ColorFlagView(context: Context, @LayoutRes layout: Int) : FlagView(context, layout) {
    /**
     * Null if the layout lacks this id; the safe calls in onRefresh then skip that view.
     */
    private val colorView: View? = findViewById(R.id.flag_color_code_color)
    private val codeText: TextView? = findViewById(R.id.flag_color_code_text)

    override fun onRefresh(colorEnvelope: ColorEnvelope) {
        colorView?.setBackgroundColor(colorEnvelope.color)
        codeText?.text = "#${colorEnvelope.hexCode}"
    }
}
