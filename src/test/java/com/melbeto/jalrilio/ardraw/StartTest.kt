/*
 * Checks the start-up path. A fresh install ends on the home destination with the bottom bar
 * visible. Next moves the tutorial pager through four titles in order, and the last page shows
 * Start and hides the next arrow. After one full walk, a second tutorial launch goes straight to
 * the splash.
 */
package com.melbeto.jalrilio.ardraw

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.melbeto.jalrilio.ardraw.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstInstallGoesThroughOnboardingAndSplashToHome() {
        val main = AppDriver.startToHome()

        assertEquals(R.id.homeDrawFragment, AppDriver.currentDestination(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottomNavHome)!!.visibility)
    }

    @Test
    fun nextMovesThroughTheOnboardingPagesAndTheLastOneOffersStart() {
        val tutorial = AppDriver.launch()
        val pager = tutorial.findViewById<ViewPager2>(R.id.vp_tutorial)!!
        val title = tutorial.findViewById<TextView>(R.id.tv_title)!!
        val titles = listOf(R.string.title_fist, R.string.title_second, R.string.title_third, R.string.title_end)

        // Page index, pager position and title must agree on each page. Next is tapped only
        // between pages, so the loop ends on the last page.
        for (page in titles.indices) {
            assertEquals(page, pager.currentItem)
            assertEquals(tutorial.getString(titles[page]), title.text.toString())
            if (page < titles.lastIndex) AppDriver.tap(tutorial.findViewById(R.id.tvNext)!!)
        }
        assertEquals(View.VISIBLE, tutorial.findViewById<View>(R.id.tvStart)!!.visibility)
        assertEquals(View.GONE, tutorial.findViewById<View>(R.id.imgNextTut)!!.visibility)
    }

    @Test
    fun aReturningUserSkipsTheOnboarding() {
        // State left by this first walk persists within the same test, so the second launch takes
        // the returning-user path.
        AppDriver.startToHome()

        val tutorial = AppDriver.launch()

        assertEquals(SplashActivity::class.java, AppDriver.followStarted(tutorial)!!.javaClass)
    }
}
