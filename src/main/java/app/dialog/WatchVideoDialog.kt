/*
 * Offers ways past a locked item: become VIP, watch a rewarded ad, spend a stored reward credit,
 * or cancel. Credits are an integer in preferences under one key; initDialog reads it to show or
 * hide the credit panel, and onUseRewardClick decrements it. Watching an ad shows a
 * LoadingAdDialog while loadRewardedAd runs, and the ad callback then decides whether
 * onClickWatch, onClickCancel or neither follows.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.bumptech.glide.Glide
import app.databinding.PopupBaseBinding
import app.base.BaseDialog
import ads.RewardAdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import extensions.hide
import extensions.setFixedSize
import extensions.setSize
import extensions.show
import utils.PrefsHelper
import utils.ToastHelper

class WatchVideoDialog(
    private val activity: Activity,
    private var showBanner: Boolean = true,
    private val onClickBecome: () -> Unit,
    private val onClickWatch: () -> Unit,
    private var onClickCancel: () -> Unit = {},
    private var pathThumbTemplate: String = "",
) : BaseDialog<PopupBaseBinding>(activity) {

    override fun getLayoutId() = R.layout.dialog_watch_video

    override fun initDialog() {

        // When showBanner is false, the native ads, thumbnail, texts and credit panel visibility
        // are all left as the layout defines them.
        if (showBanner) {
            loadNativeAds(
                arrayOf(
                    "YOUR_AD_UNIT_ID_1",
                    "YOUR_AD_UNIT_ID_2"
                )
            )

            Glide.with(activity.applicationContext).load(pathThumbTemplate).into(getBinding().imgOne)

            getBinding().apply {
                tvSemiBold.text = activity.resources.getString(R.string.title_unlock_download_item)
                tvTwo.text = activity.resources.getString(R.string.content_unlock_download_item)
                tvFour.text = activity.resources.getString(R.string.txt_watch_video)
                tvOne.text = activity.resources.getString(R.string.unlock_all)
                // llButtons carries the cancel listener, so hiding it removes the cancel action in
                // this mode.
                llButtons.hide()
            }
            getBinding().apply {

                // A count of 0 hides the credit panel; a count of 1 or more shows it.
                if (PrefsHelper.getInt("count_checkin_reward_template", 0) > 0) {
                    cvPanelTwo.show()
                } else {
                    cvPanelTwo.hide()
                }
            }
        }
        // Created here, so loadingDialog stays null until initDialog runs and the ?. calls below do
        // nothing before that.
        loadingDialog = LoadingAdDialog(activity)
    }

    override fun bindListeners() {
        with(getBinding()) {
            cvPanelOne.setOnClickListener(::onBecomeClick)
            clRoot.setOnClickListener(::onWatchClick)
            cvPanelTwo.setOnClickListener(::onUseRewardClick)
            llButtons.setOnClickListener(::onCancelClick)
        }
    }

    override fun scaleImage() {
        getBinding().imgOne.setFixedSize(613, 563)
        getBinding().imgFour.setSize(64)
        getBinding().imgFive.setSize(64)
        getBinding().imgTwo.setSize(64)
    }

    // Decrements and stores the count only when it is above 0, so it never goes negative: 2
    // becomes 1, while 0 stays 0. In both cases the dialog closes and onClickWatch runs.
    private fun onUseRewardClick(view: View) {
        var count = PrefsHelper.getInt("count_checkin_reward_template", 0)
        if (count > 0) {
            count--
            PrefsHelper.putInt("count_checkin_reward_template", count)
        }
        dismiss()
        onClickWatch()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        onClickCancel()
    }

    private fun onBecomeClick(view: View) {
        logEvent(LogEvents.VIP_FROM_DIALOG_REWARD)
        dismiss()
        onClickBecome()
    }

    var loadingDialog: LoadingAdDialog? = null
        private set

    // Dismissed and closed only drop the loading dialog, leaving this dialog open without a
    // reward. Failure closes both dialogs, posts a toast on the main thread, cleans up the ad and
    // calls onClickCancel. Earning the reward closes this dialog and calls onClickWatch.
    private fun onWatchClick(view: View) {
        loadingDialog?.show()
        loadRewardedAd(activity, object : RewardAdCallback() {
            override fun onAdDismissed() {
                loadingDialog?.dismiss()
            }

            override fun onAdClosed() {
                loadingDialog?.dismiss()
            }

            override fun onFailedToLoad() {
                loadingDialog?.dismiss()
                dismiss()
                CoroutineScope(Dispatchers.Main).launch {
                    ToastHelper.showToast(R.string.text_video_system_busy, Toast.LENGTH_LONG)
                }
                cleanupAd()
                onClickCancel()
            }

            override fun onRevenuePaid(revenue: Long, currencyCode: String) {
                reportRevenue(revenue, currencyCode)
            }

            override fun onUserEarnedReward() {
                dismiss()
                onClickWatch()
            }
        })
    }

}
