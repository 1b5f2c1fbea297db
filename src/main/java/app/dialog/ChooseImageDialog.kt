/*
 * Offers two choices, camera or gallery, as two touchable cards and hands the choice back through
 * the matching callback passed in by the caller. Either card closes the dialog first and then runs
 * its callback, and the dialog holds no other state.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.databinding.TwoCardBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils
import utils.ViewUtils

class ChooseImageDialog(
    private val activity: Activity,
    private val onClickCamera : () -> Unit,
    private val onClickGallery : () -> Unit
) : BaseDialog<TwoCardBinding>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_image
    }

    override fun initDialog() {
    }

    override fun bindListeners() {
        // Touch listeners are used instead of click listeners, and the view and event arguments
        // are passed along but never used.
        ViewUtils.setTouchListener(binding.firstCard) { view, event ->
            onCameraClicked(view, event)
        }
        ViewUtils.setTouchListener(binding.secondCard) { view, event ->
            onGalleryClicked(view, event)
        }
    }

    override fun scaleImage() {
        // Both card images get the same 245 by 224 size, so the two choices line up.
        ViewVisibilityUtils.resizeView(binding.firstImage, 245, 224)
        ViewVisibilityUtils.resizeView(binding.secondImage, 245, 224)
    }

    private fun onCameraClicked(view: View?, event: MotionEvent?) {
        // Dismissing before invoking means the caller's camera or gallery flow starts with this
        // dialog already closed.
        dismiss()
        onClickCamera.invoke()
    }

    private fun onGalleryClicked(view: View?, event: MotionEvent?) {
        dismiss()
        onClickGallery.invoke()
    }

}
