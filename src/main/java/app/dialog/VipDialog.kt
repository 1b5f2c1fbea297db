/*
 * Shows a become-VIP prompt with a single action button that runs the caller's callback and then
 * closes. The only setup is applying the base window style.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.DialogBaseBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils

class VipDialog(
    context: Context,
    private val onClickOk : () -> Unit
) : BaseDialog<DialogBaseBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_become_vip
    }

    override fun initDialog() {
        applyWindowStyle()
    }

    override fun bindListeners() {
        binding.actionButton.setOnClickListener {
            onOkClicked(it)
        }
    }

    override fun scaleImage() {
        // The icon is sized to 320 by 380.
        ViewVisibilityUtils.resizeView(binding.iconImage, 320, 380)
    }

    private fun onOkClicked(view: View) {
        // The callback runs before dismiss, so the caller acts while the dialog is still on
        // screen.
        onClickOk.invoke()
        dismiss()
    }
}
