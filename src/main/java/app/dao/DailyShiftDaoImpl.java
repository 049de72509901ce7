/*
 * Stores AlertRecord objects in the daily_shifts table, mapping threshold to __id, triggerId to
 * id, message to name, severity to startTime and channel to endTime. Writes go through an INSERT
 * OR REPLACE adapter and a shared DELETE statement, each in its own transaction and never on the
 * main thread. replaceAll wraps deleteAll and then insertAll in one outer transaction. getAll
 * returns LiveData that re-reads the whole table whenever Room marks it changed, building one
 * AlertRecord per row.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AlertRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyShiftDaoImpl extends DailyShiftDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AlertRecord> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public DailyShiftDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AlertRecord>(database) {
            @Override
            public String createQuery() {
                // a row id of 0 is stored as NULL so that SQLite assigns a new one
                return "INSERT OR REPLACE INTO `daily_shifts` (`__id`,`id`,`name`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlertRecord value) {
                // threshold is a primitive long, so it is bound with no null check; a threshold of
                // 0 gets a fresh row id, while 42 is written as __id 42 and replaces any row that
                // conflicts on that value.
                stmt.bindLong(1, value.getThreshold());
                // The remaining fields are nullable and bind SQL NULL when absent.
                if (value.getTriggerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTriggerId());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getSeverity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSeverity());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChannel());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM daily_shifts";
                return query;
            }
        };
    }

    @Override
    public void replaceAll(List<AlertRecord> list) {
        // Because deleteAll and insertAll join this transaction, an exception during the insert
        // also undoes the delete, and the old rows stay.
        database.beginTransaction();
        try {
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AlertRecord> list) {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        // The statement is taken from Room's shared pool before the transaction and released after
        // it, in finally.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<AlertRecord>> getAll() {
        // Columns are aliased to their own names so the index lookups below can find them by name.
        final String _sql = "SELECT `daily_shifts`.`__id` AS `__id`, `daily_shifts`.`id` AS `id`, `daily_shifts`.`name` AS `name`, `daily_shifts`.`startTime` AS `startTime`, `daily_shifts`.`endTime` AS `endTime` FROM daily_shifts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"daily_shifts"}, false, new Callable<List<AlertRecord>>() {
            @Override
            public List<AlertRecord> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing, so a renamed column fails on
                    // the first read rather than filling the wrong fields.
                    int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    // getCount sizes the list up front; an empty table yields an empty list, not
                    // null.
                    final List<AlertRecord> _result = new ArrayList<AlertRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlertRecord _item;
                        _item = new AlertRecord();
                        final long _tmpThreshold;
                        // __id is read into a primitive without a null check, matching the
                        // primitive threshold field.
                        _tmpThreshold = _cursor.getLong(_cursorIndexOfThreshold);
                        _item.setThreshold(_tmpThreshold);
                        final Long _tmpTriggerId;
                        // id may be NULL and is kept as a null Long instead of being read as a
                        // number.
                        if (_cursor.isNull(_cursorIndexOfTriggerId)) {
                            _tmpTriggerId = null;
                        } else {
                            _tmpTriggerId = _cursor.getLong(_cursorIndexOfTriggerId);
                        }
                        _item.setTriggerId(_tmpTriggerId);
                        final String _tmpMessage;
                        // The three text columns are passed to the setters without null checks.
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        _item.setMessage(_tmpMessage);
                        final String _tmpSeverity;
                        _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                        _item.setSeverity(_tmpSeverity);
                        final String _tmpChannel;
                        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        _item.setChannel(_tmpChannel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query serves every re-read and is released only when the callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }
}
