/*
 * Tests the app's reminders. Granting the notification permission at the tutorial's prompt
 * enqueues the unique work daily_notification, and running its worker posts notification 1001. A
 * boot broadcast starts a chain of single alarms for JalriLioNotification, or, below API 33, three
 * daily AlarmReceiver alarms. Time is steered by replacing the default time zone rather than the
 * clock: localTimeIs makes the local clock read a chosen minute, and dueTimes reads the alarms
 * back as day offsets and local times. Notification pictures arrive from background threads, so
 * posted polls the main looper with real sleeps.
 */
package com.melbeto.jalrilio.ardraw.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.ui.activities.SplashActivity
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemindersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Captured when the test instance is built, before any test changes it, so restore can put it
     * back.
     */
    private val zone = TimeZone.getDefault()

    /**
     * On a device the app's startup provider starts WorkManager; Robolectric starts no content provider, and
     * WorkManager keeps one static instance across tests, so each test starts it for its own application here.
     */
    @Before
    fun startWorkManager() {
        val config = Configuration.Builder().build()
        // Replaces the process-wide instance, so WorkManager.getInstance(app) returns one bound to
        // this test's application.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // Resets SDK_INT to 35 after the test that lowers it to 32, because the static field
        // outlives the test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }

    @Test
    fun startSchedulesTheDailyJobOnceNotificationsAreAllowed() {
        // Exactly one work item under the unique name, waiting to run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), startAllowingNotifications().map { it.state })
    }

    @Test
    fun theDailyJobPostsTheReminderThatOpensTheSplash() {
        val work = startAllowingNotifications().single()
        // A direct executor runs tasks on the calling thread. The two updater lambdas just return
        // new, unset futures.
        val direct = Executor { it.run() }
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        // WorkManager builds the worker from the class the request names (one of its tags).
        val worker = work.tags.firstNotNullOf {
            WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, it, params)
        } as Worker

        worker.doWork()

        val reminder = posted(1001)
        assertEquals(app.getString(R.string.text_notification_title), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(app.resources.getStringArray(R.array.title_notification)
            .contains(reminder.extras.getString(Notification.EXTRA_TEXT)))
        assertEquals(SplashActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component!!.className)
        // The app icon Glide loaded is the large icon; the large picture is the expanded style's.
        val icon = reminder.extras.getParcelable(Notification.EXTRA_LARGE_ICON, Icon::class.java)!!
        // Compares one pixel at each bitmap's centre, so a scaled image still matches as long as
        // its centre colour is the resource's.
        assertEquals(middle(R.drawable.ic_app), middle((icon.loadDrawable(app) as BitmapDrawable).bitmap))
        assertEquals(middle(R.drawable.img_notification_large),
            middle(reminder.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!))
    }

    @Test
    fun aBootStartsTheSlotChainSilentlyAndEachSlotPostsItsReminderAndSetsTheNext() {
        // Lets exact alarms be scheduled for this test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // At 11:00:30 local time, the boot must enqueue the daily work and set one alarm for 11:30
        // today. It must not post notification 123.
        localTimeIs(11, 0)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppDriver.idle()

        assertEquals(listOf(WorkInfo.State.ENQUEUED), dailyWork().map { it.state })
        assertEquals(listOf("+0 11:30"), dueTimes(JalriLioNotification::class.java))
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(123))

        // Moves local time to 11:30:30, past the alarm, and fires it. Its receiver must post 123
        // opening the tutorial, create channel_id, and replace the alarm with the next slot.
        localTimeIs(11, 30)
        alarms.fireAlarm(alarmsOf(JalriLioNotification::class.java).single())

        val reminder = posted(123)
        assertEquals(TutorialActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component!!.className)
        assertEquals(app.getString(R.string.chanle_name),
            app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("channel_id").name)
        // The fired alarm is gone and only the 15:00 slot of the same day remains.
        assertEquals(listOf("+0 15:00"), dueTimes(JalriLioNotification::class.java))
    }

    @Test
    fun belowApi33ABootSetsThreeDailyAlarmsAndEachFiresOnItsOwnDay() {
        // Pretends the device runs API 32; restore sets the field back after the test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        localTimeIs(9, 0)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppDriver.idle()
        // At 09:00:30 the 09:00 slot has already passed today, so it falls tomorrow, while 14:00
        // and 20:30 stay today.
        assertEquals(listOf("+0 14:00", "+0 20:30", "+1 09:00"), dueTimes(AlarmReceiver::class.java))

        localTimeIs(14, 0)
        // first() is the 14:00 alarm, because alarmsOf sorts by trigger time.
        alarms.fireAlarm(alarmsOf(AlarmReceiver::class.java).first())

        posted(1001)
        // The 14:00 reminder that fired moves to tomorrow; the 20:30 one still comes today.
        assertEquals(listOf("+0 20:30", "+1 09:00", "+1 14:00"), dueTimes(AlarmReceiver::class.java))
    }

    /** Launches the app and allows notifications at its prompt; returns the daily job it scheduled. */
    private fun startAllowingNotifications(): List<WorkInfo> {
        // The launch itself must ask for exactly POST_NOTIFICATIONS, checked on the recorded
        // request.
        val tutorial = AppDriver.launch()
        val request = shadowOf(tutorial).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is recorded before the result is delivered, so permission checks made in the
        // callback see it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tutorial.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppDriver.idle()
        return dailyWork()
    }

    /**
     * Blocks up to 10 s and throws TimeoutException if the query has not finished.
     */
    private fun dailyWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification").get(10, TimeUnit.SECONDS)

    /** Sets the local time zone so that the clock reads h:m:30 now. */
    private fun localTimeIs(h: Int, m: Int) {
        // offset is the target time of day minus the current UTC time of day, taken mod one day,
        // then shifted into ±12 h. Example: at 20:00:00 UTC with a target of 11:00:30, (39,630,000
        // − 72,000,000) mod 86,400,000 = 54,030,000, which is above half a day, so it becomes
        // −32,370,000 ms. That is UTC−8:59:30, and 20:00:00 shifted by it reads 11:00:30.
        val day = 86_400_000L
        var offset = ((h * 3600L + m * 60 + 30) * 1000 - System.currentTimeMillis() % day).mod(day)
        if (offset > day / 2) offset -= day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    }

    /**
     * Matches by the component of each alarm's saved intent, so alarms for other receivers are
     * left out.
     */
    private fun alarmsOf(receiver: Class<*>) = alarms.scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }.sortedBy { it.triggerAtMs }

    /** The alarms set for [receiver], as "+days HH:mm" from today, soonest first. */
    private fun dueTimes(receiver: Class<*>): List<String> {
        val zone = TimeZone.getDefault()
        // Local day numbers: SimpleTimeZone has no daylight saving, so rawOffset is the whole
        // offset. An alarm at 09:00 tomorrow gives a difference of 1. Calendar formats hours and
        // minutes in the same default zone.
        val today = Math.floorDiv(System.currentTimeMillis() + zone.rawOffset, 86_400_000L)
        return alarmsOf(receiver).map {
            val due = Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }
            val days = Math.floorDiv(it.triggerAtMs + zone.rawOffset, 86_400_000L) - today
            "+%d %02d:%02d".format(days, due.get(Calendar.HOUR_OF_DAY), due.get(Calendar.MINUTE))
        }
    }

    /** Waits for the notification [id]: its picture comes from Glide's threads through the main looper. */
    private fun posted(id: Int): Notification {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Up to 400 rounds of 25 ms sleep, about 10 s of real time. Each round first runs the
        // main-looper work that the loading threads have posted.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.getNotification(id)?.let { return it }
            Thread.sleep(25)
        }
        // fail always throws. The throw after it only gives the function an ending that matches
        // its return type.
        fail("notification $id not posted")
        throw AssertionError()
    }

    /**
     * Decodes the resource as the app's resources scale it, then takes its centre pixel.
     */
    private fun middle(res: Int) = middle(BitmapFactory.decodeResource(app.resources, res))
    private fun middle(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
}
