/*
 * Room DAO for two tables: ATTENDANCE_TABLE holds one row per check-in day keyed by day, and
 * FAVORITE_TABLE holds one row per path. Its calls block, so DrawRepository wraps them in
 * withContext(IO); the list queries return LiveData.
 */
package storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.data.FavoriteTable

/**
 * Favourites and the seven check-in days. SketchDaoImpl is its implementation.
 */
@Dao
interface SketchDao {
    /** Writes a day, replacing the stored one with the same number. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: DrawRecord)

    /**
     * Finds the row by the record's day; with no such row nothing is written.
     */
    @Update
    fun update(record: DrawRecord)

    /** The first day not yet opened, or null when all are. */
    @Query("SELECT * FROM ATTENDANCE_TABLE WHERE is_open = 0 ORDER BY day ASC LIMIT 1")
    fun getLatestRecord(): DrawRecord?

    @Query("SELECT * FROM ATTENDANCE_TABLE WHERE day = ?")
    fun getRecord(day: Int): DrawRecord

    /**
     * Emits again after any write to the table.
     */
    @Query("SELECT * FROM ATTENDANCE_TABLE ORDER BY day ASC")
    fun getAllRecords(): LiveData<List<DrawRecord>>

    /**
     * REPLACE overwrites a conflicting row with the new favourite's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(favorite: FavoriteTable)

    /** Deletes by path; fromAsset plays no part. */
    @Delete
    fun deleteFavorite(favorite: FavoriteTable)

    @Query("SELECT EXISTS(SELECT 1 FROM FAVORITE_TABLE WHERE path = ?)")
    fun isFavorite(path: String): Boolean

    /** Oldest first; adding a path again makes it the latest. */
    @Query("SELECT * FROM FAVORITE_TABLE ORDER BY rowid ASC")
    fun getAllFavorites(): LiveData<List<FavoriteTable>>
}
