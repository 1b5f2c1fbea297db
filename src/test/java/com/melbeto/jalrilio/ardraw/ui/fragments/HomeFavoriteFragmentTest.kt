/*
 * Checks that favourites stored through DrawRepository survive finishing the activity and closing
 * the database. They must show in the favourite tab in insertion order and open ChooseDrawFragment
 * with the drawing's path. Heart taps remove them one at a time until the empty state appears. The
 * helpers read the tab's RecyclerView and its FavoriteAdapter items straight from the activity's
 * views, idling briefly before each read.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FavoriteAdapter
import app.data.FavoriteTable
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.DrawRepository
import storage.SketchDaoTest.Companion.await
import storage.SketchDaoTest.Companion.closeAppDatabase
import storage.SketchDaoTest.Companion.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFavoriteFragmentTest {

    /**
     * Clears the AppDatabase singleton before the test so it starts from a new database object.
     */
    @Before
    fun forgetDatabase() = closeAppDatabase()

    @Test
    fun favouritesOutliveARestartOpenInChooseDrawAndLeaveTheEmptyStateWhenAllAreRemoved() {
        val first = AppDriver.startToHome()
        // Two downloaded drawings of a pack, hearted through the call DataAdapter's heart makes
        // (the pack list is not reachable from the app's start yet).
        val (cat, dog) = listOf("cat", "dog").map { name ->
            val file = File(first.filesDir, "download/animals/$name.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
            // Each file holds one byte so that it exists on disk; both entries are built with
            // false as the second argument.
            FavoriteTable(file.path, false)
        }
        runBlocking {
            val repository = DrawRepository(AppDatabase.getDatabase(first).getDao())
            repository.addFavorite(cat)
            repository.addFavorite(dog)
            // The first open seeds the check-in days on a thread of its own: let it finish.
            waitFor { repository.getAllDrawRecords().await().takeIf { it.size == 7 } }
        }

        // A restart: the activity goes, the database is read again from its file.
        first.finish()
        // Closing the singleton makes the next getDatabase call open the database file anew, which
        // is what turns this into a restart.
        closeAppDatabase()
        val main = AppDriver.settle(AppDriver.launch()) as MainActivity
        AppDriver.tap(main.findViewById(R.id.homeFavoriteFragment)!!)
        assertEquals(R.id.homeFavoriteFragment, AppDriver.currentDestination(main))
        // takeIf yields null until the list equals cat then dog, the order they were added in.
        waitFor { shown(main).takeIf { it == listOf(cat, dog) } }
        assertEquals(View.GONE, main.findViewById<View>(R.id.ctNoFavorite)!!.visibility)

        AppDriver.tap(card(main, 0, R.id.rlRoot))
        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val args = navHost(main).navController.currentBackStackEntry!!.arguments!!
        // Tapping the first card is expected to pass cat's pathOrigin on as the DrawModel's
        // pathData.
        assertEquals(cat.pathOrigin, args.getParcelable<DrawModel>("drawModel")!!.pathData)

        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        waitFor { shown(main).takeIf { it.size == 2 } }
        // The heart on card 0, cat, is tapped, which should leave only dog.
        AppDriver.tap(card(main, 0, R.id.imgIconFavorite))
        waitFor { shown(main).takeIf { it == listOf(dog) } }

        AppDriver.tap(card(main, 0, R.id.imgIconFavorite))
        waitFor { shown(main).takeIf { it.isEmpty() } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ctNoFavorite)!!.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rcFavorite)!!.visibility)
    }

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rcFavorite)!!

    private fun shown(main: MainActivity): List<FavoriteTable> {
        AppDriver.idle(100)
        // toList copies the items, so a later change in the adapter cannot alter a list already
        // taken for comparison.
        return (list(main).adapter as FavoriteAdapter).items.toList()
    }

    /** A view of the card at [position]. */
    private fun card(main: MainActivity, position: Int, id: Int): View =
        list(main).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
}
