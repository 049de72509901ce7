/*
 * Stores BadgeRecord objects in the tour_purposes table through Room and serves all rows as
 * LiveData. Three columns are used: __id takes getBadgeId, id takes getIssuedAt and name takes
 * getIssuer, and the read in getAll maps them back the same way. insert writes a list with INSERT
 * OR REPLACE in one transaction, deleteAll clears the table with a shared statement, and
 * replaceAll runs the parent's version inside one transaction. The LiveData reruns its query
 * whenever Room sees tour_purposes change while it is observed.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.BadgeRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TourPurposeDaoImpl extends MarketListDao {
    private final RoomDatabase database;

    /**
     * Reused by every insert call; binds three values per record in column order.
     */
    private final EntityInsertionAdapter<BadgeRecord> insertionAdapter;

    /**
     * Shared DELETE for the whole table, borrowed and returned by each deleteAll call.
     */
    private final SharedSQLiteStatement deleteStatement;

    public TourPurposeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BadgeRecord>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a record whose key matches an existing row overwrite that row
                // instead of making the insert throw.
                return "INSERT OR REPLACE INTO `tour_purposes` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BadgeRecord entity) {
                // Nullable Longs are checked before bindLong, which takes a primitive; a null
                // badge id or issuedAt binds NULL.
                if (entity.getBadgeId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getBadgeId());
                }
                if (entity.getIssuedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getIssuedAt());
                }
                if (entity.getIssuer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getIssuer());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM tour_purposes";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and returned in finally after
        // endTransaction, whether or not the delete succeeded.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only when executeUpdateDelete returns normally; without it, endTransaction
            // discards the delete.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(final List<BadgeRecord> areas) {
        // The inherited replaceAll runs inside this one transaction, so its writes commit or roll
        // back as a unit.
        database.beginTransaction();
        try {
            super.replaceAll(areas);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BadgeRecord>> getAll() {
        final String _sql = "SELECT `tour_purposes`.`__id` AS `__id`, `tour_purposes`.`id` AS `id`, `tour_purposes`.`name` AS `name` FROM tour_purposes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only tour_purposes is watched, and false keeps the read outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"tour_purposes"}, false, new Callable<List<BadgeRecord>>() {
            @Override
            public List<BadgeRecord> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Sized to the row count; an empty table gives an empty list.
                    final List<BadgeRecord> _result = new ArrayList<BadgeRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BadgeRecord _item;
                        _item = new BadgeRecord();
                        final Long _tmp;
                        // isNull is checked first because getLong returns a primitive and cannot
                        // carry NULL.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setBadgeId(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _item.setIssuedAt(_tmp_1);
                        final String _tmp_2;
                        // name is read directly with getString and handed to setIssuer, mirroring
                        // slot 3 of bind.
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setIssuer(_tmp_2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a column lookup that throws still frees
                    // it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the acquired query to Room's pool when this callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<BadgeRecord> areas) {
        // Refuses to open a blocking transaction from inside Room's suspending-transaction
        // context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every element is inserted within this transaction; an exception on any one leaves
            // the table unchanged.
            insertionAdapter.insert(areas);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
