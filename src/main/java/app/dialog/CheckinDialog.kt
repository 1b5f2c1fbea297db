/*
 * Shows a check-in dialog whose picture is chosen from the day number passed to the constructor,
 * above a message assembled from three colored text pieces. The day is fixed when the dialog is
 * built and read only in initDialog, and touching the label view is the way this class closes the
 * dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.databinding.AbstractColorBinding
import com.melbeto.jalrilio.ardraw.R
import com.bumptech.glide.Glide
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils
import utils.ViewUtils

class CheckinDialog(
    context: Context,
    private val day: Int
) : BaseDialog<AbstractColorBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_checkin
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initDialog() {
        // Days 1 through 7 each map to their own drawable; any other value, such as 0 or 8, falls
        // back to the day-1 picture, so the lookup never fails.
        val draw: Int = when (day) {
            1 -> R.drawable.n_ic_checkin_day_1
            2 -> R.drawable.n_ic_checkin_day_2
            3 -> R.drawable.n_ic_checkin_day_3
            4 -> R.drawable.n_ic_checkin_day_4
            5 -> R.drawable.n_ic_checkin_day_5
            6 -> R.drawable.n_ic_checkin_day_6
            7 -> R.drawable.n_ic_checkin_day_7
            else -> R.drawable.n_ic_checkin_day_1
        }
        // The resource is loaded into a Drawable object first and then handed to Glide, rather
        // than passing Glide the resource id.
        Glide.with(context).load(context.resources.getDrawable(draw, null)).into(binding.imgAttendanceDialog)
        // The three pieces are added in reading order, black then blue then black, so the blue
        // profile word sits between the before and after text; reordering these calls reorders the
        // sentence.
        binding.tvColored.apply {
            addColoredText(
                context.getString(R.string.content_checkin_before),
                context.getColor(R.color.black)
            )
            addColoredText(
                context.getString(R.string.text_profile),
                context.getColor(R.color.blue_6889FF)
            )
            addColoredText(
                context.getString(R.string.content_checkin_after),
                context.getColor(R.color.black)
            )
            // Spacing is switched on before applyText renders the accumulated pieces into the
            // view.
            setSpaces(true)
        }.applyText()
    }

    override fun bindListeners() {
        // Any touch event on the label dismisses the dialog; the view and event are ignored.
        ViewUtils.setTouchListener(binding.tvLabel) { view, event -> onDismissTouch(view, event) }
    }

    override fun scaleImage() {
        // Only the width is given here, 500, and the image is sized from that.
        ViewVisibilityUtils.resizeViewWidth(binding.imgAttendanceDialog, 500)
    }

    private fun onDismissTouch(view: View?, event: MotionEvent?){
        dismiss()
    }
}
