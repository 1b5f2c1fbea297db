/*
 * Implements SketchDao over Room's building blocks. The constructor prepares four adapters that
 * bind entity fields into reused statements. Each write runs one adapter inside its own
 * transaction, and the single-row reads share queryOneRecord. The two list reads become LiveData
 * through the invalidation tracker. bindDrawRecord and readDrawRecord are the only places where a
 * record's columns are mapped, one for each direction.
 */
package storage;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.FavoriteTable;
import app.model.RewardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * SketchDao over Room, written in the form Room's compiler gives a DAO: one prepared statement per
 * write, each query bound with parameters, the reward stored as its enum name.
 */
public final class SketchDaoImpl implements SketchDao {
    /**
     * Every statement, transaction and tracked query goes through this database.
     */
    private final RoomDatabase __db;

    /**
     * Each adapter compiles its SQL from createQuery and reuses the statement, binding fresh
     * values on each call.
     */
    private final EntityInsertionAdapter<DrawRecord> __insertionAdapterOfDrawRecord;

    private final EntityInsertionAdapter<FavoriteTable> __insertionAdapterOfFavoriteTable;

    private final EntityDeletionOrUpdateAdapter<FavoriteTable> __deletionAdapterOfFavoriteTable;

    private final EntityDeletionOrUpdateAdapter<DrawRecord> __updateAdapterOfDrawRecord;

    public SketchDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDrawRecord = new EntityInsertionAdapter<DrawRecord>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes inserting an existing day overwrite it, which createDrawRecord
                // relies on to reset the cycle.
                return "INSERT OR REPLACE INTO `ATTENDANCE_TABLE` (`day`,`is_open`,`is_received`,`reward`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DrawRecord entity) {
                bindDrawRecord(statement, entity);
            }
        };
        this.__insertionAdapterOfFavoriteTable = new EntityInsertionAdapter<FavoriteTable>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A path already stored is replaced. REPLACE deletes the old row first, so the new
                // row gets a later rowid.
                return "INSERT OR REPLACE INTO `FAVORITE_TABLE` (`path`,`from_asset`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FavoriteTable entity) {
                // path and from_asset are bound in the column order of the INSERT; a true flag
                // becomes 1.
                statement.bindString(1, entity.getPathOrigin());
                statement.bindLong(2, entity.getFromAsset() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfFavoriteTable = new EntityDeletionOrUpdateAdapter<FavoriteTable>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `FAVORITE_TABLE` WHERE `path` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FavoriteTable entity) {
                statement.bindString(1, entity.getPathOrigin());
            }
        };
        this.__updateAdapterOfDrawRecord = new EntityDeletionOrUpdateAdapter<DrawRecord>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT: a constraint conflict ends the statement with an exception, which
                // rolls back the transaction in update.
                return "UPDATE OR ABORT `ATTENDANCE_TABLE` SET `day` = ?,`is_open` = ?,`is_received` = ?,`reward` = ? WHERE `day` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull DrawRecord entity) {
                bindDrawRecord(statement, entity);
                // The fifth placeholder is the WHERE day. Binding the same id means a record
                // updates its own row, and day is written back unchanged.
                statement.bindLong(5, entity.getId());
            }
        };
    }

    private static void bindDrawRecord(SupportSQLiteStatement statement, DrawRecord entity) {
        // Placeholders 1 to 4 follow the column order day, is_open, is_received, reward, in both
        // the INSERT and the UPDATE.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.isChecked() ? 1 : 0);
        statement.bindLong(3, entity.isClaimed() ? 1 : 0);
        // Stored as the constant's name and read back with valueOf, so renaming a RewardType
        // constant makes stored rows fail to load with IllegalArgumentException.
        statement.bindString(4, entity.getReward().name());
    }

    @Override
    public void insert(final DrawRecord record) {
        // Room's check that this blocking write is not made inside one of its coroutine
        // transactions.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDrawRecord.insert(record);
            // Reached only if the insert did not throw; endTransaction without this call rolls the
            // write back.
            __db.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction always ends, even on an exception.
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DrawRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE and returns the number of rows changed, which is ignored
            // here; it is 0 when the day has no row.
            __updateAdapterOfDrawRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertFavorite(final FavoriteTable favorite) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavoriteTable.insert(favorite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFavorite(final FavoriteTable favorite) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by the bound path; a path not stored deletes nothing and raises no error.
            __deletionAdapterOfFavoriteTable.handle(favorite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DrawRecord getLatestRecord() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ATTENDANCE_TABLE WHERE is_open = 0 ORDER BY day ASC LIMIT 1", 0);
        return queryOneRecord(_statement);
    }

    @Override
    public DrawRecord getRecord(final int day) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ATTENDANCE_TABLE WHERE day = ?", 1);
        // The day fills the single placeholder; with no row for that day the result is null.
        _statement.bindLong(1, day);
        return queryOneRecord(_statement);
    }

    /** The first row of the query as a record, or null when there is none. */
    private DrawRecord queryOneRecord(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is read; LIMIT 1 and the day primary key leave at most one row
            // anyway.
            return _cursor.moveToFirst() ? readDrawRecord(_cursor) : null;
        } finally {
            // The cursor is closed and the statement returned to the pool even when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    private static DrawRecord readDrawRecord(final Cursor _cursor) {
        // Indexes are looked up by name on every call, so the column order of SELECT * does not
        // matter; a missing column throws IllegalArgumentException.
        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
        final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
        final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_received");
        final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
        // Any non-zero integer reads as true.
        return new DrawRecord(_cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfIsOpen) != 0,
                _cursor.getInt(_cursorIndexOfIsReceived) != 0, __RewardType_stringToEnum(_cursor.getString(_cursorIndexOfReward)));
    }

    @Override
    public LiveData<List<DrawRecord>> getAllRecords() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ATTENDANCE_TABLE ORDER BY day ASC", 0);
        // Tracks ATTENDANCE_TABLE with inTransaction false. The Callable runs on Room's query
        // executor when the LiveData becomes active, and again after each write to the table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ATTENDANCE_TABLE"}, false, new Callable<List<DrawRecord>>() {
            @Override
            public List<DrawRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized to the row count; an empty table gives an empty list, never null.
                    final List<DrawRecord> _result = new ArrayList<DrawRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readDrawRecord(_cursor));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run, because the statement is reused on
                    // every rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back only when the Callable is garbage-collected,
                // since until then it may run again.
                _statement.release();
            }
        });
    }

    @Override
    public boolean isFavorite(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM FAVORITE_TABLE WHERE path = ?)", 1);
        _statement.bindString(1, path);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // EXISTS yields exactly one row holding 0 or 1; the moveToFirst check still covers an
            // empty cursor.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FavoriteTable>> getAllFavorites() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FAVORITE_TABLE ORDER BY rowid ASC", 0);
        // Same pattern as getAllRecords, tracking FAVORITE_TABLE instead.
        return __db.getInvalidationTracker().createLiveData(new String[] {"FAVORITE_TABLE"}, false, new Callable<List<FavoriteTable>>() {
            @Override
            public List<FavoriteTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Here the column indexes are looked up once per run, before the loop.
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfFromAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "from_asset");
                    final List<FavoriteTable> _result = new ArrayList<FavoriteTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A non-zero from_asset becomes true; rows arrive in rowid order, oldest
                        // insert first.
                        _result.add(new FavoriteTable(_cursor.getString(_cursorIndexOfPath), _cursor.getInt(_cursorIndexOfFromAsset) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty: no TypeConverter classes are needed, because the reward is converted inline by
        // its name.
        return Collections.emptyList();
    }

    private static RewardType __RewardType_stringToEnum(@NonNull final String _value) {
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        return RewardType.valueOf(_value);
    }
}
