/*
 * Broadcast receiver that ignores the intent and passes each received context to
 * NotificationHelper.showNotification, whatever the action.
 */
package com.melbeto.jalrilio.ardraw.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.NotificationHelper

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationHelper.showNotification(context)
    }
}
