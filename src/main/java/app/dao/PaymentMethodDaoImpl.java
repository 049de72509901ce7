/*
 * Keeps MarkerRecord objects in the paymentMethods table through Room. It offers a list insert
 * that replaces clashing rows, a full-table delete, a transactional replaceAll around the parent's
 * logic, and a LiveData read of every row. The bankAccountRequired column holds the record's
 * pinned flag as an integer: true is written as 1, false as 0 and null as NULL, and on read any
 * nonzero value becomes true again. getAll's LiveData reruns its query whenever Room sees
 * paymentMethods change, so writes through insert, deleteAll or replaceAll reach observers.
 * Binding and reading share one column order and mapping, and the two must change together.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.MarkerRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentMethodDaoImpl extends BrandListDao {
    private final RoomDatabase database;

    /**
     * Reused for every insert call; the OR REPLACE clause lets a record whose key already exists
     * overwrite that row.
     */
    private final EntityInsertionAdapter<MarkerRecord> insertionAdapter;

    /**
     * A single shared DELETE that empties paymentMethods; each deleteAll call borrows it and
     * returns it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public PaymentMethodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MarkerRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `paymentMethods` (`__id`,`id`,`name`,`bankAccountRequired`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MarkerRecord entity) {
                // Bind slots 1 to 4 match the column list: getMarkerId goes to __id, getRefId to
                // id, getColorHex to name and getPinned to bankAccountRequired.
                if (entity.getMarkerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getMarkerId());
                }
                if (entity.getRefId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getRefId());
                }
                if (entity.getColorHex() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getColorHex());
                }
                // The Boolean is converted through an Integer so that null stays NULL rather than
                // being unboxed. For example, Boolean.TRUE becomes 1 and binds as the long 1, and
                // FALSE binds 0.
                final Integer _tmp;
                if (entity.getPinned() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getPinned() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM paymentMethods";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is borrowed before beginTransaction and released in the finally block
        // after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the transaction successful; if executeUpdateDelete() throws, this is skipped
            // and endTransaction() rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(final List<MarkerRecord> brands) {
        // A single outer transaction around the inherited replaceAll, so its writes commit
        // together or roll back together.
        database.beginTransaction();
        try {
            super.replaceAll(brands);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<MarkerRecord>> getAll() {
        final String _sql = "SELECT `paymentMethods`.`__id` AS `__id`, `paymentMethods`.`id` AS `id`, `paymentMethods`.`name` AS `name`, `paymentMethods`.`bankAccountRequired` AS `bankAccountRequired` FROM paymentMethods";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only paymentMethods is observed, so writes to other tables never rerun this query.
        return database.getInvalidationTracker().createLiveData(new String[]{"paymentMethods"}, false, new Callable<List<MarkerRecord>>() {
            @Override
            public List<MarkerRecord> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails with an exception if the selected column names
                    // ever drift from these literals.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBankAccountRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountRequired");
                    // Sized to the row count; no rows gives an empty list.
                    final List<MarkerRecord> _result = new ArrayList<MarkerRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MarkerRecord _item;
                        _item = new MarkerRecord();
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setMarkerId(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _item.setRefId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setColorHex(_tmp_2);
                        final Boolean _tmp_3;
                        final Integer _tmp_4;
                        // A stored 0 reads as false and 1 as true. Any other nonzero integer, such
                        // as 2, also reads as true, and NULL stays null. insert only ever writes
                        // 0, 1 or NULL.
                        if (_cursor.isNull(_cursorIndexOfBankAccountRequired)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfBankAccountRequired);
                        }
                        _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setPinned(_tmp_3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room once the callable is collected, since every
                // call() reuses the same acquired statement.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<MarkerRecord> brands) {
        // As in deleteAll, refuses to open a blocking transaction from inside Room's
        // suspending-transaction context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All elements are inserted within this one transaction; an exception on any element
            // leaves the table as it was.
            insertionAdapter.insert(brands);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
