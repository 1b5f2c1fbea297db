/*
 * Shows a finished picture, loaded from a Uri with Glide, and offers two touch targets. One closes
 * the dialog and runs the caller's finish callback; the other only closes it.
 */
package app.dialog

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import com.bumptech.glide.Glide
import app.databinding.AlbumItemBaseBinding
import app.base.BaseDialog
import utils.setTouchListener

class FinishDialog(
    private val mActivity: Context,
    private var uriFinish: Uri,
    private val onClickFinish: () -> Unit
) : BaseDialog<AlbumItemBaseBinding>(mActivity) {
    override fun getLayoutId() = R.layout.dialog_finish
    /**
     * applyWindowStyle runs before the image load; the picture at uriFinish is shown in imageView.
     */
    override fun initDialog() {
        applyWindowStyle()
        // Load IMAGE
        Glide.with(mActivity).load(uriFinish).into(getBinding().imageView)
    }

    override fun bindListeners() {
        with(getBinding()) {
            descriptionText.setTouchListener(::onFinishTouch)
            footerText.setTouchListener(::onCloseTouch)
        }
    }

    override fun scaleImage() {
    }

    /**
     * Neither handler reads the touch event, so whatever setTouchListener forwards counts as a
     * tap; the dialog is dismissed before onClickFinish runs.
     */
    private fun onFinishTouch(view: View?, event: MotionEvent?) {
       dismiss()
        onClickFinish()
    }

    /**
     * Closes without any callback, so the caller is not told that the user left this way.
     */
    private fun onCloseTouch(view: View?, event: MotionEvent?) {
        dismiss()
    }

}
