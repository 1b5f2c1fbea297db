/*
 * Promotes the premium offer: touching the continue text logs a VIP event, runs the caller's
 * callback and then closes the dialog.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.LogEvents
import app.databinding.PremiumTextBinding
import app.base.BaseDialog
import extensions.setFixedSize
import utils.setTouchListener

class PremiumDialog(
    context: Context,
    private val onClickOk: () -> Unit,
) : BaseDialog<PremiumTextBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_premium

    override fun initDialog() {
    }

    override fun bindListeners() {
        with(getBinding()) {
            tvContinue.setTouchListener(::onPremiumClick)
        }
    }

    override fun scaleImage() {
        getBinding().apply {
            imgPremium.setFixedSize(384, 364)
        }
    }

    /**
     * The callback runs before dismiss, so anything it opens appears while this dialog is still on
     * screen; the touch event itself is not inspected.
     */
    private fun onPremiumClick(view: View?, event: MotionEvent?) {
        logEvent(LogEvents.VIP_FROM_CLICK_RECORD)
        onClickOk()
        dismiss()
    }
}
