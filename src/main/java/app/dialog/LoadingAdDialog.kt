package app.dialog

import android.app.Activity
import com.melbeto.jalrilio.ardraw.R
import app.databinding.LottieBannerBindingBase
import base.BaseDialog
import extensions.setSize

class LoadingAdDialog(
    private val activity: Activity,
    private val textDialog: String = activity.resources.getString(R.string.txt_loading_ad),
) : BaseDialog<LottieBannerBindingBase>(activity, R.style.ThemeDialogAds) {

    override fun getLayoutId() = R.layout.dialog_loading_ad


    override fun configure() {
        setupDialog()
        getBinding().titleText.text = textDialog
    }

    override fun onClickViews() {

    }

    override fun setupImages() {
        // SETUP ANIMATION VIEW
        getBinding().imgLoadingAd.setSize(700)
    }

    /**
     * Showing a dialog on a destroyed or finishing activity throws a window error; here show
     * quietly does nothing, so callers need no check.
     */
    override fun show() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
        }
    }
}
