/*
 * Shows the VIP offer screen: it sizes the artwork and buttons through the base class resizeView,
 * and sends each tap either back home or on to the VIP purchase flow.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import app.databinding.PremiumLayoutBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import utils.ToastHelper
import utils.ViewUtils

class SupportVipFragment : BaseFragment<PremiumLayoutBinding>() {
    override val layoutResourceId: Int
        get() = R.layout.fragment_support_vip

    fun onResumeView() {
    }

    override fun setupData() {
    }

    override fun setupListeners() {


        // Back and "no thanks" both return to homeDrawFragment.
        ViewUtils.setOnTouchAction(binding.llBtnBack) { _, _ ->
            navigateHome()
        }

        ViewUtils.setOnTouchAction(binding.tvNothankLater) { _, _ ->
            navigateHome()
        }

        // Goes on only when a network is available; offline it shows a toast and stays on this
        // screen.
        ViewUtils.setOnTouchAction(binding.llBtnGetAVip) { _, _ ->
            if (ViewUtils.isNetworkAvailable(context)) {
                navigateWithDirections(
                    R.id.supportVipFragment,
                    SupportVipFragmentDirections.actionToSupportVip(true)
                )
            } else {
                ToastHelper.showToast(R.string.text_no_internet_to_vip)
            }
        }
    }

    fun navigateHome() {
        onBackFragment(R.id.homeDrawFragment)
    }

    /**
     * Fixed sizes go through resizeView, with one value for icons and a width and height for
     * larger views.
     */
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

    override fun onBindingReady(view: View) {
    }

    override fun setupObservers() {
    }

    private fun View.resize(width: Int) = resizeView(width)

    private fun scaleView(view: View, width: Int, height: Int) = view.resizeView(width, height)

}
