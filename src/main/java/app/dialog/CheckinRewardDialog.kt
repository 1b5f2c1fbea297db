/*
 * Shows a check-in reward and credits it to stored preferences at the moment the dialog is
 * initialised, not when OK is pressed. Time rewards extend a stored countdown in milliseconds, and
 * the template reward bumps a stored counter. OK only dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.RewardDialogBaseBinding
import com.melbeto.jalrilio.ardraw.R
import com.bumptech.glide.Glide
import app.base.BaseDialog
import app.extension.ViewVisibilityUtils
import utils.PrefsHelper
import app.model.RewardType

class CheckinRewardDialog(
    context: Context,
    private val reward: RewardType
) : BaseDialog<RewardDialogBaseBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_checkin_reward
    }

    override fun initDialog() {
        // Each reward branch sets the picture and title and then writes its credit. RewardType
        // values with no branch leave the image and title as the layout defines them and store
        // nothing.
        when (reward) {
            RewardType.Time10M -> {
                Glide.with(context).load(R.drawable.n_img_reward_time).into(binding.imgReward)
                binding.titleText.text = context.resources.getString(R.string.text_reward_time_10m)

                // When the key is missing the current value is taken as 600,000 ms (10 minutes),
                // so a first 10-minute reward stores 600,000 + 600,000 = 1,200,000 ms.
                val timeCurrent = PrefsHelper.getLong("time_draw_countdown", 600_000L)
                PrefsHelper.putLong("time_draw_countdown", timeCurrent + 10 * 60 * 1000L)
            }

            RewardType.Time5M -> {
                Glide.with(context).load(R.drawable.n_img_reward_time).into(binding.imgReward)
                binding.titleText.text = context.resources.getString(R.string.text_reward_time_5m)

                val timeCurrent = PrefsHelper.getLong("time_draw_countdown", 600_000L)
                // 5 * 60 * 1000 is 300,000 ms, so from the 600,000 default this stores 900,000.
                PrefsHelper.putLong("time_draw_countdown", timeCurrent + 5 * 60 * 1000L)
            }

            RewardType.ATemplate -> {
                Glide.with(context).load(R.drawable.n_img_reward_template).into(binding.imgReward)

                binding.titleText.text = context.resources.getString(R.string.text_reward_template)

                // The counter starts at 0 when absent, so the first template reward stores 1.
                val count = PrefsHelper.getInt("count_checkin_reward_template", 0)
                PrefsHelper.putInt("count_checkin_reward_template", count + 1)
            }

            else -> {}
        }
    }

    override fun bindListeners() {
        binding.okButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun scaleImage() {
        // Only the width, 300, is set for the reward picture.
        ViewVisibilityUtils.resizeViewWidth(binding.imgReward, 300)
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }
}
