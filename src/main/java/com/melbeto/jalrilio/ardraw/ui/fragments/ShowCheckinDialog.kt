/*
 * When the check-in preferences report a new day, asks the view model to record a check-in and
 * shows the check-in dialog for the returned day.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.fragment.app.FragmentActivity

import app.dialog.CheckinDialog

import app.download.CheckinPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCheckinDialog(activity: FragmentActivity, fragment: SketchFragment) {
    val checkinPreferences = CheckinPreferences(activity)
    if (!checkinPreferences.isNewDay()) return
    val dayCheckin = fragment.viewModel.checkInApp()
    // The dialog is shown on the main dispatcher because this suspend function may run on another
    // one.
    withContext(Dispatchers.Main) {
        CheckinDialog(activity, dayCheckin).show()
    }
}
