/*
 * A background worker that posts one reminder per run; WorkManager calls doWork off the main
 * thread.
 */
package com.melbeto.jalrilio.ardraw.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.download.NotificationHelper

/**
 * The daily reminder job that NotificationHelper schedules from API 33: each run posts the reminder
 * notification.
 */
class DailyNotificationWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationHelper.showNotification(applicationContext)
        // Always success, so WorkManager never retries a run.
        return Result.success()
    }
}
