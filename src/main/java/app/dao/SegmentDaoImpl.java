/*
 * Persists Segment objects in the segments table through Room and exposes two filtered live views
 * of it. The three Boolean flags forDoctor, forChemist and forProduct are stored as the integers 1
 * or 0, or as NULL, and turned back into Boolean on read. getAll returns only rows whose
 * forChemist column is 1, and getAllCached only rows whose forDoctor column is 1. Both LiveData
 * objects watch the whole segments table, so while observed, any insert, deleteAll or replaceAll
 * reruns both queries. Writes use a reusable INSERT OR REPLACE adapter and a shared DELETE
 * statement, each inside its own transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.Segment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SegmentDaoImpl extends SampleListDao {
    private final RoomDatabase database;

    /**
     * Compiled once and reused; each insert call binds six values per Segment in column order.
     */
    private final EntityInsertionAdapter<Segment> insertionAdapter;

    /**
     * Shared DELETE for the whole table, borrowed and returned by each deleteAll call.
     */
    private final SharedSQLiteStatement deleteStatement;

    public SegmentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Segment>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a Segment whose key matches an existing row overwrites that
                // row, so a repeated insert of the same list does not fail.
                return "INSERT OR REPLACE INTO `segments` (`__id`,`id`,`name`,`forDoctor`,`forChemist`,`forProduct`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Segment entity) {
                // Slots 1 and 2 take getLocalId and getId for __id and id, and slot 3 takes the
                // name. A null Long or String binds NULL instead of reaching bindLong or
                // bindString.
                if (entity.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getLocalId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                // Each flag goes through an Integer so that null survives: TRUE binds 1, FALSE
                // binds 0 and null binds NULL. Slots 4, 5 and 6 hold forDoctor, forChemist and
                // forProduct in that order.
                final Integer _tmp;
                if (entity.getForDoctor() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getForDoctor() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                // The same conversion applies to forChemist, which getAll filters on; only a TRUE
                // value here stores the 1 that makes the row appear in that list.
                final Integer _tmp_1;
                if (entity.getForChemist() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getForChemist() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                // forProduct is stored and read back, but neither query filters on it.
                final Integer _tmp_2;
                if (entity.getForProduct() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getForProduct() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_2);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM segments";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Borrowed before the transaction opens and released after endTransaction in the finally
        // block, whatever the outcome.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Commit is marked only after the delete succeeds; otherwise endTransaction() rolls it
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(final List<Segment> brands) {
        // Puts the inherited replaceAll inside a single transaction, so a failure anywhere in it
        // rolls back all of its writes.
        database.beginTransaction();
        try {
            super.replaceAll(brands);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Segment>> getAll() {
        // The filter compares to exactly 1, so a row whose forChemist is NULL or 0 is left out. A
        // stored 2 would also be left out, even though the read path turns 2 into true; insert
        // never writes 2.
        final String _sql = "SELECT `segments`.`__id` AS `__id`, `segments`.`id` AS `id`, `segments`.`name` AS `name`, `segments`.`forDoctor` AS `forDoctor`, `segments`.`forChemist` AS `forChemist`, `segments`.`forProduct` AS `forProduct` FROM segments WHERE forChemist = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tracks the whole segments table, so a change to any row reruns this query, even when
        // that row fails the filter.
        return database.getInvalidationTracker().createLiveData(new String[]{"segments"}, false, new Callable<List<Segment>>() {
            @Override
            public List<Segment> call() {
                // A plain query with no copy of the cursor and no cancellation signal; it runs
                // each time the tracker fires.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfForDoctor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forDoctor");
                    final int _cursorIndexOfForChemist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forChemist");
                    final int _cursorIndexOfForProduct = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forProduct");
                    // Capacity is the filtered row count; no matching rows gives an empty list.
                    final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Segment _item;
                        _item = new Segment();
                        final Long _tmp;
                        // __id and id are nullable Longs, so isNull is checked before getLong,
                        // which can only return a primitive.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setLocalId(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _item.setId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        // Each flag reads as null for NULL, false for 0 and true for any other
                        // value.
                        final Boolean _tmp_3;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfForDoctor)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfForDoctor);
                        }
                        _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setForDoctor(_tmp_3);
                        final Boolean _tmp_5;
                        final Integer _tmp_6;
                        // Every row here passed forChemist = 1, so setForChemist always receives
                        // true. forDoctor and forProduct keep whatever the row holds, including
                        // null.
                        if (_cursor.isNull(_cursorIndexOfForChemist)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfForChemist);
                        }
                        _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setForChemist(_tmp_5);
                        final Boolean _tmp_7;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfForProduct)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfForProduct);
                        }
                        _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
                        _item.setForProduct(_tmp_7);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query acquired in getAll once this callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Segment>> getAllCached() {
        // Uses the same columns and mapping as getAll but filters on forDoctor = 1 instead of
        // forChemist = 1. A Segment with both flags true appears in both lists.
        final String _sql = "SELECT `segments`.`__id` AS `__id`, `segments`.`id` AS `id`, `segments`.`name` AS `name`, `segments`.`forDoctor` AS `forDoctor`, `segments`.`forChemist` AS `forChemist`, `segments`.`forProduct` AS `forProduct` FROM segments WHERE forDoctor = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Also watches the whole segments table, so any write there reruns this query alongside
        // getAll's.
        return database.getInvalidationTracker().createLiveData(new String[]{"segments"}, false, new Callable<List<Segment>>() {
            @Override
            public List<Segment> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfForDoctor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forDoctor");
                    final int _cursorIndexOfForChemist = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forChemist");
                    final int _cursorIndexOfForProduct = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "forProduct");
                    final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Segment _item;
                        _item = new Segment();
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setLocalId(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _item.setId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final Boolean _tmp_3;
                        final Integer _tmp_4;
                        // Every row here passed forDoctor = 1, so setForDoctor always receives
                        // true. forChemist and forProduct keep whatever the row holds, including
                        // null.
                        if (_cursor.isNull(_cursorIndexOfForDoctor)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfForDoctor);
                        }
                        _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setForDoctor(_tmp_3);
                        final Boolean _tmp_5;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfForChemist)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfForChemist);
                        }
                        _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setForChemist(_tmp_5);
                        final Boolean _tmp_7;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfForProduct)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfForProduct);
                        }
                        _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
                        _item.setForProduct(_tmp_7);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands back the query acquired in getAllCached, separate from the one getAll
                // releases.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<Segment> brands) {
        // Refuses to start a blocking transaction from inside Room's suspending-transaction
        // context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each Segment is bound and inserted within this transaction; one failure leaves none
            // of the list written.
            insertionAdapter.insert(brands);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
