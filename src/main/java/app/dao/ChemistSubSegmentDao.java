package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.SlotRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Access object for chemist_sub_segments, rows keyed by the local __id and grouped by chemistId.
 */
public final class ChemistSubSegmentDao extends DoctorRecordDao {
    private final j_2 database;

    private final c_2<SlotRecord> insertionAdapter;

    private final q_2 deleteAllStatement;

    private final q_2 deleteByChemistStatement;

    public ChemistSubSegmentDao(final j_2 __db) {
        this.database = __db;
        this.insertionAdapter = new c_2<SlotRecord>(__db) {
            @Override
            public String d() {
                // OR REPLACE makes a row with an existing key overwrite the stored one; a null
                // __id is bound as NULL.
                return "INSERT OR REPLACE INTO `chemist_sub_segments` (`__id`,`id`,`chemistId`,`subSegmentId`,`subSegmentName`,`segmentId`,`segmentName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final f_2 statement,
                    final SlotRecord entity) {
                // Every nullable field binds SQL NULL instead of a value, keeping the seven
                // placeholders in column order.
                if (entity.getLocalId() == null) {
                    statement.c0(1);
                } else {
                    statement.E(1, entity.getLocalId());
                }
                if (entity.getId() == null) {
                    statement.c0(2);
                } else {
                    statement.E(2, entity.getId());
                }
                if (entity.getChemistId() == null) {
                    statement.c0(3);
                } else {
                    statement.E(3, entity.getChemistId());
                }
                if (entity.getSubSegmentId() == null) {
                    statement.c0(4);
                } else {
                    statement.E(4, entity.getSubSegmentId());
                }
                if (entity.getSubSegmentName() == null) {
                    statement.c0(5);
                } else {
                    statement.n(5, entity.getSubSegmentName());
                }
                if (entity.getSegmentId() == null) {
                    statement.c0(6);
                } else {
                    statement.E(6, entity.getSegmentId());
                }
                if (entity.getSegmentName() == null) {
                    statement.c0(7);
                } else {
                    statement.n(7, entity.getSegmentName());
                }
            }
        };
        this.deleteAllStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM chemist_sub_segments";
                return _query;
            }
        };
        // Fixed-text statement reused from a pool for per-chemist deletes.
        this.deleteByChemistStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM chemist_sub_segments WHERE chemistId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByParentId(final Long id) {
        database.b();
        final f_2 _stmt = deleteByChemistStatement.a();
        // A null id binds NULL, and "chemistId = ?" never matches NULL, so no rows are deleted.
        if (id == null) {
            _stmt.c0(1);
        } else {
            _stmt.E(1, id);
        }
        // The transaction begins only after binding, and the statement is returned to the pool in
        // finally whether or not the delete succeeds.
        database.c();
        try {
            _stmt.p();
            database.u();
        } finally {
            database.g();
            // Returning the statement after ending the transaction leaves it free for the next
            // caller.
            deleteByChemistStatement.f(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // Same pattern as the per-chemist delete but with no parameters, clearing the whole table.
        database.b();
        final f_2 _stmt = deleteAllStatement.a();
        database.c();
        try {
            _stmt.p();
            database.u();
        } finally {
            database.g();
            deleteAllStatement.f(_stmt);
        }
    }

    @Override
    public void replaceByParentId(final Long id,
            final List<SlotRecord> items) {
        // Runs the inherited delete-then-insert in one transaction, so readers never see the
        // chemist with its rows removed but not yet re-added.
        database.c();
        try {
            super.replaceByParentId(id, items);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<List<SlotRecord>> getRecords(final Long id) {
        final String _sql = "SELECT `chemist_sub_segments`.`__id` AS `__id`, `chemist_sub_segments`.`id` AS `id`, `chemist_sub_segments`.`chemistId` AS `chemistId`, `chemist_sub_segments`.`subSegmentId` AS `subSegmentId`, `chemist_sub_segments`.`subSegmentName` AS `subSegmentName`, `chemist_sub_segments`.`segmentId` AS `segmentId`, `chemist_sub_segments`.`segmentName` AS `segmentName` FROM chemist_sub_segments WHERE chemistId=?";
        // Pooled query with one argument slot; it is released only when the callable is finalized.
        final m _statement = m.g(_sql, 1);
        // As with the delete, a null id matches no rows, so the LiveData emits an empty list.
        if (id == null) {
            _statement.c0(1);
        } else {
            _statement.E(1, id);
        }
        // Observes only chemist_sub_segments; a change to that table re-runs the query with the
        // bound id.
        return database.i().d(new String[] {"chemist_sub_segments"}, false, new Callable<List<SlotRecord>>() {
            @Override
            public List<SlotRecord> call() {
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, not per row.
                    final int _cursorIndexOfZoneId = b_2.c(_cursor, "__id");
                    final int _cursorIndexOfShiftId = b_2.c(_cursor, "id");
                    final int _cursorIndexOfSlotId = b_2.c(_cursor, "chemistId");
                    final int _cursorIndexOfDayIndex = b_2.c(_cursor, "subSegmentId");
                    final int _cursorIndexOfZoneName = b_2.c(_cursor, "subSegmentName");
                    final int _cursorIndexOfCapacity = b_2.c(_cursor, "segmentId");
                    final int _cursorIndexOfRemark = b_2.c(_cursor, "segmentName");
                    final List<SlotRecord> _result = new ArrayList<SlotRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SlotRecord _item = new SlotRecord();
                        // Numeric columns check isNull first because getLong would turn NULL into
                        // 0.
                        final Long _tmpZoneId;
                        if (_cursor.isNull(_cursorIndexOfZoneId)) {
                            _tmpZoneId = null;
                        } else {
                            _tmpZoneId = _cursor.getLong(_cursorIndexOfZoneId);
                        }
                        _item.setLocalId(_tmpZoneId);
                        final Long _tmpShiftId;
                        if (_cursor.isNull(_cursorIndexOfShiftId)) {
                            _tmpShiftId = null;
                        } else {
                            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
                        }
                        _item.setId(_tmpShiftId);
                        final Long _tmpSlotId;
                        if (_cursor.isNull(_cursorIndexOfSlotId)) {
                            _tmpSlotId = null;
                        } else {
                            _tmpSlotId = _cursor.getLong(_cursorIndexOfSlotId);
                        }
                        _item.setChemistId(_tmpSlotId);
                        final Long _tmpDayIndex;
                        if (_cursor.isNull(_cursorIndexOfDayIndex)) {
                            _tmpDayIndex = null;
                        } else {
                            _tmpDayIndex = _cursor.getLong(_cursorIndexOfDayIndex);
                        }
                        _item.setSubSegmentId(_tmpDayIndex);
                        final String _tmpZoneName;
                        // Text columns need no null check; getString gives null for a NULL column.
                        _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                        _item.setSubSegmentName(_tmpZoneName);
                        final Long _tmpCapacity;
                        if (_cursor.isNull(_cursorIndexOfCapacity)) {
                            _tmpCapacity = null;
                        } else {
                            _tmpCapacity = _cursor.getLong(_cursorIndexOfCapacity);
                        }
                        _item.setSegmentId(_tmpCapacity);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        _item.setSegmentName(_tmpRemark);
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
    public void insertAll(final List<SlotRecord> items) {
        // The whole list is inserted inside one transaction, so a failure part way leaves none of
        // the rows.
        database.b();
        database.c();
        try {
            insertionAdapter.h(items);
            database.u();
        } finally {
            database.g();
        }
    }

}
