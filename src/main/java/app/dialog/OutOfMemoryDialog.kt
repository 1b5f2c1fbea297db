/*
 * Reports an out-of-memory condition: touching the title logs an analytics event, runs the
 * caller's callback and then closes the dialog.
 */
package app.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.LogEvents
import app.databinding.AbstractBottomBarBinding
import app.base.BaseDialog
import extensions.setFixedSize
import utils.setTouchListener

class OutOfMemoryDialog(
    context: Context,
    private val onClickOk: () -> Unit,
) : BaseDialog<AbstractBottomBarBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_out_of_memory

    override fun initDialog() {

    }

    override fun bindListeners() {
        with(getBinding()) {
            tvTitle.setTouchListener(::onOkClick)
        }
    }

    override fun scaleImage() {
        getBinding().imgIcon.setFixedSize(696, 519)
    }

    /**
     * The event is logged first, then onClickOk runs while this dialog is still showing, and
     * dismiss comes last.
     */
    private fun onOkClick(view: View?, event: MotionEvent?) {
        logEvent(LogEvents.OUT_OF_MEMORY)
        onClickOk()
        dismiss()
    }
}
