/*
 * Posts a reminder notification and keeps a chain of exact alarms running over six fixed daily
 * times. Each broadcast may show the notification, then picks the next slot after the current time
 * and registers an alarm whose PendingIntent targets this same receiver, so each firing schedules
 * the one after it. The alarm PendingIntent always uses request code 456 with FLAG_UPDATE_CURRENT,
 * so at most one alarm from this chain is pending.
 */
package com.melbeto.jalrilio.ardraw.notification

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import app.download.AppUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity
import java.util.Calendar
import utils.ViewUtils

class JalriLioNotification : BroadcastReceiver() {

    private val tag = "ALARM MANAGER"

    /**
     * Builds a notification that opens TutorialActivity when tapped and posts it under id 123;
     * below Android O nothing is posted, since all of the building sits inside the O check.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "RemoteViewLayout", "ResourceType")
    private fun showNotification(context: Context) {
        val resultIntent = Intent(context, TutorialActivity::class.java)
        resultIntent.putExtra("NOTIFICATION_ID", 123)
        // CLEAR_TASK only takes effect together with NEW_TASK, clearing any existing task of the
        // activity before it starts.
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val resultPendingIntent: PendingIntent
        // Android S and later require an explicit mutability flag; FLAG_UPDATE_CURRENT keeps
        // request code 1230 on one PendingIntent whose extras get refreshed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(
                context, 1230, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            resultPendingIntent =
                PendingIntent.getActivity(
                    context,
                    1230,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = Notification.Builder(context, "channel_id")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_app,
                    )
                )
                .setColor(ViewUtils.getColor(context, R.color.color_6889FF))
                .setContentTitle(context.resources.getString(R.string.text_notification_title))
                .setContentText(
                    context.resources.getStringArray(R.array.title_notification)
                        .random()
                )
                .setChannelId("channel_id")
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .build()

            val notificationManager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val name: CharSequence =
                context.resources.getString(R.string.chanle_name)
            val description =
                context.resources.getString(R.string.desc_notificaiton)
            val importance = NotificationManager.IMPORTANCE_HIGH

            // Channel creation runs on every post; calling it again with the existing id does not
            // add a second channel, and the id must match the builder's.
            val mChannel = NotificationChannel("channel_id", name, importance)
            mChannel.description = description

            notificationManager?.createNotificationChannel(mChannel)
            // Reusing id 123 replaces the notification from an earlier alarm instead of stacking
            // another.
            notificationManager?.notify(
                123,
                builder
            )
        }
    }

    /**
     * Returns the six slots in ascending order, 9:00 to 21:00; onReceive relies on that order,
     * using index 0 as tomorrow's first slot and index 5 as today's last.
     */
    private fun getAlarmTimes(): List<HashMap<String, Int>> {
        val t1 = HashMap<String, Int>().apply {
            put("HOUR", 9)
            put("MINUTES", 0)
        }
        val t2 = HashMap<String, Int>().apply {
            put("HOUR", 11)
            put("MINUTES", 30)
        }
        val t3 = HashMap<String, Int>().apply {
            put("HOUR", 15)
            put("MINUTES", 0)
        }
        val t4 = HashMap<String, Int>().apply {
            put("HOUR", 17)
            put("MINUTES", 30)
        }
        val t5 = HashMap<String, Int>().apply {
            put("HOUR", 19)
            put("MINUTES", 0)
        }
        val t6 = HashMap<String, Int>().apply {
            put("HOUR", 21)
            put("MINUTES", 0)
        }
        return listOf(t1, t2, t3, t4, t5, t6)
    }

    /**
     * Formats today's date and appends hour and minute as unpadded Ints, so 9 and 0 give "<date>
     * 9:0"; a missing key would print "null", which getAlarmTimes never produces.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTodayTriggerMillis(slot: HashMap<String, Int>): Long {
        val millis = Calendar.getInstance().time.time
        val dateFormated = AppUtils.formatDate(millis)
        val triggerH = slot["HOUR"]
        val triggerM = slot["MINUTES"]
        return AppUtils.parseDateTime("$dateFormated $triggerH:$triggerM")
    }

    private fun getTomorrowTriggerMillis(slot: HashMap<String, Int>): Long {
        val oneDayMilis = 86400000L // 1 day in milliseconds

        // Adding 24 hours before formatting moves the date to the next day, giving the slot's time
        // on tomorrow's date.
        val now = Calendar.getInstance().time.time + oneDayMilis
        val tomorrowFormated = AppUtils.formatDate(now)
        val triggerH = slot["HOUR"]
        val triggerM = slot["MINUTES"]
        return AppUtils.parseDateTime("$tomorrowFormated $triggerH:$triggerM")
    }

    /**
     * Registers a device-waking wall-clock alarm that broadcasts back to this receiver; the fixed
     * request code 456 and identical intent make each call replace the previous pending alarm.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun scheduleAlarm(context: Context, millis: Long) {
        val intent = Intent(context, JalriLioNotification::class.java)
        val alarmIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent = PendingIntent.getBroadcast(
                context, 456, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            alarmIntent =
                PendingIntent.getBroadcast(context, 456, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Get the AlarmManager service
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // When canScheduleExactAlarms is false nothing is registered, and the chain stops until
        // another broadcast reaches onReceive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    millis,
                    alarmIntent
                )
            }
        } else {
            am.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                millis,
                alarmIntent
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val idNotification = intent?.getIntExtra("NOTIFICATION_ID", -1)

            // A missing extra yields the default -1 and a null intent yields null, so only an
            // intent carrying NOTIFICATION_ID 123 suppresses the notification.
            if (idNotification == null || idNotification != 123) {
                showNotification(it)
            }

            val alarmTimes = getAlarmTimes()
            val now = Calendar.getInstance().timeInMillis

            for (i in alarmTimes.indices) {
                // Takes the first slot still ahead of now: at 10:00 slot 0 (9:00) has passed and
                // the 21:00 check fails, so slot 1 schedules 11:30 today; at 22:00 the first pass
                // hits the 21:00 check and schedules 9:00 tomorrow.
                if (now < getTodayTriggerMillis(alarmTimes[i])) {
                    // plan for today
                    scheduleAlarm(it, getTodayTriggerMillis(alarmTimes[i]))
                    break
                } else if (now > getTodayTriggerMillis(alarmTimes[5])) {
                    // plan for next day, first item
                    scheduleAlarm(it, getTomorrowTriggerMillis(alarmTimes[0]))
                    break
                }
            }
        }
    }

}
