/*
 * Stores ExpenseType objects in the expense_types table as local id, id, name and an imageRequired
 * flag kept as an integer. Writes use an INSERT OR REPLACE adapter and a shared DELETE statement,
 * each in its own transaction off the main thread. replaceAll runs deleteAll and then insertAll
 * inside one outer transaction, so both commit or neither does. getAll returns LiveData that
 * re-reads the whole table on every change Room reports and turns each row back into an
 * ExpenseType.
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

import app.model.ExpenseType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExpenseTypeDaoImpl extends ExpenseTypeDao {
    private final RoomDatabase database;

    /**
     * Prepared once and reused for every element of each insertAll call.
     */
    private final EntityInsertionAdapter<ExpenseType> insertionAdapter;

    /**
     * Shared compiled DELETE, acquired and released around each deleteAll.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public ExpenseTypeDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ExpenseType>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `expense_types` (`__id`,`id`,`name`,`imageRequired`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
                // Absent Long and String fields bind SQL NULL, because bindLong cannot take a null
                // Long.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                final Integer _tmp;
                // The Boolean is stored as 1 for true, 0 for false and NULL when unset, which
                // keeps three states in one integer column.
                _tmp = value.getImageRequired() == null ? null : (value.getImageRequired() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp.longValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM expense_types";
                return query;
            }
        };
    }

    @Override
    public void replaceAll(List<ExpenseType> list) {
        // If the insert throws after the delete has run, the delete is rolled back too, since the
        // nested transactions belong to this one.
        database.beginTransaction();
        try {
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even if the delete throws.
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
    public LiveData<List<ExpenseType>> getAll() {
        // Columns are aliased to their own names for the by-name index lookups below, which throw
        // if any column is missing.
        final String _sql = "SELECT `expense_types`.`__id` AS `__id`, `expense_types`.`id` AS `id`, `expense_types`.`name` AS `name`, `expense_types`.`imageRequired` AS `imageRequired` FROM expense_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"expense_types"}, false, new Callable<List<ExpenseType>>() {
            @Override
            public List<ExpenseType> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRequired");
                    // Sized from getCount; an empty table gives an empty list.
                    final List<ExpenseType> _result = new ArrayList<ExpenseType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ExpenseType _item;
                        _item = new ExpenseType();
                        final Long _tmpRowId;
                        // __id and id are boxed, so a NULL column stays null rather than becoming
                        // a number.
                        if (_cursor.isNull(_cursorIndexOfRowId)) {
                            _tmpRowId = null;
                        } else {
                            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                        }
                        _item.setLocalId(_tmpRowId);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final Boolean _tmpImageRequired;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageRequired)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfImageRequired);
                        }
                        // Any nonzero integer reads as true: a stored 1 or 2 gives true, 0 gives
                        // false and NULL gives null.
                        _tmpImageRequired = _tmp == null ? null : _tmp != 0;
                        _item.setImageRequired(_tmpImageRequired);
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

    @Override
    public void insertAll(final List<ExpenseType> list) {
        // Room throws here on the main thread unless main-thread queries are allowed.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // An empty list inserts nothing, and the transaction commits with no change.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
