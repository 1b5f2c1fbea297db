package app.download

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.notification.AlarmReceiver
import com.melbeto.jalrilio.ardraw.notification.JalriLioNotification
import com.melbeto.jalrilio.ardraw.ui.activities.SplashActivity
import com.melbeto.jalrilio.ardraw.utils.DailyNotificationWorkManager
import com.bumptech.glide.Glide
import utils.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Helper class to manage notification channels, and create notifications.
 */
object NotificationHelper {

    private const val CHANNEL_NAME = "Base Project Channel"
    /**
     * Fixed ID, so a new notification replaces the one already shown instead of stacking.
     */
    private const val NOTIFICATION_ID = 1001
    fun getChannelName(): String {
        return CHANNEL_NAME
    }
    fun getNotificationId(): Int {
        return NOTIFICATION_ID
    }

    private fun scheduleAlarms(context: Context) {
        val alarmMgr: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Android 12+ requires special permission for exact alarms
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()) {
            // If the permission is not granted, we cannot schedule exact alarms.
            return
        }
        // Each time gets its own request code below (4, 5, 6). With the same intent and one code,
        // FLAG_UPDATE_CURRENT would hand back one PendingIntent, and each alarm would replace the
        // previous.
        val alarmTimes = listOf("09:00", "14:00", "20:30")
        alarmTimes.forEachIndexed { index, time ->
            val alarmTime = parseAlarmTime(time)
            val intent = Intent(context, AlarmReceiver::class.java)

            // From API 31 a PendingIntent must state its mutability.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent = when (index) {
                0 -> PendingIntent.getBroadcast(context, 4, intent, flags)
                1 -> PendingIntent.getBroadcast(context, 5, intent, flags)
                else -> PendingIntent.getBroadcast(context, 6, intent, flags)
            }

            // Set the alarm to the specified hour and minute
            val calendar = Calendar.getInstance().apply {
                // Milliseconds stay as they are now; only hour, minute and second are replaced.
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, alarmTime.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, alarmTime.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
            }
            // A time already passed today goes to tomorrow, so the alarm that fires now does not push
            // today's later ones to the next day.
            if (!calendar.after(Calendar.getInstance())) calendar.add(Calendar.DAY_OF_YEAR, 1)
            // Use setExactAndAllowWhileIdle to ensure the alarm is triggered even if the device is idle
            alarmMgr.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis, pendingIntent
            )
        }
    }

    /**
     * API 33 and up: one periodic job in place of the three exact alarms.
     */
    private fun scheduleDailyWork(context: Context) {
        // Set notification at fixed time (e.g., 9AM)
        val hour = 9 // 9 AM
        val minute = 0 // 0 minutes
        // Calculate the initial delay to the next occurrence of the specified time
        val currentTime = System.currentTimeMillis()
        val time = Calendar.getInstance().apply {
            timeInMillis = currentTime
        }
        // Today at 09:00:00 with the current milliseconds. At 10:15 now, a day is added and the
        // delay is about 22 h 45 min. At 08:30, the delay is about 30 min.
        val dueTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        if (time.after(dueTime)) {
            // If the current time is after the due time, schedule for the next day
            dueTime.add(Calendar.DAY_OF_MONTH, 1)
        }
        val initialDelay = dueTime.timeInMillis - currentTime
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresCharging(false)
            .build()
        // Set up a periodic work request to show notification every 24 hours
        val workRequest = PeriodicWorkRequestBuilder<DailyNotificationWorkManager>(
            1, TimeUnit.DAYS
        ).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        // REPLACE cancels any queued job under this name and restarts the cycle from the new
        // delay. It runs on every showNotification call.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "daily_notification",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        ) // Unique work name to prevent multiple requests
    }

    /**
     * HH:mm in 24-hour form, read as local time. On a ParseException the calendar is the current
     * time, unchanged.
     */
    private fun parseAlarmTime(time: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date: Date = timeFormat.parse(time)
            calendar.set(Calendar.HOUR_OF_DAY, date.hours)
            calendar.set(Calendar.MINUTE, date.minutes)
            calendar.set(Calendar.SECOND, 0)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    fun scheduleReminder(context: Context) {
        // Set the alarm here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+ (Tiramisu)
            Log.d("alarm_debug", "alarmSet")
            scheduleDailyWork(context)
        } else {
            scheduleAlarms(context)
        }
        // The six-slot reminder chain of JalriLioNotification starts (or, after a reboot, starts
        // again) here: NOTIFICATION_ID 123 has it set its next slot without posting.
        context.sendBroadcast(Intent(context, JalriLioNotification::class.java).putExtra("NOTIFICATION_ID", 123))
    }

    fun showNotification(context: Context) {
        val notificationTitle: String = context.resources.getString(R.string.text_notification_title)
        val notificationArray: Array<String> = context.resources.getStringArray(R.array.title_notification)
        // random() throws NoSuchElementException if the array is empty.
        val notificationText: String = notificationArray.random()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Creating an existing channel again has no effect beyond updating its name. Its ID is
        // CHANNEL_NAME, which NotificationImageTarget passes to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_NAME,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val collapsedIntent = Intent(context, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are cleared and it
        // gets the intent, not a new instance.
        collapsedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.img_notification_large)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call,
        // updating its extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, collapsedIntent, flags)
        // The notification is posted by NotificationImageTarget when it receives its bitmap.
        // scheduleReminder below does not wait for that.
        Glide.with(context)
            .asBitmap()
            .load(R.drawable.ic_app)
            .into(
                NotificationImageTarget(
                    context,
                    notificationTitle,
                    notificationText,
                    pendingIntent,
                    largeIcon,
                    notificationManager
                )
            )
        //Alarm notification
        scheduleReminder(context)
    }
}
