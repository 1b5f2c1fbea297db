/*
 * Room database implementation for two tables, FAVORITE_TABLE and ATTENDANCE_TABLE, which also
 * hands out one shared SketchDao. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite
 * helper built by the configured factory. That delegate creates the tables on first open, drops
 * them on destructive migration and checks the on-disk layout against the expected TableInfo. On
 * each open it stores the database and starts invalidation tracking before user callbacks run.
 * clearAllTables empties both tables in one transaction and then compacts the file, and getDao
 * builds the DAO lazily with double-checked locking.
 */
package com.melbeto.jalrilio.ardraw.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.SketchDao;
import storage.SketchDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so a DAO assigned under the lock in getDao is fully visible to threads that read
     * it on the unlocked fast path.
     */
    private volatile SketchDao sketchDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 is the schema version given to Room's delegate. The first hash after the delegate
        // must equal the one written into room_master_table in createAllTables. The DDL there, the
        // expected layout in onValidateSchema and both hashes describe one schema, so a column change must touch all of
        // them together.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves an existing table and its rows untouched. Each column here
                // must match its TableInfo.Column entry in onValidateSchema, or the next validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_TABLE` (`path` TEXT NOT NULL, `from_asset` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                // day is the sole primary key, so the table holds at most one row per day value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ATTENDANCE_TABLE` (`day` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `is_received` INTEGER NOT NULL, `reward` TEXT NOT NULL, PRIMARY KEY(`day`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The constant id with INSERT OR REPLACE keeps room_master_table at a single row,
                // overwritten rather than duplicated each time tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '637ae7992274b7f00a6450412f34a77e')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_TABLE`");
                _db.execSQL("DROP TABLE IF EXISTS `ATTENDANCE_TABLE`");
                // mCallbacks may be null. When it is set, its callbacks run in list order, and only after
                // both tables are dropped.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Only forwards to registered callbacks; with mCallbacks null it does nothing.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and the callbacks run, so it already holds this database while
                // they execute.
                AppDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking on this database for the tables listed in
                // createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Left empty; no work follows a migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run; the schema here
                // declares no FTS tables, so normally none are found.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<>(2);
                // The fourth argument is the column's position in the primary key: 1 for path, 0
                // for the others. true marks NOT NULL, as in the CREATE statement in createAllTables.
                _columnsFavoriteTable.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
                _columnsFavoriteTable.put("from_asset", new TableInfo.Column("from_asset", "INTEGER", true, 0, null, 1));
                // Empty sets declare that the expected layout has no foreign keys or indices for
                // this table.
                HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFavoriteTable = new HashSet<>(0);
                TableInfo _infoFavoriteTable = new TableInfo("FAVORITE_TABLE", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
                TableInfo _existingFavoriteTable = TableInfo.read(_db, "FAVORITE_TABLE");
                // TableInfo.read reads the layout actually present in the file. FAVORITE_TABLE is
                // checked first, so when both tables differ only its mismatch is reported.
                if (!_infoFavoriteTable.equals(_existingFavoriteTable)) {
                    // A false result stops Room from opening the database, and this message shows
                    // the expected and found layouts side by side.
                    return new RoomOpenHelper.ValidationResult(false, "FAVORITE_TABLE(app.data.FavoriteTable).\n Expected:\n" + _infoFavoriteTable + "\n Found:\n" + _existingFavoriteTable);
                }
                HashMap<String, TableInfo.Column> _columnsAttendanceTable = new HashMap<>(4);
                // day is the only primary-key column, so its key position is 1 while the other
                // three are 0.
                _columnsAttendanceTable.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, 1));
                _columnsAttendanceTable.put("is_open", new TableInfo.Column("is_open", "INTEGER", true, 0, null, 1));
                _columnsAttendanceTable.put("is_received", new TableInfo.Column("is_received", "INTEGER", true, 0, null, 1));
                _columnsAttendanceTable.put("reward", new TableInfo.Column("reward", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAttendanceTable = new HashSet<>(0);
                TableInfo _infoAttendanceTable = new TableInfo("ATTENDANCE_TABLE", _columnsAttendanceTable, _foreignKeysAttendanceTable, _indicesAttendanceTable);
                TableInfo _existingAttendanceTable = TableInfo.read(_db, "ATTENDANCE_TABLE");
                if (!_infoAttendanceTable.equals(_existingAttendanceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "ATTENDANCE_TABLE(storage.DrawRecord).\n Expected:\n" + _infoAttendanceTable + "\n Found:\n" + _existingAttendanceTable);
                }
                // Reached only when both tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "637ae7992274b7f00a6450412f34a77e", "fe8892fe1facba38498b8ca83e949680");
        // Installing the RoomOpenHelper as the SQLite callback makes the factory's helper route
        // create, upgrade and open events through the delegate above. The file name comes from
        // configuration.name.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Names the tables whose writes notify observers. The schema has no shadow tables or
        // views, so both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FAVORITE_TABLE", "ATTENDANCE_TABLE");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, which is why getRequiredAutoMigrationSpecs also returns
        // an empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO class to the converters its implementation needs, so Room can check that
        // each one was supplied.
        _typeConvertersMap.put(SketchDao.class, SketchDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, setTransactionSuccessful is
            // skipped and neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FAVORITE_TABLE`");
            _db.execSQL("DELETE FROM `ATTENDANCE_TABLE`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure. The full checkpoint moves the write-ahead log into the
            // main file before VACUUM. VACUUM cannot run inside a transaction, so it is skipped
            // when clearAllTables is called within an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.melbeto.jalrilio.ardraw.databases.AppDatabase
    public SketchDao getDao() {
        // Fast path without locking once the DAO exists.
        if (this.sketchDao != null) {
            return this.sketchDao;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have built the DAO between the
            // first check and acquiring the lock. This keeps it to one instance.
            if (this.sketchDao == null) {
                this.sketchDao = new SketchDaoImpl(this);
            }
        }
        return this.sketchDao;
    }
}
