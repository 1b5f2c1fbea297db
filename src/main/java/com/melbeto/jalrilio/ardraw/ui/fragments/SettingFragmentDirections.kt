/*
 * Builds the one navigation request from the setting screen to the language screen, carrying a
 * fromSetting flag.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class SettingFragmentDirections private constructor() {
  private data class ToLanguageAction(
    private val fromSetting: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingFragment_to_languageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSetting", this.fromSetting)
        return result
      }

    override fun toString(): String = "ActionSettingFragmentToLanguageFragment(fromSetting=$fromSetting)"
  }

  companion object Actions {
    /**
     * The data class defaults to false, but this function has no default, so callers must pass the
     * flag; toLanguage(true) puts fromSetting=true in the Bundle.
     */
    public fun toLanguage(fromSetting: Boolean): NavDirections = ToLanguageAction(fromSetting)
  }
}
