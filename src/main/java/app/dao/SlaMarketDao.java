/*
 * Keeps DeadlineRecord objects in the sla_market table for ReminderDao, mapping deadlineId to
 * marketId, dueDate to createdAt through DateConverter, and reminder to marketEntityJson. Single
 * inserts and full deletes run in their own transactions using statements built once in the
 * constructor. deleteByIds compiles its SQL on each call because the length of the IN list varies.
 * replaceAll wraps the inherited replace in one outer transaction. getAll returns LiveData that
 * reads the whole table again whenever Room reports a change to sla_market.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.converter.DateConverter;
import app.model.DeadlineRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SlaMarketDao extends ReminderDao{
    private final RoomDatabase database;

    /**
     * Its three listed columns must match bind indexes 1 to 3 in the same order.
     */
    private final EntityInsertionAdapter<DeadlineRecord> insertionAdapter;

    private final SharedSQLiteStatement updateStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public SlaMarketDao(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DeadlineRecord>(__db) {
            @Override
            public String createQuery() {
                // A record that collides with an existing key or unique value overwrites the
                // stored row.
                return "INSERT OR REPLACE INTO `sla_market` (`marketId`,`createdAt`,`marketEntityJson`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DeadlineRecord entity) {
                // Positions follow the column list: 1 is marketId, 2 is createdAt and 3 is
                // marketEntityJson. Each null is bound as SQL NULL rather than being unboxed into
                // bindLong.
                if (entity.getDeadlineId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDeadlineId());
                }
                final Long _tmp;
                // dueDate passes through the converter, and a null Long result is bound as NULL.
                _tmp = DateConverter.toTimestamp(entity.getDueDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                if (entity.getReminder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getReminder());
                }
            }
        };
        this.updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE sla_market SET createdAt = ? WHERE marketId = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sla_market";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Empties the table in one transaction; the shared statement is released in finally
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        database.assertNotSuspendingTransaction();
        // Built on each call because the number of placeholders depends on how many ids are
        // passed, so a single shared prepared statement cannot serve every call.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sla_market where marketId IN (");
        // ids must not be null, since size() is called on it directly. For three ids, the SQL
        // becomes DELETE FROM sla_market where marketId IN (?,?,?). An empty list gives IN (),
        // which SQLite accepts and which deletes nothing.
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // Placeholders are 1-based and bound in list order. A null id binds NULL, which matches no
        // row, and a repeated id still deletes its row only once.
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // If the delete throws, the transaction ends without being marked successful, so no rows
        // are removed.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceAll(final DeadlineRecord reminder, final List<Long> ids) {
        // The inherited replaceAll runs inside this transaction. Any transactions opened by its
        // writes nest here, so every change commits at this endTransaction or rolls back together.
        database.beginTransaction();
        try {
            super.replaceAll(reminder, ids);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<DeadlineRecord>> getAll() {
        // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite
        // produces.
        final String _sql = "SELECT `sla_market`.`marketId` AS `marketId`, `sla_market`.`createdAt` AS `createdAt`, `sla_market`.`marketEntityJson` AS `marketEntityJson` FROM sla_market";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only sla_market is observed; each write to it runs call again and emits the new list.
        return database.getInvalidationTracker().createLiveData(new String[] {"sla_market"}, false, new Callable<List<DeadlineRecord>>() {
            @Override
            public List<DeadlineRecord> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfMarketEntityJson = CursorUtil.getColumnIndexOrThrow(_cursor, "marketEntityJson");
                    final List<DeadlineRecord> _result = new ArrayList<DeadlineRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeadlineRecord _item = new DeadlineRecord();
                        final Long _tmpMarketId;
                        // isNull guards keep NULL marketId and createdAt values as null, because
                        // getLong cannot return null.
                        if (_cursor.isNull(_cursorIndexOfMarketId)) {
                            _tmpMarketId = null;
                        } else {
                            _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                        }
                        _item.setDeadlineId(_tmpMarketId);
                        final Long _createdAtTmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _createdAtTmp = null;
                        } else {
                            _createdAtTmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Calendar _tmpCreatedAt;
                        // A NULL createdAt column maps back to a null Calendar through the
                        // converter.
                        _tmpCreatedAt = DateConverter.toCalendar(_createdAtTmp);
                        _item.setDueDate(_tmpCreatedAt);
                        final String _tmpMarketEntityJson;
                        // getString returns null for a NULL marketEntityJson, so this read needs
                        // no guard.
                        _tmpMarketEntityJson = _cursor.getString(_cursorIndexOfMarketEntityJson);
                        _item.setReminder(_tmpMarketEntityJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // releases the pooled query once the observer is gone
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertReminder(final DeadlineRecord reminder) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One record in its own transaction; a failure rolls it back.
            insertionAdapter.insert(reminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
