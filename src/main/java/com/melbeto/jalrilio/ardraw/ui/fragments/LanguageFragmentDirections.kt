/*
 * Holds the one navigation request from the language screen to the home draw screen, which carries
 * no arguments.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melbeto.jalrilio.ardraw.R

class LanguageFragmentDirections private constructor() {
  companion object Actions {
    public fun toHomeDraw(): NavDirections = ActionOnlyNavDirections(R.id.action_languageFragment_to_homeDrawFragment)
  }
}
