/*
 * Walks the settings, language, rating, exit and update flows from the app's start through
 * AppDriver. It checks the screens, dialogs, toasts, preferences and intents each flow produces.
 * Short extensions keep the steps brief: tapping by view id on the activity or a dialog, reading
 * the current destination, popping the next started intent and unwrapping a chooser. The update,
 * config and country tests fetch from ContentServer over real HTTP and wait for its answers by
 * idling the main looper until a ten-second deadline.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.AppServer
import app.ads.IapCache
import app.dialog.LeaveDrawingDialog
import app.dialog.RateAppDialog
import app.dialog.UpdateAppDialog
import app.dialog.VipDialog
import app.download.CountryChecker
import appupdate.AppConfigViewModel
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import contentserver.ContentServer
import model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.PrefsHelper

/** Settings, language, rate, exit and the update check, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HousekeepingTest {

    /**
     * Runs after every test, including those that never start the server.
     */
    @After
    fun resetServer() = ContentServer.reset()

    private fun MainActivity.tap(id: Int) = AppDriver.tap(findViewById(id)!!)

    private fun android.app.Dialog.tap(id: Int) = AppDriver.tap(findViewById(id)!!)

    private fun MainActivity.at() = AppDriver.currentDestination(this)

    private fun openSettings(): MainActivity = AppDriver.startToHome().apply { tap(R.id.llBtnSetting) }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call yields the
     * next start, or null once none is left.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Unwraps the intent a chooser was built around; the !! fails the test if the extra is
     * missing.
     */
    private fun chosen(intent: Intent): Intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * getShownDialogs keeps dialogs after they are dismissed, so the last one of type T may no
     * longer be showing. The result is null only when none of that type was ever shown.
     */
    private inline fun <reified T> shown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull()

    /** Lets the main looper run until [done], while the answer of a real HTTP call comes in. */
    private fun waitUntil(done: () -> Boolean) {
        // Gives up quietly after ten seconds, leaving the assertion after the call to report the
        // failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Queued main-thread work only runs when the looper is idled, so results posted back
            // from the HTTP call are picked up inside this loop.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Touches the dialog's star bar at [part] of its width, then sends the rating. */
    private fun rate(dialog: RateAppDialog, part: Float) {
        val bar = dialog.findViewById<View>(R.id.scaleRatingBar)!!
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The down and up events share one timestamp and sit at height 1, so the bar sees a
            // single tap at part of its width, for example 0.95 near its right end.
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.width * part, 1f, 0))
        }
        dialog.tap(R.id.tvRateNow)
    }

    @Test
    fun theFirstRunAsksForTheLanguageAndDoneShowsHomeInIt() {
        val main = AppDriver.startToMain()
        // A first run is expected to open on the language screen, with no back button and English
        // preselected.
        assertEquals(R.id.languageFragment, main.at())
        assertEquals(View.GONE, main.findViewById<View>(R.id.llBack)!!.visibility)
        assertTrue(main.findViewById<View>(R.id.clEngland)!!.isSelected)

        main.tap(R.id.clFrance)
        main.tap(R.id.ltDone)
        AppDriver.idle(1000)

        assertEquals(R.id.homeDrawFragment, main.at())
        // LANGUAGE_CODE is read with en as its fallback, so getting fr proves the choice was
        // saved.
        assertEquals("fr", PrefsHelper.getString("LANGUAGE_CODE", "en"))
        assertEquals("Mode d'emploi", main.findViewById<TextView>(R.id.tvHowToUse)!!.text.toString())
    }

    @Test
    fun settingsShowTheLanguageOpenTheLanguageScreenAndGoBack() {
        val main = openSettings()
        assertEquals(R.id.settingFragment, main.at())
        assertEquals("English", main.findViewById<TextView>(R.id.tvValueLanguage)!!.text.toString())

        main.tap(R.id.llLanguage)
        assertEquals(R.id.languageFragment, main.at())
        main.tap(R.id.llBack)
        assertEquals(R.id.settingFragment, main.at())
        main.tap(R.id.llLanguage)
        main.onBackPressedDispatcher.onBackPressed() // the system back button
        AppDriver.idle()
        assertEquals(R.id.settingFragment, main.at())
        main.tap(R.id.llBtnBack)
        assertEquals(R.id.homeDrawFragment, main.at())
    }

    @Test
    fun rateSendsFourOrMoreStarsToTheStoreAndThanksForFewer() {
        val main = openSettings()
        main.tap(R.id.llRateApp)
        var dialog = shown<RateAppDialog>()!!
        rate(dialog, 0.95f)
        // A high rating opens the store page of this very package and closes the dialog.
        assertEquals("market://details?id=" + main.packageName, main.started().dataString)
        assertFalse(dialog.isShowing)

        main.tap(R.id.llRateApp)
        dialog = shown<RateAppDialog>()!!
        rate(dialog, 0.3f)
        assertEquals(main.getString(R.string.thanks_for_using_our_app), ShadowToast.getTextOfLatestToast())
        // A low rating starts no activity at all and only shows the thanks toast.
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareMailAndTheLinksStartTheirIntents() {
        val main = openSettings()
        main.tap(R.id.llShareApp)
        val share = chosen(main.started())
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the end of the shared text is compared: the store details path for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + main.packageName))

        main.tap(R.id.llMoreApp)
        val mail = chosen(main.started())
        // More apps is expected to start a chooser around a mailto intent with a fixed subject.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Acme Apps", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        main.tap(R.id.llPrivacy)
        // Privacy and terms start their page URIs directly, without a chooser.
        assertEquals("https://app.example/privacy_policy.html", main.started().dataString)
        main.tap(R.id.llTerms)
        assertEquals("https://app.example/terms_of_service.html", main.started().dataString)
    }

    @Test
    fun premiumOpensThePaywallOrTellsAVipThatHeIsOne() {
        val main = openSettings()
        main.tap(R.id.llGotoPremium)
        assertEquals(R.id.vipFragment, main.at())
        main.tap(R.id.llBtnBack)
        assertEquals(R.id.settingFragment, main.at())
        // After the monthly remove-ads purchase is saved, the same row is expected to show
        // VipDialog instead of opening the paywall.
        IapCache.saveRemoveAdsMonth()
        main.tap(R.id.llGotoPremium)
        assertTrue(shown<VipDialog>()!!.isShowing)
    }

    @Test
    @Suppress("DEPRECATION")
    fun backOnHomeOpensTheExitScreenWhereStayReturnsAndExitLeaves() {
        val main = AppDriver.startToHome()
        // The deprecated onBackPressed, hence the suppression above, acts as the system back key
        // while home is shown.
        main.onBackPressed()
        AppDriver.idle()
        assertEquals(R.id.exitFragment, main.at())
        main.tap(R.id.tvStayHere)
        assertEquals(R.id.homeDrawFragment, main.at())

        main.onBackPressed()
        AppDriver.idle()
        main.tap(R.id.llVerySatisfied)
        main.tap(R.id.llFine)
        // The exit screen's satisfaction options are single-choice, so picking Fine deselects the
        // option picked before.
        assertFalse(main.findViewById<View>(R.id.llVerySatisfied)!!.isSelected)
        assertTrue(main.findViewById<View>(R.id.llFine)!!.isSelected)
        main.findViewById<EditText>(R.id.editText)!!.setText("Nice")
        main.tap(R.id.tvSubmitRate)
        // Submitting disables both the button and the text field and shows the thanks toast.
        assertFalse(main.findViewById<View>(R.id.tvSubmitRate)!!.isEnabled)
        assertFalse(main.findViewById<View>(R.id.editText)!!.isEnabled)
        assertEquals(main.getString(R.string.exit_rate_string_thank), ShadowToast.getTextOfLatestToast())

        main.tap(R.id.tvExitNow)
        // Exit now is expected to finish the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun theExitDialogsButtonsStayOrLeave() {
        val main = AppDriver.startToHome()
        var left = false
        // The callback must run only on Exit; Stay just dismisses the dialog.
        var dialog = LeaveDrawingDialog(main) { left = true }.apply { show() }
        dialog.tap(R.id.btnStay)
        assertFalse(dialog.isShowing || left)
        dialog = LeaveDrawingDialog(main) { left = true }.apply { show() }
        dialog.tap(R.id.btnExit)
        assertTrue(!dialog.isShowing && left)
    }

    /**
     * Serves a versions list with one entry, versionCode 2 for this app id, which both update
     * tests expect to be offered; force fills forceUpdate.
     */
    private fun versions(force: Boolean) = ContentServer.put("app/versions.json",
        """{"data":{"versions":[{"appId":"com.melbeto.jalrilio.ardraw","versionCode":2,"forceUpdate":$force,"message":"Version 2"}]}}""")

    @Test
    fun aNewerVersionOnTheServerOffersTheUpdate() {
        ContentServer.start()
        versions(force = false)
        val main = AppDriver.startToHome()
        waitUntil { shown<UpdateAppDialog>() != null }
        val dialog = shown<UpdateAppDialog>()!!
        // The entry's message becomes the what's-new text, and a non-forced update keeps Later
        // visible.
        assertEquals("Version 2", dialog.findViewById<TextView>(R.id.tvWhatNew)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tvLater)!!.visibility)

        dialog.tap(R.id.tvUpdate)
        assertEquals("market://details?id=" + main.packageName, main.started().dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aForcedUpdateHasNoLaterAndStaysOpen() {
        ContentServer.start()
        versions(force = true)
        val main = AppDriver.startToHome()
        waitUntil { shown<UpdateAppDialog>() != null }
        val dialog = shown<UpdateAppDialog>()!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvLater)!!.visibility)
        dialog.tap(R.id.tvUpdate)
        assertEquals("market://details?id=" + main.packageName, main.started().dataString)
        // With forceUpdate set, the dialog stays open after Update starts the store.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theAppConfigComesFromTheServerAndAnEmptyOneIsNotLoaded() {
        ContentServer.start()
        val results = mutableListOf<AppConfig.Config?>()
        val model = AppConfigViewModel()
        // The listener records the config when loaded is true and null otherwise, so results gains
        // exactly one entry per fetch.
        model.configure(AppServer.url, "app/config.json", "ardraw", object : AppConfigViewModel.AppConfigListener {
            override fun onConfigLoaded(loaded: Boolean, config: AppConfig.Config?) {
                results.add(if (loaded) config else null)
            }
        })
        model.fetchAppConfig()
        waitUntil { results.size == 1 }
        // The server's default config carries the value default.
        assertEquals("default", results[0]!!.value)

        // A config whose value is empty is expected to be reported as not loaded, recorded here as
        // null.
        ContentServer.put("app/config.json", """{"data":{"config":{"value":""}}}""")
        model.fetchAppConfig()
        waitUntil { results.size == 2 }
        assertNull(results[1])
    }

    @Test
    fun theCountryCheckTellsWhetherTheDeviceIsInTheTargetCountry() {
        ContentServer.start()
        val answers = mutableListOf<Boolean>()
        // The first answer comes from the server's default country data and the second after it is
        // replaced. The expected order, false then true, relies on each wait finishing before the
        // next call.
        CountryChecker.checkCurrentCountry { answers.add(it) }
        waitUntil { answers.size == 1 }
        ContentServer.put("country.json", """{"countryCode":"VN"}""")
        CountryChecker.checkCurrentCountry { answers.add(it) }
        waitUntil { answers.size == 2 }
        assertEquals(listOf(false, true), answers)
    }
}
