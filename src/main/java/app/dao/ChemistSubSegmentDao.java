/*
 * Stores SlotRecord objects in the chemist_sub_segments table and reads them back, using Room's
 * runtime classes for the operations it overrides from DoctorRecordDao. The constructor builds
 * three write helpers once: an insert-or-replace adapter, a statement that deletes every row and a
 * statement that deletes by chemistId. Each delete and insert runs in its own database
 * transaction. replaceByParentId wraps the inherited replace in an outer transaction, so its steps
 * commit or roll back together. getRecords returns LiveData that runs the query again, filtered by
 * chemistId, each time Room reports a change to the table.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.SlotRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChemistSubSegmentDao extends DoctorRecordDao {
    /**
     * Every statement, transaction and invalidation tracker used below comes from this one
     * database, supplied at construction.
     */
    private final RoomDatabase database;

    /**
     * Its query lists seven columns in a fixed order, and bind must fill them at the same indexes,
     * 1 to 7; changing one without the other puts values in the wrong columns.
     */
    private final EntityInsertionAdapter<SlotRecord> insertionAdapter;

    /**
     * acquire hands out a shared compiled statement, and release in a finally block returns it, so
     * repeated deletes reuse the same compiled SQL.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByChemistStatement;

    public ChemistSubSegmentDao(final RoomDatabase __db) {
        this.database = __db;
        // The adapter and statements only hold SQL and binding code at this point; Room compiles
        // each one the first time it is acquired.
        this.insertionAdapter = new EntityInsertionAdapter<SlotRecord>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that collides with an existing key or unique value
                // overwrites the stored row instead of failing the batch.
                return "INSERT OR REPLACE INTO `chemist_sub_segments` (`__id`,`id`,`chemistId`,`subSegmentId`,`subSegmentName`,`segmentId`,`segmentName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final SlotRecord entity) {
                // SlotRecord properties map to columns by position: zoneId to __id, shiftId to id,
                // slotId to chemistId, dayIndex to subSegmentId, zoneName to subSegmentName,
                // capacity to segmentId and remark to segmentName. A null Long would throw when
                // unboxed into bindLong, so each null is bound as SQL NULL instead.
                if (entity.getZoneId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getZoneId());
                }
                if (entity.getShiftId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getShiftId());
                }
                if (entity.getSlotId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getSlotId());
                }
                if (entity.getDayIndex() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDayIndex());
                }
                if (entity.getZoneName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getZoneName());
                }
                if (entity.getCapacity() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getCapacity());
                }
                if (entity.getRemark() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRemark());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chemist_sub_segments";
                return _query;
            }
        };
        this.deleteByChemistStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binding NULL here deletes nothing, because a SQL comparison with NULL is never
                // true.
                final String _query = "DELETE FROM chemist_sub_segments WHERE chemistId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByParentId(final Long id) {
        // Room throws here if this blocking call is made inside a suspending (coroutine)
        // transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByChemistStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // release runs after endTransaction and inside finally, so the shared statement goes
            // back even when the delete fails.
            deleteByChemistStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes rows for every chemist; on an empty table this simply deletes zero rows.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void replaceByParentId(final Long id,
            final List<SlotRecord> items) {
        // Transactions opened during the inherited replace nest inside this one. Their changes
        // commit only at this endTransaction, and a failure that skips setTransactionSuccessful
        // rolls all of them back.
        database.beginTransaction();
        try {
            super.replaceByParentId(id, items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<SlotRecord>> getRecords(final Long id) {
        // Each column is aliased to its own name so that the getColumnIndexOrThrow lookups below
        // can find it; the single ? takes the chemistId.
        final String _sql = "SELECT `chemist_sub_segments`.`__id` AS `__id`, `chemist_sub_segments`.`id` AS `id`, `chemist_sub_segments`.`chemistId` AS `chemistId`, `chemist_sub_segments`.`subSegmentId` AS `subSegmentId`, `chemist_sub_segments`.`subSegmentName` AS `subSegmentName`, `chemist_sub_segments`.`segmentId` AS `segmentId`, `chemist_sub_segments`.`segmentName` AS `segmentName` FROM chemist_sub_segments WHERE chemistId=?";
        // Taken from Room's query pool with one argument slot; the bound query stays attached to
        // the LiveData and runs again on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and chemistId=NULL matches no row, so the LiveData then emits an
        // empty list.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        // Any write to chemist_sub_segments, including rows for other chemists, runs call again
        // and emits a fresh list; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"chemist_sub_segments"}, false, new Callable<List<SlotRecord>>() {
            @Override
            public List<SlotRecord> call() {
                // false tells Room not to copy the cursor into memory, and null passes no
                // cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up once per run, and getColumnIndexOrThrow throws if a
                    // column is missing rather than reading the wrong one. Reading reverses the
                    // bind mapping: __id back into zoneId, id into shiftId, and so on.
                    final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistId");
                    final int _cursorIndexOfDayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentId");
                    final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentName");
                    final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
                    // Sized from the row count; when no rows match, the result is an empty list,
                    // never null.
                    final List<SlotRecord> _result = new ArrayList<SlotRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SlotRecord _item = new SlotRecord();
                        final Long _tmpZoneId;
                        // Numeric columns check isNull first because getLong cannot return null;
                        // the check keeps a NULL column as null on the SlotRecord.
                        if (_cursor.isNull(_cursorIndexOfZoneId)) {
                            _tmpZoneId = null;
                        } else {
                            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
                        }
                        _item.setZoneId(_tmpZoneId);
                        final Long _tmpShiftId;
                        if (_cursor.isNull(_cursorIndexOfShiftId)) {
                            _tmpShiftId = null;
                        } else {
                            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
                        }
                        _item.setShiftId(_tmpShiftId);
                        final Long _tmpSlotId;
                        if (_cursor.isNull(_cursorIndexOfSlotId)) {
                            _tmpSlotId = null;
                        } else {
                            _tmpSlotId = _cursor.getLong(_cursorIndexOfSlotId);
                        }
                        _item.setSlotId(_tmpSlotId);
                        final Long _tmpDayIndex;
                        if (_cursor.isNull(_cursorIndexOfDayIndex)) {
                            _tmpDayIndex = null;
                        } else {
                            _tmpDayIndex = _cursor.getLong(_cursorIndexOfDayIndex);
                        }
                        _item.setDayIndex(_tmpDayIndex);
                        final String _tmpZoneName;
                        // Text columns skip the isNull check because getString returns null for a
                        // NULL column.
                        _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                        _item.setZoneName(_tmpZoneName);
                        final Long _tmpCapacity;
                        if (_cursor.isNull(_cursorIndexOfCapacity)) {
                            _tmpCapacity = null;
                        } else {
                            _tmpCapacity = _cursor.getLong(_cursorIndexOfCapacity);
                        }
                        _item.setCapacity(_tmpCapacity);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _item.setRemark(_tmpRemark);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if reading a row throws.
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
    public void insertAll(final List<SlotRecord> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes in one transaction, so if any item fails, the items already
            // written are rolled back too.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
