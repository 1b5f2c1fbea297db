/*
 * Builds the navigation requests that leave the home profile screen: attendance, exit and setting
 * carry no arguments, while VIP carries one Boolean.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class HomeProfileFragmentDirections private constructor() {
  private data class ToVipAction(
    private val fromSupport: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeProfileFragment_to_vipFragment

    /**
     * A new Bundle is made per read, so changing it leaves the request unchanged; toVip(true)
     * gives fromSupport=true.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSupport", this.fromSupport)
        return result
      }

    override fun toString(): String = "ActionHomeProfileFragmentToVipFragment(fromSupport=$fromSupport)"
  }

  companion object Actions {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    public fun toAttendance(): NavDirections = ActionOnlyNavDirections(R.id.action_homeProfileFragment_to_attendanceFragment)

    public fun toExit(): NavDirections = ActionOnlyNavDirections(R.id.action_homeProfileFragment_to_exitFragment)

    public fun toSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_homeProfileFragment_to_settingFragment)

    public fun toVip(fromSupport: Boolean = false): NavDirections = ToVipAction(fromSupport)
  }
}
