/*
 * Broadcast receiver that calls NotificationHelper.scheduleReminder once the device reports boot
 * completed.
 */
package com.melbeto.jalrilio.ardraw.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.NotificationHelper

class BootAlarmReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null action fails the first check, so no reminder is scheduled.
        if (intent.action != null && intent.action == Intent.ACTION_BOOT_COMPLETED) {
            NotificationHelper.scheduleReminder(context)
        }
    }
}
