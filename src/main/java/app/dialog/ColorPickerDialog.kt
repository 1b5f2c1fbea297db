/*
 * Lets the user pick a color with a color wheel plus alpha and brightness sliders and returns it
 * when Apply is touched. The picker's listener keeps the latest color in a field, and the apply
 * handler passes that field to the caller's callback before dismissing.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.databinding.ColorPickerDialogBinding
import com.melbeto.jalrilio.ardraw.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils
import utils.ViewUtils

class ColorPickerDialog(
    private val activity: Activity,
    private val onClickApply : (color : Int) -> Unit
) : BaseDialog<ColorPickerDialogBinding>(activity) {
    /**
     * Holds the last color reported by the picker; if no color event arrives before Apply, 0 is
     * what the callback receives.
     */
    private var selectedColor: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_color
    }

    override fun initDialog() {
        // Clipping to the outline keeps the slider bars drawn inside their containers' rounded
        // shape.
        binding.lnlAlpha.setClipToOutline(true)
        binding.lnlBrightNess.setClipToOutline(true)

        // A bubble flag that fades shows the current color over the picker while the user drags.
        val flagView = BubbleFlag(context)
        flagView.setFlagMode(FlagMode.FADE)
        val colorPickerView = binding.colorPickerView
        colorPickerView.setFlagView(flagView)

        // Every change is recorded, whether it came from the user or not, since fromUser is
        // ignored.
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            onColorChanged(envelope, fromUser)
        })
        // Attaching the sliders links them to this picker so alpha and brightness feed into the
        // envelope color the listener receives.
        colorPickerView.attachAlphaSlider(binding.alphaSlideBar)
        colorPickerView.attachBrightnessSlider(binding.brightnessSlideBar)
    }


    override fun bindListeners() {
        ViewUtils.setTouchListener(binding.applyButton) { view, event ->
            onApplyClicked(view, event)
        }
    }

    override fun scaleImage() {
        // The wheel is square at 820, and both slider rows share the 750 by 60 size.
        ViewVisibilityUtils.resizeView(binding.colorPickerView, 820, 820)
        ViewVisibilityUtils.resizeView(binding.lnlAlpha, 750, 60)
        ViewVisibilityUtils.resizeView(binding.lnlBrightNess, 750, 60)
    }

    private fun onColorChanged(
        envelope: ColorEnvelope,
        fromUser: Boolean
    ) {
        selectedColor = envelope.color
    }

    private fun onApplyClicked(view: View?, event: MotionEvent?) {
        // The callback runs before dismiss, so the caller gets the color while the dialog is still
        // showing.
        onClickApply.invoke(selectedColor)
        dismiss()
    }
}
