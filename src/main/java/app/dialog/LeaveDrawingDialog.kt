/*
 * Asks the user to confirm leaving a drawing, in a dialog built from dialog_back_draw. Touches on
 * its buttons come back to onTouch, which closes the dialog and, for the exit choice, runs
 * onClickExit afterwards.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.databinding.DialogTextBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import listeners.AdsCallback
import app.extension.ViewVisibilityUtils
import utils.ViewUtils

/**
 * Non-cancelable confirmation shown before leaving a drawing; only the stay or exit touch closes it.
 */
class LeaveDrawingDialog(
    private val activity: Activity,
    private val onClickExit : () -> Unit
) : BaseDialog<DialogTextBinding>(activity), AdsCallback {
    override fun getLayoutId(): Int {
        return R.layout.dialog_back_draw
    }

    override fun initDialog() {
        // Back presses and outside touches therefore leave the dialog open.
        setCancelable(false)
    }

    override fun bindListeners() {
        ViewUtils.setTouchListener(binding.btnOk, this)
        ViewUtils.setTouchListener(binding.btnCancel, this)
    }

    override fun scaleImage() {
        // The image is 330 by 268 design pixels, scaled to the screen width by resizeView.
        ViewVisibilityUtils.resizeView(binding.imgCmt, 330, 268)
    }

    override fun onTouch(view: View?, event: MotionEvent?) {
        // A null view matches no branch, so the touch is ignored.
        when (view?.id) {
            R.id.btnStay -> {
                dismiss()
            }

            // Dismiss runs before the exit callback, so the dialog is already closed when the exit
            // action starts.
            R.id.btnExit -> {
                dismiss()
                onClickExit.invoke()
            }

        }
    }

}
