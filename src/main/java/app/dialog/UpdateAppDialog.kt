/*
 * Shows an update prompt built from an UpdateChecker.AppInfo. A forced update removes the later
 * option, and the update button opens the store for the given package. The dialog cannot be
 * cancelled, so with a forced update the user has no way to close it from here.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.databinding.TextIconItemBaseBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils
import app.update.UpdateChecker
import utils.ViewUtils

class UpdateAppDialog(
    private val activity: Activity,
    private val appInfo : UpdateChecker.AppInfo
) : BaseDialog<TextIconItemBaseBinding>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    override fun initDialog() {
        setCancelable(false)
        // a forced update hides the "later" option
        if (appInfo.isForceUpdate) {
            ViewVisibilityUtils.gone(binding.tvLater)
        } else {
            ViewVisibilityUtils.visible(binding.tvLater)
        }
        // Both text views are set to the selected state right after setup.
        binding.pathText.isSelected = true
        binding.tvLater.isSelected = true
        // The message text comes straight from the app info.
        binding.actionText.text = appInfo.message
    }

    override fun bindListeners() {
        binding.tvLater.setOnClickListener {
            onLaterClicked(it)
        }
        binding.pathText.setOnClickListener {
            onUpdateClicked(it)
        }
    }

    override fun scaleImage() {
        ViewVisibilityUtils.resizeView(binding.imageView, 628, 333)
    }

    private fun onLaterClicked(view: View) {
        dismiss()
    }

    private fun onUpdateClicked(view: View) {
        // The store opens for appInfo.packageName, which may differ from this app's own package
        // name.
        ViewUtils.openStore(activity, appInfo.packageName)
        // With a forced update the dialog stays open after the store opens, so coming back still
        // shows it.
        if (!appInfo.isForceUpdate) {
            dismiss()
        }
    }
}
