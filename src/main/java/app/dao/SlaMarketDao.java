package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.converter.DateConverter;
import app.model.DeadlineRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room-style access object for the sla_market table, one row per marketId holding a creation time
 * and a JSON payload.
 */
public final class SlaMarketDao extends ReminderDao{
    private final j_2 database;

    private final c_2<DeadlineRecord> insertionAdapter;

    private final q_2 updateStatement;

    private final q_2 deleteAllStatement;

    public SlaMarketDao(final j_2 __db) {
        this.database = __db;
        this.insertionAdapter = new c_2<DeadlineRecord>(__db) {
            @Override
            public String d() {
                // OR REPLACE means inserting a record whose marketId already exists overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `sla_market` (`marketId`,`createdAt`,`marketEntityJson`) VALUES (?,?,?)";
            }

            @Override
            public void g(final f_2 statement,
                    final DeadlineRecord entity) {
                if (entity.getMarketId() == null) {
                    statement.c0(1);
                } else {
                    statement.E(1, entity.getMarketId());
                }
                // Dates are stored as a Long through DateConverter; a null date becomes SQL NULL
                // in column 2.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.c0(2);
                } else {
                    statement.E(2, _tmp);
                }
                if (entity.getMarketEntityJson() == null) {
                    statement.c0(3);
                } else {
                    statement.n(3, entity.getMarketEntityJson());
                }
            }
        };
        // Built and kept but never executed by any method of this class.
        this.updateStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "UPDATE sla_market SET createdAt = ? WHERE marketId = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM sla_market";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Checks the database may be used from this thread before any statement work starts.
        database.b();
        // The statement is borrowed from a shared pool and must be handed back in the finally
        // block, even when execution throws.
        final f_2 _stmt = deleteAllStatement.a();
        database.c();
        try {
            _stmt.p();
            // Marks the transaction successful; without this call the end-transaction call rolls
            // the delete back.
            database.u();
        } finally {
            database.g();
            deleteAllStatement.f(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        database.b();
        // The SQL text is built per call because the IN list length depends on ids.size().
        final StringBuilder _stringBuilder = n1.e_2.b();
        _stringBuilder.append("DELETE FROM sla_market where marketId IN (");
        // With an empty list the statement becomes "IN ()", so nothing is bound before execution.
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        n1.e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for each call and not returned to any pool, unlike the fixed-text
        // statements.
        final f_2 _stmt = database.d(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order; a null id binds NULL, which an IN test
        // never matches.
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.c0(_argIndex);
            } else {
                _stmt.E(_argIndex, _item);
            }
            _argIndex++;
        }
        database.c();
        try {
            _stmt.p();
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public void replaceAll(final DeadlineRecord reminder, final List<Long> ids) {
        // Wraps the inherited replace in one transaction so its steps commit or roll back
        // together.
        database.c();
        try {
            super.replaceAll(reminder, ids);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<List<DeadlineRecord>> getAll() {
        final String _sql = "SELECT `sla_market`.`marketId` AS `marketId`, `sla_market`.`createdAt` AS `createdAt`, `sla_market`.`marketEntityJson` AS `marketEntityJson` FROM sla_market";
        final m _statement = m.g(_sql, 0);
        return database.i().d(new String[] {"sla_market"}, false, new Callable<List<DeadlineRecord>>() {
            @Override
            public List<DeadlineRecord> call() {
                // Each rerun opens a new cursor; the finally block closes it even if mapping a row
                // throws.
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMarketId = b_2.c(_cursor, "marketId");
                    final int _cursorIndexOfCreatedAt = b_2.c(_cursor, "createdAt");
                    final int _cursorIndexOfMarketEntityJson = b_2.c(_cursor, "marketEntityJson");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, never null.
                    final List<DeadlineRecord> _result = new ArrayList<DeadlineRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeadlineRecord _item = new DeadlineRecord();
                        final Long _tmpMarketId;
                        if (_cursor.isNull(_cursorIndexOfMarketId)) {
                            _tmpMarketId = null;
                        } else {
                            _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                        }
                        _item.setMarketId(_tmpMarketId);
                        final Long _createdAtTmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _createdAtTmp = null;
                        } else {
                            _createdAtTmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        // A NULL createdAt column maps back to a null Date through the converter.
                        _tmpCreatedAt = DateConverter.toDate(_createdAtTmp);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpMarketEntityJson;
                        _tmpMarketEntityJson = _cursor.getString(_cursorIndexOfMarketEntityJson);
                        _item.setMarketEntityJson(_tmpMarketEntityJson);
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
        // Thread check first, then the transaction, so the insert commits only when the adapter
        // returns normally.
        database.b();
        database.c();
        try {
            insertionAdapter.i(reminder);
            database.u();
        } finally {
            database.g();
        }
    }

}
