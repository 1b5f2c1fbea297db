/*
 * Drives the app through AppDriver to check the daily check-in from several entry points. Opening
 * trace raises a CheckinDialog once per calendar day, and the profile tab shows the streak as n/7
 * along with the drawing stats kept in PrefsHelper. The attendance screen hands out each open
 * day's reward once. Days are moved by rewriting last_checkin_time in the checkin_pref
 * preferences, not by moving a clock. Two tests skip the UI and call CheckinPreferences.isNewDay
 * and SketchViewModel.checkInApp directly, the second against the seven day records in
 * AppDatabase. Every test starts and ends with the database singleton cleared.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.dialog.CheckinDialog
import app.dialog.CheckinRewardDialog
import app.download.CheckinPreferences
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.melbeto.jalrilio.ardraw.ui.dialogs.BottomAttendanceDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.DrawRepository
import utils.PrefsHelper
import viewmodels.SketchViewModel
import java.util.Calendar

/** The daily check-in of the trace (and sketch) screen, the profile's streak and drawing stats, and the attendance screen's rewards. */
@RunWith(RobolectricTestRunner::class)
class CheckinTest {

    /**
     * Runs both before and after each test. The static instance field outlives a single test, so
     * it is closed and set to null through reflection. The next AppDatabase.getDatabase call then
     * builds a new database for the running test.
     */
    @Before
    @After
    fun forgetDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Polls check up to 150 times, calling AppDriver.idle(100) before each check and sleeping 20
     * ms after a miss. After the last miss it fails with an AssertionError that names what. A
     * condition that is already true still costs one idle round.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(150) {
            AppDriver.idle(100)
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: $what")
    }

    /** From the start to the profile tab by the bottom navigation. */
    private fun startToProfile(): MainActivity {
        val main = AppDriver.startToHome()
        AppDriver.tap(main.findViewById(R.id.homeProfileFragment)!!)
        return main
    }

    /**
     * Reads the TextView's text as a String; the !! makes a missing view fail the test at once.
     */
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    /** From the home tab into trace with a saved drawing, as a user opens one (its check-in starts there). */
    private fun openTrace(main: MainActivity) {
        // The trace showcase, seen before, holds the set-up back no more.
        PrefsHelper.putBoolean("is_show_case_trace", false)
        AppDriver.openTrace(main, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        AppDriver.idle(1000)
    }

    /** Back from trace to the choose screen and into trace again. */
    private fun traceAgain(main: MainActivity) {
        // Pops only trace, so ChooseDrawFragment is expected on screen again; the cast fails the
        // test if another screen is on top.
        AppDriver.shown(main).findNavController().popBackStack()
        AppDriver.idle(500)
        AppDriver.tap((AppDriver.shown(main) as ChooseDrawFragment).binding.rightLayout)
        // The destination is polled rather than read once, because the tap's navigation may settle
        // only after more idling.
        until("trace again") { AppDriver.currentDestination(main) == R.id.traceNewFragment }
    }

    private fun backToProfile(main: MainActivity) {
        // With inclusive set to false, the home draw destination stays on the stack and everything
        // above it is removed before the profile tab is tapped.
        AppDriver.shown(main).findNavController().popBackStack(R.id.homeDrawFragment, false)
        AppDriver.idle(500)
        AppDriver.tap(main.findViewById(R.id.homeProfileFragment)!!)
    }

    @Test
    fun theFirstTraceOfTheDayChecksInDayOneWhoseRewardIsClaimedOnce() {
        val main = startToProfile()
        // The profile shows the streak and checks in nowhere.
        until("streak 0") { text(main, R.id.tvValueAttendance) == "0/7" }
        // Only the type of the latest dialog is checked, so any CheckinDialog raised by the
        // profile alone would fail here.
        assertFalse(ShadowDialog.getLatestDialog() is CheckinDialog)

        AppDriver.tap(main.findViewById(R.id.homeDrawFragment)!!)
        openTrace(main)
        until("check-in dialog") { ShadowDialog.getLatestDialog() is CheckinDialog }
        ShadowDialog.getLatestDialog().dismiss()
        // A second visit the same day checks in no more.
        traceAgain(main)
        AppDriver.idle(1000)
        // getShownDialogs keeps dismissed dialogs too, so exactly one CheckinDialog over both
        // visits means the second visit raised none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is CheckinDialog })
        backToProfile(main)
        until("streak 1") { text(main, R.id.tvValueAttendance) == "1/7" }
        // ltNew is expected visible after the first check-in, and tapping the tracker below must
        // turn the is_show_anim_new_profile flag off.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ltNew)!!.visibility)

        AppDriver.tap(main.findViewById(R.id.ctTracker)!!)
        assertEquals(R.id.attendanceFragment, AppDriver.currentDestination(main))
        assertFalse(PrefsHelper.getBoolean("is_show_anim_new_profile", true))
        assertTrue(main.supportFragmentManager.fragments.any { it is BottomAttendanceDialog })
        // A selected day view marks a day that is open to claim; on the first day only day 1 is.
        until("day 1 open") { main.findViewById<View>(R.id.ctDay1)!!.isSelected }
        assertFalse(main.findViewById<View>(R.id.ctDay2)!!.isSelected)
        // A day not yet open gives nothing.
        AppDriver.tap(main.findViewById(R.id.ctDay2)!!)
        AppDriver.idle(300)
        assertFalse(ShadowDialog.getLatestDialog() is CheckinRewardDialog)

        AppDriver.tap(main.findViewById(R.id.ctDay1)!!)
        until("reward dialog") { ShadowDialog.getLatestDialog() is CheckinRewardDialog }
        // Claiming day 1 raises count_checkin_reward_template from 0 to 1. The check after the
        // second tap shows it stays at 1.
        assertEquals(1, PrefsHelper.getInt("count_checkin_reward_template", 0))
        until("day 1 received") { main.findViewById<View>(R.id.ltGifDay1)!!.visibility == View.GONE }
        ShadowDialog.getLatestDialog().dismiss()

        AppDriver.tap(main.findViewById(R.id.ctDay1)!!)
        // A second tap on a claimed day shows the already-received toast instead of a reward
        // dialog.
        until("received toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.text_reward_received) }
        assertEquals(1, PrefsHelper.getInt("count_checkin_reward_template", 0))

        AppDriver.tap(main.findViewById(R.id.llBtnBack)!!)
        assertEquals(R.id.homeProfileFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun aDayLaterDayTwoOpensAndTheProfileShowsTheDrawingsKept() {
        val main = AppDriver.startToHome()
        openTrace(main)
        until("first check-in") { ShadowDialog.getLatestDialog() is CheckinDialog }
        ShadowDialog.getLatestDialog().dismiss()
        // Mode 0 is Context.MODE_PRIVATE, and this is the checkin_pref file whose
        // last_checkin_time decides a new day in the test further down.
        val prefs = main.getSharedPreferences("checkin_pref", 0)
        // Subtracting 86_400_000 ms, one day, from the stored time makes the next trace visit
        // count as a new day, which takes the streak from 1 to 2.
        prefs.edit().putLong("last_checkin_time", prefs.getLong("last_checkin_time", 0) - 86_400_000L).commit()

        traceAgain(main)
        // getLatestDialog may still return the first, dismissed CheckinDialog, so isShowing is
        // what tells the second one apart.
        until("second check-in") { ShadowDialog.getLatestDialog().let { it is CheckinDialog && it.isShowing } }
        backToProfile(main)

        until("streak 2") { text(main, R.id.tvValueAttendance) == "2/7" }
        // As the drawing screens keep them: 3 drawings, 1 h 2 min 5 s.
        PrefsHelper.putInt("count_draw_picture", 3)
        PrefsHelper.putLong("count_draw_time", 3_725_000L)
        // The profile was shown before these values were written, so leaving and reopening the tab
        // is what lets it display them.
        AppDriver.tap(main.findViewById(R.id.homeDrawFragment)!!)
        AppDriver.tap(main.findViewById(R.id.homeProfileFragment)!!)
        assertEquals("3", text(main, R.id.tvValueYourDraw))
        // 3_725_000 ms splits into 1 hour, 2 minutes and 5 seconds, passed as longs to the hour
        // format string.
        assertEquals(main.getString(R.string.value_time_draw_have_hour, 1L, 2L, 5L), text(main, R.id.tvValueSpentTime))

        // Day 2 gives five more minutes of drawing time.
        AppDriver.tap(main.findViewById(R.id.ctTracker)!!)
        until("day 2 open") { main.findViewById<View>(R.id.ctDay2)!!.isSelected }
        AppDriver.tap(main.findViewById(R.id.ctDay2)!!)
        until("reward dialog") { ShadowDialog.getLatestDialog() is CheckinRewardDialog }
        // 900_000 ms is 15 minutes, the countdown value the test expects stored after claiming day
        // 2.
        assertEquals(900_000L, PrefsHelper.getLong("time_draw_countdown", 0L))
    }

    @Test
    fun theVipButtonOpensThePaywall() {
        val main = startToProfile()

        AppDriver.tap(main.findViewById(R.id.llBtnVip)!!)

        assertEquals(R.id.vipFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun aNewDayComesOncePerCalendarDay() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("checkin_pref", 0)
        val checkin = CheckinPreferences(context)

        // On fresh preferences the first call reports a new day and the second, with no date
        // change between them, does not. So the first call is expected to record today.
        assertTrue(checkin.isNewDay())
        assertFalse(checkin.isNewDay())
        // The same day of the year a year ago is another day.
        val now = Calendar.getInstance()
        // This date has the same DAY_OF_YEAR a year back. A comparison of the day of year alone
        // would match the two dates, so the expected true shows that the year counts too.
        val aYearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR)) }
        prefs.edit().putLong("last_checkin_time", aYearAgo.timeInMillis).commit()
        assertTrue(checkin.isNewDay())
    }

    @Test
    fun afterTheSeventhDayTheCheckInStartsANewCycle() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The view model is built on a bare Activity that Robolectric creates but never starts.
        val viewModel = SketchViewModel(Robolectric.buildActivity(Activity::class.java).get())
        val repository = DrawRepository(AppDatabase.getDatabase(context).getDao())
        // The seven day records appear on their own, so the test polls for day 7. The check passed
        // to until is not a suspend lambda, hence the inner runBlocking.
        until("seven days seeded") { runBlocking { repository.getDrawRecord(7) } != null }

        // Seven calls on a fresh cycle are expected to return days 1 through 7 in order.
        assertEquals((1..7).toList(), (1..7).map { viewModel.checkInApp() })
        // Day 3 is marked claimed so the test can see that starting a new cycle clears claims as
        // well as checks.
        repository.updateDrawRecord(repository.getDrawRecord(3).apply { isClaimed = true })

        // The eighth call wraps back to day 1. It leaves day 1 checked and days 2 and 3 neither
        // checked nor claimed.
        assertEquals(1, viewModel.checkInApp())
        assertTrue(repository.getDrawRecord(1).isChecked)
        assertFalse(repository.getDrawRecord(2).isChecked || repository.getDrawRecord(3).isClaimed)
    }
}
