/*
 * Directions out of the support-VIP screen: actionToSupportVip wraps fromSupport in a ToVipAction,
 * whose actionId and argument bundle the NavController navigates with.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class SupportVipFragmentDirections private constructor() {
  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_supportVipFragment_to_vipFragment

    override val arguments: Bundle
      get() {
        // A new Bundle on every read; the destination finds the flag under the key fromSupport.
        val result = Bundle()
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }
  }

  companion object {
    /** Leaves the support-VIP offer for the paywall. */
    fun actionToSupportVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)
  }
}
