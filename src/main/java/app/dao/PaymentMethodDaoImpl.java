package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.MarkerRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.f_2;

public final class PaymentMethodDaoImpl extends BrandListDao {
    private final j_2 database;

    private final c_2<MarkerRecord> insertionAdapter;

    private final q_2 deleteStatement;

    public PaymentMethodDaoImpl(j_2 database) {
        this.database = database;
        // Binds one entity per row into the insert below; column order in the SQL must match the
        // bind indexes 1 to 4 used in g.
        this.insertionAdapter = new c_2<MarkerRecord>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE means a row whose key already exists is overwritten rather
                // than rejected, so inserting the same list twice leaves one copy of each row.
                return "INSERT OR REPLACE INTO `paymentMethods` (`__id`,`id`,`name`,`bankAccountRequired`) VALUES (?,?,?,?)";
            }

            @Override
            public void g(f_2 statement, MarkerRecord entity) {
                // Every nullable field is bound as SQL NULL when absent instead of being skipped,
                // so a reused statement never keeps a value from the previous entity.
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
                if (entity.getName() == null) {
                    statement.c0(3);
                } else {
                    statement.n(3, entity.getName());
                }
                // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL, so three states survive the round trip.
                final Integer _tmp;
                if (entity.getBankAccountRequired() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getBankAccountRequired() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.c0(4);
                } else {
                    statement.E(4, _tmp);
                }
            }
        };
        this.deleteStatement = new q_2(database) {
            @Override
            public String d() {
                final String query = "DELETE FROM paymentMethods";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // The delete statement is acquired before the transaction opens and released in finally,
        // so it is returned even when the delete throws.
        database.b();
        final f_2 statement = deleteStatement.a();
        database.c();
        try {
            statement.p();
            // Marks the transaction successful; if p() throws, this is skipped and g() rolls the
            // delete back.
            database.u();
        } finally {
            database.g();
            deleteStatement.f(statement);
        }
    }

    @Override
    public void replaceAll(final List<MarkerRecord> brands) {
        // The inherited replaceAll runs inside one transaction, so a failure partway leaves the
        // old rows in place rather than a half-replaced table.
        database.c();
        try {
            super.replaceAll(brands);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<List<MarkerRecord>> getAll() {
        final String _sql = "SELECT `paymentMethods`.`__id` AS `__id`, `paymentMethods`.`id` AS `id`, `paymentMethods`.`name` AS `name`, `paymentMethods`.`bankAccountRequired` AS `bankAccountRequired` FROM paymentMethods";
        final m _statement = m.g(_sql, 0);
        // The query is tied to the paymentMethods table, so the LiveData re-runs call() whenever
        // that table changes.
        return database.i().d(new String[]{"paymentMethods"}, false, new Callable<List<MarkerRecord>>() {
            @Override
            public List<MarkerRecord> call() {
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
                    final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
                    final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
                    final int _cursorIndexOfBankAccountRequired = n1.b_2.c(_cursor, "bankAccountRequired");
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
                        if (_cursor.isNull(_cursorIndexOfBankAccountRequired)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfBankAccountRequired);
                        }
                        // Reverses the insert mapping: any non-zero integer reads as true, NULL
                        // reads as null, 0 as false.
                        _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setBankAccountRequired(_tmp_3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The prepared query is shared by every re-run of call(), so it is released only when
            // the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<MarkerRecord> brands) {
        database.b();
        database.c();
        try {
            // All entities are inserted in one transaction; an exception on any row rolls back the
            // whole list.
            insertionAdapter.h(brands);
            database.u();
        } finally {
            database.g();
        }
    }
}
