/*
 * Covers the widget both ways. Widget id 7 is bound to MyAppWidgetProvider and sent an update
 * broadcast, which makes the provider supply its views; a click on widget_layout1 then starts the
 * tutorial. From the home tab, layoutMiddle opens the widget screen, whose add button must leave
 * one pinned widget for the provider.
 */
package com.melbeto.jalrilio.ardraw

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity
import com.melbeto.jalrilio.ardraw.ui.fragments.HomeDrawFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    /**
     * Getters, so each read uses the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = AppWidgetManager.getInstance(app)
    private val provider get() = ComponentName(app, MyAppWidgetProvider::class.java)

    @Test
    fun aPlacedWidgetOpensTheApp() {
        // Binding only records id 7 for the provider. The widget has no views until the update
        // broadcast below runs.
        shadowOf(widgets).bindAppWidgetId(7, provider)
        // The launcher asks the app's widget provider to draw the placed widget.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        AppDriver.idle()

        shadowOf(widgets).getViewFor(7)!!.findViewById<View>(R.id.widget_layout1)!!.performClick()

        // The click starts the activity from the application, so the start is recorded there
        // rather than on an activity.
        assertEquals(TutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWidgetScreenAsksTheLauncherToPinTheWidget() {
        // The shadow pins a widget only when pinning is reported as supported. The pin is what the
        // id count at the end checks.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val main = AppDriver.startToHome()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        AppDriver.tap((host.childFragmentManager.primaryNavigationFragment as HomeDrawFragment).binding.layoutMiddle)
        assertEquals(R.id.widgetFragment, AppDriver.currentDestination(main))

        AppDriver.tap(main.findViewById<View>(R.id.llBtnAddWidget)!!)

        assertEquals(1, widgets.getAppWidgetIds(provider).size)
    }
}
