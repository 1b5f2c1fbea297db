/*
 * Runs the templates flow from the app's start against a local content server that is started
 * before each test and reset after it. Tests reach the templates screen from Home, then wait on
 * background loads and downloads with a polling waitFor. They read the results from adapter items,
 * navigation arguments, downloaded files and the favourites database. Before each test the tap
 * debounce time is cleared through reflection, so the first taps of a test are not dropped.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DataAdapter
import app.dialog.DownloadDialog
import app.dialog.WatchVideoDialog
import app.download.AppUtils
import app.jalrilio.navargs.ChooseDrawFragmentArgs
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.AppDriver.shown
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.DrawRepository
import utils.PrefsHelper
import java.io.File

/** Home → templates (bundled and server packs) → a pack's list → choose-draw, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    /**
     * The server's base address; server thumbnail paths are built by appending paths such as
     * data/thumb/... directly to it.
     */
    private lateinit var server: String

    /**
     * Clears the server's overrides, such as the country answer or a replaced packs.json, so they
     * do not carry into the next test.
     */
    @After
    fun resetServer() = ContentServer.reset()

    @Before
    fun start() {
        server = ContentServer.start()
        // The tap debounce keeps its last time across tests, while each test's clock starts anew.
        AppUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Runs the app until [done] holds (background loads and downloads), up to about 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Each round checks the condition before sleeping, so a condition that already holds
        // returns at once; after the last round the condition is checked once more and a false
        // result fails with "timed out".
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            AppDriver.idle(100)
        }
        assertTrue("timed out", done())
    }

    private fun openTemplates(): Pair<MainActivity, ChooseObjectFragment> {
        val main = AppDriver.startToHome()
        // layoutTop on Home opens the templates screen; its tabs appear only once the categories
        // have loaded.
        AppDriver.tap((shown(main) as HomeDrawFragment).binding.layoutTop)
        val templates = shown(main) as ChooseObjectFragment
        waitFor { templates.binding.tabLayout.tabCount > 0 }
        return main to templates
    }

    /**
     * Scrolls to the row and waits, because its view holder exists only after a layout pass; the
     * helper fails if the row never binds.
     */
    private fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Home → templates → the pack row's "animal" → that pack's list, loaded. */
    private fun openAnimalPack(count: Int = 6): Pair<MainActivity, ListDataFragment> {
        val (main, templates) = openTemplates()
        AppDriver.tap(templates.binding.recyclerView.item(0))
        val list = shown(main) as ListDataFragment
        waitFor { (list.binding.libraryList.adapter as DataAdapter).itemCount == count }
        assertFalse(list.loadingDialog!!.isShowing)
        return main to list
    }

    /**
     * The drawing the choose-draw screen was opened with, read from its navigation arguments.
     */
    private fun chosen(main: MainActivity) =
        ChooseDrawFragmentArgs.fromBundle((shown(main) as ChooseDrawFragment).requireArguments()).drawModel!!

    private fun shownPicture(main: MainActivity): ImageView {
        // imgData gets a drawable only after its picture loads in the background, so the helper
        // waits for it.
        val image = shown(main).requireView().requireViewById<ImageView>(R.id.imgData)
        waitFor { image.drawable != null }
        return image
    }

    @Test
    fun templatesShowTheBundledAndServerDrawingsByCategoryAndADrawingOpensChooseDraw() {
        val (main, templates) = openTemplates()
        val tabs = templates.binding.tabLayout
        assertEquals(listOf("Animal", "Flower", "Popular"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // ViewPager2's FragmentStateAdapter tags its pages "f" followed by the item id, so "f0" is
        // the first category page.
        val page = templates.childFragmentManager.findFragmentByTag("f0")!!.requireView().requireViewById<RecyclerView>(R.id.rcData)
        val thumbs = (page.adapter as DataAdapter).items.map { it.pathThumb }
        // Bundled thumbnails come first as asset URIs numbered 1 to 3, then the server's numbered
        // 4 to 6.
        assertEquals((1..3).map { "file:///android_asset/data/animal/thumb/animal$it.png" } +
            (4..6).map { "${server}data/thumb/animal/animal$it.png" }, thumbs)

        AppDriver.tap(page.item(0))

        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        // A bundled drawing opens as ASSET with the asset path of its full picture (origin), not
        // of its thumbnail.
        assertEquals(TypeDrawModel.ASSET, chosen(main).typeModel)
        assertEquals("data/animal/origin/animal1.png", chosen(main).pathData)
        shownPicture(main)
    }

    /** The thumbnails of the templates screen's popular page. */
    private fun popularThumbs(templates: ChooseObjectFragment): List<String> {
        // The popular page is the third tab; its fragment exists only after the pager moves there,
        // hence the wait for its view.
        templates.binding.viewPager.currentItem = 2
        waitFor { templates.childFragmentManager.findFragmentByTag("f2")?.view != null }
        val page = templates.childFragmentManager.findFragmentByTag("f2")!!.requireView().requireViewById<RecyclerView>(R.id.rcData)
        return (page.adapter as DataAdapter).items.map { it.pathThumb }
    }

    @Test
    fun templatesKeepThePopularPackOfTheCountryTheServerAnswersAndNoOther() {
        // The first opening asks the server for the country, caches it and keeps that country's pack.
        val (main, templates) = openTemplates()
        // The first opening stores the server's country in lower case.
        assertEquals("us", PrefsHelper.getString("SHARE_PREFS_CACHE_LOCALE"))
        val usPack = (4..6).map { "${server}data/thumb/popular_us/popular$it.png" }
        // Only the server-hosted entries are compared, since the popular page also lists bundled
        // drawings.
        assertEquals(usPack, popularThumbs(templates).filter { it.startsWith(server) })

        // The server now answers DE and the cached country is emptied, so the next opening has to
        // ask again.
        ContentServer.put("country", "DE")
        PrefsHelper.putString("SHARE_PREFS_CACHE_LOCALE", "")
        AppDriver.tap(templates.binding.btnBackLayout)
        AppDriver.tap((shown(main) as HomeDrawFragment).binding.layoutTop)
        val reopened = shown(main) as ChooseObjectFragment
        waitFor { reopened.binding.tabLayout.tabCount > 0 }
        assertEquals("de", PrefsHelper.getString("SHARE_PREFS_CACHE_LOCALE"))
        // The server has no popular pack for de, so no server thumbnail appears on the reopened
        // page.
        assertEquals(emptyList<String>(), popularThumbs(reopened).filter { it.startsWith(server) })
    }

    @Test
    fun aPackWithNoDrawingsShowsItsEmptyViewAndClosesItsLoadingDialog() {
        val (main, templates) = openTemplates()
        // Goes straight to the list screen for "bird", a pack with no drawings.
        templates.navigateWithDirections(R.id.chooseObjectFragment, ChooseObjectFragmentDirections.toListDataFragment("bird"))
        AppDriver.idle()
        val list = shown(main) as ListDataFragment
        // topLayout becoming visible is the empty view of a pack with no drawings.
        waitFor { list.binding.topLayout.visibility == View.VISIBLE }
        assertFalse(list.loadingDialog!!.isShowing)
    }

    @Test
    fun aPackListDownloadsAServerDrawingWithTheProgressDialogThenOpensIt() {
        val (main, list) = openAnimalPack()
        // Position 3 is the first server drawing, animal4; its download icon marks it as not yet
        // on the device.
        val row = list.binding.libraryList.item(3)
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.imgDownload).visibility)

        row.performClick()
        val progress = ShadowDialog.getLatestDialog()
        // The download dialog is showing right after the click, before the download finishes.
        assertTrue(progress is DownloadDialog && progress.isShowing)
        val file = File(main.filesDir, "download/animal/animal4.png")
        waitFor { AppDriver.currentDestination(main) == R.id.chooseDrawFragment }

        assertFalse(progress.isShowing)
        // The saved file matches the stub the server serves byte for byte.
        assertArrayEquals(File("stubs/contentserver/files/data/download/animal/animal4.png").readBytes(), file.readBytes())
        // A downloaded drawing opens as NORMAL with the absolute path of the saved file.
        assertEquals(TypeDrawModel.NORMAL, chosen(main).typeModel)
        assertEquals(file.absolutePath, chosen(main).pathData)
        shownPicture(main)
    }

    @Test
    fun aVipDrawingStaysLockedWithoutARewardAFailedDownloadClosesItsDialogAndTheHeartKeepsAFavourite() {
        // The catalogue names a 7th drawing that the server does not hold.
        ContentServer.put("data/packs.json", File("stubs/contentserver/files/data/packs.json").readText().replace("\"animal\", \"last_index\": 6", "\"animal\", \"last_index\": 7"))
        // With last_index 7 the list holds seven items, the last of which the server does not
        // have.
        val (main, list) = openAnimalPack(7)
        // Position 5 is animal6, marked with the VIP icon.
        val vipRow = list.binding.libraryList.item(5)
        assertEquals(View.VISIBLE, vipRow.requireViewById<View>(R.id.imgVip).visibility)

        AppDriver.tap(vipRow)
        val offer = ShadowDialog.getLatestDialog() as WatchVideoDialog
        // After the offer is tapped and 2 s pass, the dialog is closed but no file was written and
        // the screen stays on the list.
        AppDriver.tap(offer.binding.clRoot)
        AppDriver.idle(2000)
        assertFalse(offer.isShowing)
        assertFalse(File(main.filesDir, "download/animal/animal6.png").exists())
        assertEquals(R.id.listDataFragment, AppDriver.currentDestination(main))

        // Position 6 is animal7, which the server lacks: its dialog closes, no file is written and
        // there is no navigation.
        list.binding.libraryList.item(6).performClick()
        val progress = ShadowDialog.getLatestDialog() as DownloadDialog
        waitFor { !progress.isShowing }
        assertFalse(File(main.filesDir, "download/animal/animal7.png").exists())
        assertEquals(R.id.listDataFragment, AppDriver.currentDestination(main))

        // The heart of the first, bundled row stores a favourite by that drawing's asset path; a
        // second tap removes it again.
        val heart = list.binding.libraryList.item(0).requireViewById<View>(R.id.llBtnFavorite)
        AppDriver.tap(heart)
        val repository = DrawRepository(AppDatabase.getDatabase(main).getDao())
        // isFavorite is called inside runBlocking on each poll, so every check reads the database
        // afresh.
        waitFor { runBlocking { repository.isFavorite("data/animal/origin/animal1.png") } }
        assertTrue(heart.requireViewById<View>(R.id.imgFavorite).isSelected)
        AppDriver.tap(heart)
        waitFor { !runBlocking { repository.isFavorite("data/animal/origin/animal1.png") } }
    }
}
