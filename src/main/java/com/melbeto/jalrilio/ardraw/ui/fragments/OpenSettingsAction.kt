/*
 * Callable action that opens the app settings through the main activity.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity

internal class OpenSettingsAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.openAppSettings()
}
