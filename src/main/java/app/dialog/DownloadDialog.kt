/*
 * Shows a Lottie progress dialog during a download with no controls of its own. Closing it always
 * notifies the caller, and showing is skipped when the owning activity is going away.
 */
package app.dialog

import android.app.Activity
import app.databinding.LottieBaseBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils

class DownloadDialog(
    private val activity: Activity,
    private val onDismissDialog : () -> Unit
) : BaseDialog<LottieBaseBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_download
    }

    override fun initDialog() {
    }

    override fun bindListeners() {

    }

    override fun scaleImage() {
        ViewVisibilityUtils.resizeViewWidth(binding.lottieView, 200)
    }

    override fun dismiss() {
        // The caller's callback runs before the base dismiss, on every dismiss call, however it
        // was triggered.
        onDismissDialog.invoke()
        super.dismiss()
    }

    override fun show() {
        // Showing a dialog on a destroyed or finishing activity fails on Android, so show quietly
        // does nothing then.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
        }
    }
}
