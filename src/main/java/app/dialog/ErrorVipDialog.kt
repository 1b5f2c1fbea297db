/*
 * Shows an error dialog that back presses cannot cancel, so the OK button is its only exit; the
 * button closes the dialog and then runs the caller's callback.
 */
package app.dialog

import android.app.Activity
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import app.databinding.DialogErrorVipBinding
import app.base.BaseDialog
import extensions.setFixedSize

class ErrorVipDialog(
    private val activity: Activity,
    private val onClickOK: () -> Unit,
) : BaseDialog<DialogErrorVipBinding>(activity) {

    override fun getLayoutId() = R.layout.dialog_error_vip

    override fun initDialog() {

        setCancelable(false)
    }

    override fun bindListeners() {
        with(getBinding()) {
            btnOk.setOnClickListener(::onOkClick)
        }
    }

    override fun scaleImage() {
        getBinding().imgDialog.setFixedSize(354, 313)
    }

    /**
     * Dismisses before invoking onClickOK, so the callback runs with this dialog already closed.
     */
    private fun onOkClick(view: View) {
        dismiss()
        onClickOK()
    }
}
