package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DataModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import app.adapters.DataAdapter
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    @Before
    fun server() {
        ContentServer.start()
    }

    /** Runs the app until [done] holds (background loads and downloads), up to about 10 s. */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            AppDriver.idle(100)
        }
        assertTrue("timed out", done())
    }

    private fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun openTemplates(): MainActivity {
        val main = AppDriver.startToHome()
        AppDriver.tap(main.v<View>(R.id.ctBtnTemplate))
        assertEquals(R.id.chooseObjectFragment, AppDriver.currentDestination(main))
        waitFor { main.v<TabLayout>(R.id.tlGroup).tabCount > 0 }
        return main
    }

    @Test
    fun templatesShowTheBundledAndTheServerDrawings() {
        val main = openTemplates()
        val tabs = main.v<TabLayout>(R.id.tlGroup)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        println(titles)
        val pager = main.v<ViewPager2>(R.id.vpTemplate)
        val grid = (pager.getChildAt(0) as RecyclerView)
        println(grid.childCount)
        AppDriver.idle(500)
        val page = main.v<RecyclerView>(R.id.rcData)
        val items = (page.adapter as DataAdapter).items
        println(items.map { it.pathThumb })
    }
}
