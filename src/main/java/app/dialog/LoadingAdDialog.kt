/*
 * Shows a waiting dialog with an animation and a caption, using the ads dialog theme; the caption
 * defaults to the loading-ad string resource.
 */
package app.dialog

import android.app.Activity
import com.melbeto.jalrilio.ardraw.R
import app.databinding.LottieBannerBindingBase
import app.base.BaseDialog
import extensions.setSize

class LoadingAdDialog(
    private val activity: Activity,
    private val textDialog: String = activity.resources.getString(R.string.txt_loading_ad),
) : BaseDialog<LottieBannerBindingBase>(activity, R.style.ThemeDialogAds) {

    override fun getLayoutId() = R.layout.dialog_loading_ad


    override fun initDialog() {
        applyWindowStyle()
        getBinding().titleText.text = textDialog
    }

    override fun bindListeners() {

    }

    override fun scaleImage() {
        // SETUP ANIMATION VIEW
        getBinding().animationView.setSize(700)
    }

    /**
     * Skips showing when the activity is destroyed or finishing, because adding a dialog window to
     * such an activity can fail on Android; callers can call show without checking first.
     */
    override fun show() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
        }
    }
}
