/*
 * A thin layer over SketchDao. It moves each blocking DAO call onto Dispatchers.IO with
 * withContext and passes the LiveData queries straight through, since Room runs those on its own
 * executor.
 */
package storage

import androidx.lifecycle.LiveData
import app.data.FavoriteTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The one door to the database for favourites and the check-in days. Reads and writes run on the
 * IO dispatcher whatever thread calls them; the lists are LiveData that follow the tables.
 */
class DrawRepository(private val dao: SketchDao) {

    suspend fun addFavorite(favorite: FavoriteTable) = withContext(Dispatchers.IO) { dao.insertFavorite(favorite) }

    suspend fun removeFavorite(favorite: FavoriteTable) = withContext(Dispatchers.IO) { dao.deleteFavorite(favorite) }

    suspend fun isFavorite(path: String): Boolean = withContext(Dispatchers.IO) { dao.isFavorite(path) }

    fun getAllFavorites(): LiveData<List<FavoriteTable>> = dao.getAllFavorites()

    /** The next day to open, or null when all seven are open. */
    suspend fun findLatestRecord(): DrawRecord? = withContext(Dispatchers.IO) { dao.getLatestRecord() }

    /**
     * Matched by day; a day with no stored row changes nothing.
     */
    suspend fun updateDrawRecord(record: DrawRecord) = withContext(Dispatchers.IO) { dao.update(record) }

    /** Starts a new cycle: days 1 to 7, none opened or claimed. */
    suspend fun createDrawRecord() = withContext(Dispatchers.IO) {
        // Each day is written in its own transaction under REPLACE, so calling this again resets
        // days 1 to 7 to unopened and unclaimed, with their rewards recomputed.
        for (day in 1..7) dao.insert(DrawRecord(day))
    }

    suspend fun getDrawRecord(day: Int): DrawRecord = withContext(Dispatchers.IO) { dao.getRecord(day) }

    fun getAllDrawRecords(): LiveData<List<DrawRecord>> = dao.getAllRecords()
}
