/*
 * Builds the settings screen: it shows the name of the stored app language and gives each card a
 * touch action. The cards open the VIP flow, a rating dialog, a share sheet, the language screen,
 * an email draft and two web pages, and a touch on the outer container goes back. Several actions
 * cast mContext to MainActivity, so the fragment expects that activity as its host.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import app.ads.IapCache
import app.databinding.OptionsPanelBinding
import app.dialog.RateAppDialog
import app.dialog.VipDialog
import app.download.AppUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import utils.PrefsHelper
import utils.ToastHelper
import utils.isNetworkConnected
import utils.openUrl
import utils.sendEmail
import utils.setTouchAction
import utils.shareText

class SettingFragment : BaseFragment<OptionsPanelBinding>() {

    override val layoutResourceId = R.layout.fragment_setting

    override fun setupViews() {
        resizeViews()
        // The label is set only while the fragment is attached to an activity.
        activity?.let {
            // A missing LANGUAGE_CODE counts as "en", and any code not listed falls to the else
            // branch and shows the same label as "en"; for example "de" gives R.string.england.
            val languageCode =
                PrefsHelper.getString("LANGUAGE_CODE", "en")
            binding.labelEight.text = when (languageCode) {
                "en" -> it.resources.getString(R.string.england)
                "fr" -> it.resources.getString(R.string.france)
                "it" -> it.resources.getString(R.string.italy)
                "es" -> it.resources.getString(R.string.tbn)
                "ja" -> it.resources.getString(R.string.japan)
                "ko" -> it.resources.getString(R.string.korean)
                "vi" -> it.resources.getString(R.string.vietnam)
                else -> it.resources.getString(R.string.england)
            }
        }
    }

    fun onResumeView() = Unit

    override fun setupData() = Unit

    override fun setupObservers() = Unit

    override fun setupListeners() {
        // Any touch on the outer container leaves the screen through goBack.
        binding.linearContainer.setTouchAction { _, _ -> goBack() }
        binding.cardOne.setTouchAction { _, _ ->
            sendLog(LogEvents.VIP_FROM_SETTING)
            // The VIP event is logged before this check, so throttled taps are still logged.
            if (!AppUtils.isClickAllowed()) return@setTouchAction
            // Without a network only a toast is shown. With a network, a device that IapCache
            // marks as VIP gets the VipDialog, and any other device goes to the VIP screen.
            if (mContext.isNetworkConnected()) {
                if (IapCache.getVipDevice()) {
                    VipDialog(mContext) {}.show()
                } else {
                    if (mContext.isNetworkConnected()) {
                        navigateFromDestination(
                            R.id.settingFragment,
                            R.id.action_settingFragment_to_vipFragment,
                        )
                    } else {
                        ToastHelper.showToast(R.string.text_no_internet_to_vip)
                    }
                }
            } else {
                ToastHelper.showToast(getString(R.string.network_not_available))
            }
        }

        // The cast throws if mContext is not a MainActivity.
        binding.cardFive.setTouchAction { _, _ ->
            RateAppDialog(mContext as MainActivity).show()
        }

        binding.cardSix.setTouchAction { _, _ ->
            val context = mContext as MainActivity
            // Shares the join_with_us text together with a store listing link built from this
            // app's package name.
            context.shareText(
                context.getString(R.string.join_with_us),
                "https://play.google.com/store/apps/details?id=" + context.packageName
            )
        }

        binding.cardTwo.setTouchAction { _, _ ->
            navigateWithDirections(
                R.id.settingFragment,
                SettingFragmentDirections.toLanguage(true)
            )
        }

        // Starts an email with a fixed subject line.
        binding.cardThree.setTouchAction { _, _ ->
            val context = mContext as MainActivity
            context.sendEmail(subject = "Acme Apps")
        }

        // The page opens only while an activity is attached, because activity is null otherwise.
        binding.cardFour.setTouchAction { _, _ ->
            activity?.openUrl("https://app.example/privacy_policy.html")
        }

        binding.cardSeven.setTouchAction { _, _ ->
            activity?.openUrl("https://app.example/terms_of_service.html")
        }
    }

    private fun resizeViews() {
        binding.iconOne.resizeView(64)
        binding.iconTwo.resizeView(80)
        binding.iconFour.resizeView(80)
        binding.iconFive.resizeView(80)
        binding.iconEight.resizeView(80)
        binding.iconSix.resizeView(80)
        binding.iconSeven.resizeView(80)
        binding.iconThree.resizeView(80)
    }

    override fun onBindingReady(view: View) = Unit

    /**
     * Public entry to onBackFragment, used by the container's touch action.
     */
    fun goBack() {
        onBackFragment()
    }
}
