/*
 * Settings action that takes any FragmentActivity and casts it to MainActivity only when invoked.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity

internal class OpenSettingsFromActivity(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).openAppSettings()
}
