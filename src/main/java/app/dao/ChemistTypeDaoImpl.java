/*
 * Room-backed store for ContactRecord rows in the chemist_types table, extending
 * SubSegmentDaoBase. Writes go through a pre-compiled insertion adapter and a shared DELETE
 * statement, and each runs in its own transaction. replaceAll wraps the base class's replaceAll in
 * an outer transaction so that its work commits or rolls back as one unit. getAll returns LiveData
 * that re-reads the whole table on a background executor whenever Room's invalidation tracker
 * reports a change to chemist_types.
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

import app.model.ContactRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChemistTypeDaoImpl extends SubSegmentDaoBase {
    // Database that every statement, adapter and transaction in this class goes through.
    private final RoomDatabase __db;

    // Compiled INSERT OR REPLACE that insertAll reuses for each row; on a key or unique conflict,
    // SQLite drops the old row and writes the new one.
    private final EntityInsertionAdapter<ContactRecord> __insertionAdapterOfContactRecord;

    // Shared statement that empties chemist_types; acquire and release let callers reuse one
    // compiled statement, or get a fresh one while it is busy.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ChemistTypeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactRecord = new EntityInsertionAdapter<ContactRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chemist_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactRecord value) {
                // Fields map by position: contactId to `__id`, phone to `id`, email to `name`. A
                // null boxed value is bound as SQL NULL, because unboxing it for bindLong would
                // throw.
                if (value.getContactId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getContactId());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chemist_types";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<ContactRecord> list) {
        // Fails fast when called inside a suspending transaction, which this blocking write cannot
        // join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is written with the same compiled statement; an empty list writes
            // nothing but still commits.
            __insertionAdapterOfContactRecord.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs even on an exception; if setTransactionSuccessful was not reached, the inserts
            // roll back.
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
            // Released after the transaction ends, so the statement is free for the next caller
            // even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void replaceAll(final List<ContactRecord> list) {
        __db.beginTransaction();
        try {
            // Any writes the base class makes through this database join this transaction and
            // commit only if it returns normally.
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ContactRecord>> getAll() {
        final String _sql = "SELECT `chemist_types`.`__id` AS `__id`, `chemist_types`.`id` AS `id`, `chemist_types`.`name` AS `name` FROM chemist_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable re-runs off the main thread whenever chemist_types is invalidated while the
        // LiveData is observed; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chemist_types"}, false, new Callable<List<ContactRecord>>() {
            @Override
            public List<ContactRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Pre-sized to the row count; an empty table yields an empty list, not null.
                    final List<ContactRecord> _result = new ArrayList<ContactRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContactRecord _item;
                        _item = new ContactRecord();
                        final Long _tmpLocalId;
                        // getLong reads NULL as 0, so nullness is checked first to keep a missing
                        // id as null; getString already returns null for NULL.
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                        }
                        _item.setContactId(_tmpLocalId);
                        final Long _tmpServerId;
                        if (_cursor.isNull(_cursorIndexOfServerId)) {
                            _tmpServerId = null;
                        } else {
                            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        }
                        _item.setPhone(_tmpServerId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setEmail(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the callable is garbage-collected, because the
                // LiveData may re-run it for as long as it lives.
                _statement.release();
            }
        });
    }
}
