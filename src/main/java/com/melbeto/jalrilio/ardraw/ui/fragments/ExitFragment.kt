/*
 * Runs an exit screen where one row goes back and another closes the app through the host
 * activity. Five option rows act as a single-choice group. A review button records a log event,
 * locks itself and the input field, and shows a thank-you toast. Every tap reaches onTouch only
 * after its view has been registered in setupListeners.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.MotionEvent
import android.view.View
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import app.databinding.AbstractDrawScreenBinding
import listeners.AdsCallback
import utils.ToastHelper
import utils.ViewUtils

class ExitFragment : BaseFragment<AbstractDrawScreenBinding>(), AdsCallback {

    override val layoutResourceId: Int = R.layout.fragment_exit

    override fun setupViews() = setupViewAnimations()

    override fun setupData() = Unit

    override fun setupObservers() = Unit

    override fun setupListeners() {
        ViewUtils.setOnClick(binding.tvLabel5, this)
        ViewUtils.setOnClick(binding.tvLabel4, this)
        ViewUtils.setOnClick(binding.llOption7, this)
        ViewUtils.setOnClick(binding.llOption5, this)
        ViewUtils.setOnClick(binding.llOption3, this)
        ViewUtils.setOnClick(binding.llOption4, this)
        ViewUtils.setOnClick(binding.llOption6, this)
        ViewUtils.setOnClick(binding.btnReview, this)
    }

    private fun setupViewAnimations() = Unit

    override fun onBindingReady(view: View) = Unit

    override fun onPreInit() = Unit

    override fun onTouch(view: View, event: MotionEvent) {
        when (view) {
            binding.tvLabel5 -> onBackFragment()
            // Because of as?, the call is skipped when the host is not a MainActivity.
            binding.tvLabel4 -> (activity as? MainActivity)?.exitApp()
            // Each option row passes true only for itself, so exactly one of the five stays
            // selected; tapping the selected row again leaves it selected.
            binding.llOption7 -> binding.setOptionSelection(option7 = true, option5 = false, option3 = false, option4 = false, option6 = false)
            binding.llOption5 -> binding.setOptionSelection(option7 = false, option5 = true, option3 = false, option4 = false, option6 = false)
            binding.llOption3 -> binding.setOptionSelection(option7 = false, option5 = false, option3 = true, option4 = false, option6 = false)
            binding.llOption4 -> binding.setOptionSelection(option7 = false, option5 = false, option3 = false, option4 = true, option6 = false)
            binding.llOption6 -> binding.setOptionSelection(option7 = false, option5 = false, option3 = false, option4 = false, option6 = true)
            // The log event is sent before the button is disabled, and disabling it stops a second
            // tap from sending the event again while this view exists.
            binding.btnReview -> {
                sendLog(LogEvents.EXIT_SENT_REVIEW)
                binding.btnReview.isEnabled = false
                binding.edtInput.isEnabled = false
                ToastHelper.showToast(R.string.exit_rate_string_thank)
            }
        }
    }
}

/**
 * Writes all five flags on every call, so the previous choice is cleared without being tracked
 * anywhere.
 */
private fun AbstractDrawScreenBinding.setOptionSelection(
    option7: Boolean,
    option5: Boolean,
    option3: Boolean,
    option4: Boolean,
    option6: Boolean
) {
    llOption7.isSelected = option7
    llOption5.isSelected = option5
    llOption3.isSelected = option3
    llOption4.isSelected = option4
    llOption6.isSelected = option6
}
