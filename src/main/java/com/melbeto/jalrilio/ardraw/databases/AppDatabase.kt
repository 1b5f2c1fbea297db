package com.melbeto.jalrilio.ardraw.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.FavoriteTable
import storage.DrawRecord
import storage.SketchDao
import java.util.concurrent.Executors

@Database(
    entities = [FavoriteTable::class, DrawRecord::class],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): SketchDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Returns the shared database, built from the application context so it does not hold on
         * to an activity.
         */
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    val applicationContext = context.applicationContext
                    instance = instance ?: Room.databaseBuilder(
                        applicationContext,
                        AppDatabase::class.java,
                        "DRAW_SKETCH_DATABASE"
                    ).fallbackToDestructiveMigration()
                        .addCallback(PrepopulateCallback(applicationContext))
                        .build()
                }
            }
            return instance!!
        }


        private class PrepopulateCallback(private val context: Context) : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // onCreate runs only when the database file is first created, so the seed records
                // are written once, on the opening connection: a first read (the day's check-in)
                // always finds them, and no later seed overwrites what it stored.
                for (day in 1..7) db.execSQL("INSERT INTO ATTENDANCE_TABLE (day, is_open, is_received, reward) VALUES (?, 0, 0, ?)", arrayOf<Any>(day, DrawRecord(day).reward.name))
            }

            // Seeds the freshly created database with records 1 to 7
            private fun prepopulate(context: Context) {
                val dao = getDatabase(context).getDao()
                dao.insert(DrawRecord( 1))
                dao.insert(DrawRecord( 2))
                dao.insert(DrawRecord( 3))
                dao.insert(DrawRecord( 4))
                dao.insert(DrawRecord( 5))
                dao.insert(DrawRecord( 6))
                dao.insert(DrawRecord( 7))
            }
        }
    }
}
