package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import app.databinding.PremiumLayoutBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import utils.ToastHelper
import utils.ViewUtils

class SupportVipFragment : BaseFragment<PremiumLayoutBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_support_vip

    override fun onResumeView() {
    }

    override fun onStartUp() {
    }

    override fun bindListeners() {


        // Both the back image and "no thanks" lead to the home screen.
        ViewUtils.setOnTouchAction(binding.backImage) { _, _ ->
            navigateHome()
        }

        ViewUtils.setOnTouchAction(binding.noThanksText) { _, _ ->
            navigateHome()
        }

        // Navigation happens only with a network connection. Offline, only a toast is shown and
        // the screen stays.
        ViewUtils.setOnTouchAction(binding.llBtnGetAVip) { _, _ ->
            if (ViewUtils.isNetworkAvailable(context)) {
                // The navigation action is passed true and starts from the supportVipFragment
                // destination.
                navigate(
                    R.id.supportVipFragment,
                    SupportVipFragmentDirections.actionToSupportVip(true)
                )
            } else {
                ToastHelper.showToast(R.string.text_no_internet_to_vip)
            }
        }
    }

    fun navigateHome() {
        navigate(R.id.homeDrawFragment)
    }

    override fun setupViews() {
        binding.imgBack.resize(
            64
        )
        scaleView(
            binding.imgGif,
            655,
            754
        )
        scaleView(
            binding.imgName,
            805,
            202
        )

        binding.imgPack1.resize(
            88
        )


        binding.imgPack3.resize(88)
        binding.imgPack4.resize(88)


        scaleView(
            binding.llBtnGetAVip,
            890,
            148
        )
    }

    override fun onViewReady(view: View) {
    }

}
