/*
 * Asks the user to confirm leaving the app, with one button that cancels and one that exits. Both
 * buttons route their touches to this dialog's onTouch, which branches on the view id.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import app.databinding.DetailBinding
import app.base.BaseDialog
import listeners.AdsCallback
import extensions.setSize
import utils.setTouchListener

class ExitAppDialog(
    private var mActivity: Activity,
    private val onClickExit: () -> Unit,
) : BaseDialog<DetailBinding>(mActivity),AdsCallback {

    override fun getLayoutId() = R.layout.dialog_exit_app

    override fun initDialog() {
        // With cancel turned off, back and outside taps do nothing, so only the two buttons close
        // the dialog.
        setCancelable(false)
    }

    override fun bindListeners() {
        with(getBinding()) {
            // The dialog itself is the touch handler through AdsCallback, so both views end up in
            // onTouch.
            primaryText.setTouchListener(this@ExitAppDialog)
            secondaryText.setTouchListener(this@ExitAppDialog)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?){
        // Views with other ids, or a null view, fall through and nothing happens.
        when (view?.id) {
            R.id.btnCancel -> {
                dismiss()
            }
            R.id.btnExit -> {
                dismiss()
                // The exit callback runs only after the dialog is dismissed.
                onClickExit()
            }
        }
    }

    override fun scaleImage() {
        // The icon image gets a single size value of 631.
        getBinding().iconImage.setSize(631)
    }

}
