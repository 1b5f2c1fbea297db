/*
 * Asks the user to open the permission settings through two touchable texts, both routed through
 * the dialog's own onTouch: one cancels and the other leads to settings. Back presses and outside
 * touches are turned off, so these two texts are the only way to close it.
 */
package app.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import app.databinding.ThreeTextViewsBinding
import app.base.BaseDialog
import listeners.AdsCallback
import utils.setTouchListener

class OpenSettingPermissionDialog(
    context: Activity,
    private val onClickGotoSetting: () -> Unit,
    private val onClickCancel: () -> Unit = {},
) : BaseDialog<ThreeTextViewsBinding>(context),AdsCallback {

    override fun getLayoutId() = R.layout.dialog_open_setting_permission

    override fun initDialog() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun bindListeners() {
        with(getBinding()) {
            titleText.setTouchListener(this@OpenSettingPermissionDialog)
            valueText.setTouchListener(this@OpenSettingPermissionDialog)
        }
    }

    override fun scaleImage() {
    }


    // Compares the touched view with the two bound texts, and any other view does nothing. Each
    // branch dismisses first and then runs its callback; the cancel callback does nothing unless
    // the caller supplied one.
    override fun onTouch(view: View?, event: MotionEvent?) {
        when (view) {
            getBinding().titleText -> {
                dismiss()
                onClickCancel()
            }

            getBinding().valueText -> {
                dismiss()
                onClickGotoSetting()
            }
        }
    }

}
