/*
 * Room-backed store for SessionRecord rows in the survey_types table, extending SegmentDaoBase.
 * insertAll and deleteAll each commit in their own transaction, through a pre-compiled adapter or
 * a shared statement. replaceAll places the base class's replaceAll inside one outer transaction,
 * so its writes commit together or not at all. getAll hands out LiveData that reloads the full
 * table whenever Room's invalidation tracker sees survey_types change.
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

import app.model.SessionRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyTypeDaoImpl extends SegmentDaoBase {
    private final RoomDatabase __db;

    // Reused INSERT OR REPLACE; a row that clashes on a key or unique column overwrites the stored
    // row.
    private final EntityInsertionAdapter<SessionRecord> __insertionAdapterOfSessionRecord;

    // Shared DELETE for the whole table; acquire hands out the cached compiled statement unless
    // another caller holds it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SurveyTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionRecord = new EntityInsertionAdapter<SessionRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `survey_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionRecord value) {
                // Field order is sessionId to `__id`, userId to `id`, token to `name`; each null
                // value binds SQL NULL instead of being unboxed.
                if (value.getSessionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getSessionId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUserId());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getToken());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM survey_types";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<SessionRecord> list) {
        // Throws if called within a suspending transaction, which this blocking write must not
        // join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each list element is bound and executed in turn; an empty list commits with no rows
            // written.
            __insertionAdapterOfSessionRecord.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the statement is free again even when the
            // delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void replaceAll(final List<SessionRecord> list) {
        __db.beginTransaction();
        try {
            // Writes the base class makes through this database run inside this transaction and
            // commit only when it returns normally.
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SessionRecord>> getAll() {
        final String _sql = "SELECT `survey_types`.`__id` AS `__id`, `survey_types`.`id` AS `id`, `survey_types`.`name` AS `name` FROM survey_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; the callable runs off the main
        // thread on each invalidation of survey_types while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"survey_types"}, false, new Callable<List<SessionRecord>>() {
            @Override
            public List<SessionRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Sized to the row count; an empty table produces an empty list.
                    final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SessionRecord _item;
                        _item = new SessionRecord();
                        final Long _tmpLocalId;
                        // getLong reads NULL as 0, so the id columns are null-checked to keep a
                        // missing value as null.
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                        }
                        _item.setSessionId(_tmpLocalId);
                        final Long _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        }
                        _item.setUserId(_tmpServerId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        // The `name` column goes back into token, mirroring how bind stored it.
                        _item.setToken(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query when the callable is collected rather than after each
                // run, since the LiveData re-runs it.
                _statement.release();
            }
        });
    }
}
