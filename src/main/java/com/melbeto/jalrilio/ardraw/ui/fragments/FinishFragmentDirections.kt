/*
 * Exposes one argument-free navigation action, from the finish screen to the support VIP screen,
 * wrapped in ActionOnlyNavDirections with an empty Bundle.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class FinishFragmentDirections private constructor() {
  companion object {
    fun toSupportVipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_finishFragment_to_supportVipFragment)
  }
}
