/*
 * Robolectric tests of the favourites and daily check-in rules, run through DrawRepository on the
 * real Room database file. The companion's helpers close and forget AppDatabase's static instance
 * so that each test opens the file anew, and they poll for results that Room produces off the test
 * thread. LiveData results are read by observing them forever while the main looper idles, then
 * removing the observer.
 */
package storage

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.FavoriteTable
import app.model.RewardType
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the favourites and check-in tables, through DrawRepository and Room. */
@RunWith(RobolectricTestRunner::class)
class SketchDaoTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after each test, so no test sees a database instance another test
     * opened.
     */
    @Before
    @After
    fun forgetDatabase() = closeAppDatabase()

    @Test
    fun favouritesAreKeyedByPathAndListedOldestFirst() = runBlocking {
        // A database file of an older schema is replaced, not a reason to fail.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("DRAW_SKETCH_DATABASE").apply { parentFile!!.mkdirs() }, null)
            .apply { execSQL("CREATE TABLE FAVORITE_TABLE (path TEXT)"); version = 1; close() }
        val repository = DrawRepository(AppDatabase.getDatabase(context).getDao())
        val cat = FavoriteTable("data/animal/origin/cat.png", true)
        val dog = FavoriteTable("/files/download/animal/dog.png", false)
        repository.addFavorite(cat)
        repository.addFavorite(dog)
        // Adding a path again keeps one row for it, now the latest.
        repository.addFavorite(cat)

        // Dog comes first because cat's second add made it the latest row.
        assertEquals(listOf(dog, cat), repository.getAllFavorites().await())
        assertTrue(repository.isFavorite(dog.pathOrigin))

        // Removal goes by path alone, whatever the asset flag says.
        repository.removeFavorite(FavoriteTable(cat.pathOrigin, false))

        assertFalse(repository.isFavorite(cat.pathOrigin))
        assertEquals(listOf(dog), repository.getAllFavorites().await())
    }

    @Test
    fun aNewDatabaseHoldsSevenDaysThatOpenInTurnAndStartAgain() = runBlocking {
        val repository = DrawRepository(AppDatabase.getDatabase(context).getDao())

        // The seven days appear some time after the database is created, so this polls until the
        // list holds exactly seven.
        val days = waitFor { repository.getAllDrawRecords().await().takeIf { it.size == 7 } }
        assertEquals((1..7).toList(), days.map { it.id })
        assertTrue(days.none { it.isChecked || it.isClaimed })
        // Only the first four rewards are checked here.
        assertEquals(listOf(RewardType.ATemplate, RewardType.Time5M, RewardType.Time10M, RewardType.ATemplate), days.take(4).map { it.reward })

        for (day in 1..7) {
            // Each pass expects the lowest unchecked day, so checking days in order walks ids 1 to
            // 7; only day 2 is marked claimed.
            val next = repository.findLatestRecord()!!
            assertEquals(day, next.id)
            next.isChecked = true
            next.isClaimed = day == 2
            repository.updateDrawRecord(next)
        }
        // Null once every day is checked.
        assertNull(repository.findLatestRecord())
        assertTrue(repository.getDrawRecord(2).isClaimed)
        assertFalse(repository.getDrawRecord(3).isClaimed)

        repository.createDrawRecord()

        assertEquals(1, repository.findLatestRecord()!!.id)
        // After createDrawRecord, day 1 is the next to open again, and day 2 equals a fresh
        // DrawRecord(2), so its claim is gone.
        assertEquals(DrawRecord(2), repository.getDrawRecord(2))
    }

    companion object {
        /** Closes and forgets the app's shared database, so the next getDatabase opens the file again. */
        fun closeAppDatabase() {
            // The field is looked up by the name "instance" and made accessible, because it is
            // private to AppDatabase.
            val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            (field.get(null) as AppDatabase?)?.close()
            // Clearing the field, not only closing the database, is what makes the next
            // getDatabase build a new instance.
            field.set(null, null)
        }

        /** Polls [read] while the main looper runs, until it gives a value (Room works on its own threads). */
        fun <T : Any> waitFor(read: () -> T?): T {
            // At most 200 tries with 25 ms sleeps, about 5 seconds plus the idling, before the
            // AssertionError.
            repeat(200) {
                // Idling the main looper runs work posted to it, such as LiveData delivering a new
                // value.
                shadowOf(Looper.getMainLooper()).idle()
                read()?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("no value in time")
        }

        fun <T : Any> LiveData<T>.await(): T {
            // The empty observer only keeps the LiveData active, because Room's LiveData runs its
            // query only while observed.
            val observer = androidx.lifecycle.Observer<T> { }
            observeForever(observer)
            try {
                return waitFor { value }
            } finally {
                // Removed in finally so the LiveData stops even when waitFor throws.
                removeObserver(observer)
            }
        }
    }
}
