/*
 * Stores and reads AddressRecord objects in the competitor table through Room. Writes take one of
 * two prepared paths, each inside a database transaction: a reusable INSERT OR REPLACE adapter for
 * lists, and a shared DELETE statement that clears the table. getAll returns a LiveData that
 * re-queries the table whenever Room reports a change to competitor while it is observed, so
 * inserts, deletes and replaceAll reach observers without polling. The column-to-property mapping
 * used when binding must stay the mirror of the one used when reading rows back.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.AddressRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompetitorDaoImpl extends CompetitorDao {
    private final RoomDatabase database;

    /**
     * Holds the compiled insert statement; each insert call binds every record's four properties
     * in column order.
     */
    private final EntityInsertionAdapter<AddressRecord> insertionAdapter;

    /**
     * Empties the whole table; deleteAll borrows it and hands it back, so the compiled statement
     * is reused between calls.
     */
    private final SharedSQLiteStatement deleteStatement;

    public CompetitorDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AddressRecord>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a record whose key already matches an existing row overwrites
                // that row instead of making the insert throw.
                return "INSERT OR REPLACE INTO `competitor` (`__id`,`id`,`name`,`shortName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AddressRecord entity) {
                // Placeholders are 1-based and follow the column list above: getAddressId fills
                // __id, getPostalCode fills id, getCity fills name and getStreet fills shortName.
                // The null checks keep a null Long from being unboxed by bindLong.
                if (entity.getAddressId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getAddressId());
                }
                if (entity.getPostalCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getPostalCode());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCity());
                }
                if (entity.getStreet() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStreet());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM competitor";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Skipped if the delete throws, so endTransaction() rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void replaceAll(final List<AddressRecord> allItems) {
        // Wraps the inherited replaceAll in one transaction, so whatever writes it makes commit
        // together. If one throws, endTransaction runs without setTransactionSuccessful and rolls
        // them all back.
        database.beginTransaction();
        try {
            super.replaceAll(allItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<AddressRecord>> getAll() {
        final String _sql = "SELECT `competitor`.`__id` AS `__id`, `competitor`.`id` AS `id`, `competitor`.`name` AS `name`, `competitor`.`shortName` AS `shortName` FROM competitor";
        // Has zero bind arguments; the query is kept for the LiveData's lifetime and given back to
        // Room's pool in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's invalidation tracker reruns call() each time the competitor table changes; false
        // means the read is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"competitor"}, false, new Callable<List<AddressRecord>>() {
            @Override
            public List<AddressRecord> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<AddressRecord> _result = new ArrayList<AddressRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AddressRecord _item;
                        _item = new AddressRecord();
                        final Long _tmp;
                        // Numeric columns are checked with isNull first because getLong returns a
                        // primitive and cannot carry NULL; text columns go straight to getString.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfId);
                        }
                        // The read mapping mirrors bind: __id goes back to setAddressId, id to
                        // setPostalCode, name to setCity and shortName to setStreet. Changing one
                        // side without the other would swap fields on a round trip.
                        _item.setAddressId(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _item.setPostalCode(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setCity(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfShortName);
                        _item.setStreet(_tmp_3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when getColumnIndexOrThrow throws
                    // for a missing column.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<AddressRecord> allItems) {
        // Rejects a call made from inside Room's suspending-transaction context before this method
        // opens its own blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and runs the insert once per element within this transaction, so a
            // failure part-way leaves none of the list stored.
            insertionAdapter.insert(allItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
