/*
 * Gives the tests one way to walk the app under Robolectric. Tests launch the tutorial activity,
 * tap or drag views, and let idle run the main looper so posted and delayed work happens.
 * Robolectric only records activities the app starts, so followStarted builds each recorded one
 * and settle keeps following them until no new screen appears for a while. startToMain and
 * startToHome chain these into a fresh-install walk. currentDestination and shown read what the
 * navigation host in fragmentContainerView displays, and waitFor mixes real sleeps with looper
 * time for work done on other threads.
 */
package com.melbeto.jalrilio.ardraw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.download.AppUtils
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity
import com.melbeto.jalrilio.ardraw.ui.fragments.ChooseDrawFragment
import com.melbeto.jalrilio.ardraw.ui.fragments.HomeDrawFragment
import com.melbeto.jalrilio.ardraw.ui.fragments.TraceNewFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the app as the system and a user would under Robolectric: launches the launcher activity,
 * starts each activity the current one asks for, lets the main looper run, and taps views.
 */
object AppDriver {

    /** Runs the main looper for the given time, in steps, so delayed work and coroutines run. */
    fun idle(millis: Long = 500) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            // Advances the looper clock in steps of at most 100 ms, so a 250 ms idle runs as 100,
            // 100 and 50.
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
        // Runs whatever is due at the final clock time, including work posted during the last
        // step.
        looper.idle()
    }

    /**
     * Starts the activity that [from] started, if any, as the system would; returns it, or null when
     * [from] started none.
     */
    fun followStarted(from: Activity): Activity? {
        // Each call consumes one recorded intent, so the next call sees the following start.
        var intent = shadowOf(from).nextStartedActivity ?: return null
        // Requests shown by the system (a permission prompt) are not app screens.
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: return null
        // Builds the named class with the intent, so the activity can read its extras, and setup()
        // takes it through create, start and resume.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets [start] run for up to [millis] and follows every activity it starts; returns the last one. */
    fun settle(start: Activity, millis: Long = 5000): Activity {
        var current = start
        var waited = 0L
        // waited resets to zero whenever a new activity appears, so this returns only after millis
        // pass with no new start. With 5000 ms in steps of 250, that means 20 quiet checks in a
        // row. Only the newest activity is watched for further starts.
        while (waited < millis) {
            idle(250)
            waited += 250
            val next = followStarted(current)
            if (next != null) {
                current = next
                waited = 0
            }
        }
        return current
    }

    /**
     * A fresh tutorial activity, set up through resume, with no intent.
     */
    fun launch(): TutorialActivity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()

    /** A finger down and up in the middle of the view. */
    fun tap(view: View) {
        // Both events land at the view's centre, 50 ms apart, then 900 ms of looper time lets the
        // click's effects run.
        val x = view.width / 2f
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(900)
    }

    /** From a fresh install: through the onboarding pages, the splash and the language step, to the home tab. */
    fun startToHome(): MainActivity {
        // After the first screen is reached, ltDone is tapped and another second of looper time
        // lets the navigation finish.
        val main = startToMain()
        tap(main.findViewById(R.id.ltDone)!!)
        idle(1000)
        return main
    }

    /** From a fresh install: through the onboarding pages and the splash, to MainActivity's first screen. */
    fun startToMain(): MainActivity {
        // A fresh process remembers no click (the test clock starts again with each test, the app's statics do not).
        AppUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // No tap limit: the loop ends only when the tutorial starts some activity.
        val tutorial = launch()
        val next = tutorial.findViewById<View>(R.id.tvNext)!!
        var reached: Activity = tutorial
        while (reached === tutorial) {
            tap(next)
            reached = followStarted(tutorial) ?: tutorial
        }
        // The cast throws if the chain of started activities ends anywhere but MainActivity.
        return settle(reached) as MainActivity
    }

    /**
     * Null while the nav controller has no destination. The cast assumes the container holds a
     * NavHostFragment.
     */
    fun currentDestination(activity: FragmentActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.currentDestination?.id

    /** The screen the navigation host shows. */
    fun shown(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** What the view draws, as a bitmap of its size. */
    fun snapshot(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Runs the app until [done] holds (background renders and loads), up to [millis]. */
    fun waitFor(millis: Long = 15000, done: () -> Boolean) {
        // Uses the wall clock, not the looper clock. Each round sleeps 50 ms for real so
        // background threads progress, then runs 100 ms of looper time. The final assertion fails
        // if done() is still false at the deadline.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle(100)
        }
        org.junit.Assert.assertTrue("waited ${millis} ms", done())
    }

    /** Home opens the picture as a saved drawing in choose-draw, whose Trace button goes on to trace. */
    fun openTrace(main: MainActivity, picture: Bitmap): TraceNewFragment {
        // Writes the picture as PNG into filesDir, replacing any earlier drawing.png, then hands
        // its path to the home fragment.
        val file = File(main.filesDir, "drawing.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        (shown(main) as HomeDrawFragment).openSavedDraw(file.absolutePath)
        idle(500)
        // After tapping rightLayout on choose-draw, waits up to the default 15 s for the trace
        // destination before reading the shown fragment.
        tap((shown(main) as ChooseDrawFragment).binding.rightLayout)
        waitFor { currentDestination(main) == R.id.traceNewFragment }
        return shown(main) as TraceNewFragment
    }

    /** A finger down in the middle of the view, moved by [dx] and lifted. */
    fun drag(view: View, dx: Float) {
        // The move and the lift are 20 ms apart at x + dx with the same y, so the view sees a
        // horizontal drag of dx pixels.
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle(100)
    }
}
