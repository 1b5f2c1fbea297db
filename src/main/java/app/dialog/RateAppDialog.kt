/*
 * Asks for a star rating and, on submit, sends ratings of 4 or more to the store page for this
 * app's package, while lower ratings get a thank-you toast. Both outcomes dismiss the dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.databinding.AbstractRateBinding
import com.melbeto.jalrilio.ardraw.R
import com.willy.ratingbar.BaseRatingBar
import app.base.BaseDialog
import utils.ToastHelper
import utils.ViewUtils

class RateAppDialog(private val activity: Activity) : BaseDialog<AbstractRateBinding>(activity) {
    /**
     * Starts at 4, so submitting without touching the bar takes the store path.
     */
    private var rating = 4

    override fun getLayoutId(): Int {
        return R.layout.dialog_rate_app
    }

    override fun initDialog() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {
        binding.scaleRatingBar.setOnRatingChangeListener { ratingBar, ratingValue, fromUser ->
            onRatingChanged(ratingBar, ratingValue, fromUser)
        }

        binding.tvRateNow.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    override fun scaleImage() {
    }

    private fun onRatingChanged(
        ratingBar: BaseRatingBar,
        ratingValue: Float,
        fromUser: Boolean
    ) {
        // The float is truncated, so 3.5 stars becomes 3 and leads to the toast branch.
        rating = ratingValue.toInt()
    }

    private fun onSubmitClicked(view: View) {
        // 4 is the threshold: 4 and 5 open the store, and 0 to 3 only show thanks.
        if (rating >= 4) {
            ViewUtils.openStore(activity, context.packageName)
            dismiss()
        } else {
            ToastHelper.showToast(R.string.thanks_for_using_our_app)
            dismiss()
        }
    }
}
