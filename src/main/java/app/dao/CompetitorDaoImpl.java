package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.AddressRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.f_2;

public final class CompetitorDaoImpl extends ItemListDao2 {
    private final j_2 database;

    private final c_2<AddressRecord> insertionAdapter;

    private final q_2 deleteStatement;

    public CompetitorDaoImpl(j_2 database) {
        this.database = database;
        // Binds one AddressRecord into indexes 1 to 4, matching the insert column order.
        this.insertionAdapter = new c_2<AddressRecord>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE overwrites a row with the same key rather than raising a
                // constraint error.
                return "INSERT OR REPLACE INTO `competitor` (`__id`,`id`,`name`,`shortName`) VALUES (?,?,?,?)";
            }

            @Override
            public void g(f_2 statement, AddressRecord entity) {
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
                // shortName is bound as NULL when absent, like the other nullable fields, so no
                // earlier value stays bound.
                if (entity.getShortName() == null) {
                    statement.c0(4);
                } else {
                    statement.n(4, entity.getShortName());
                }
            }
        };
        this.deleteStatement = new q_2(database) {
            @Override
            public String d() {
                final String query = "DELETE FROM competitor";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally on every path.
        database.b();
        final f_2 statement = deleteStatement.a();
        database.c();
        try {
            statement.p();
            // Skipped if the delete throws, so g() rolls the delete back.
            database.u();
        } finally {
            database.g();
            deleteStatement.f(statement);
        }
    }

    @Override
    public void replaceAll(final List<AddressRecord> allItems) {
        // One transaction around the inherited replaceAll keeps the table from ending up half
        // replaced.
        database.c();
        try {
            super.replaceAll(allItems);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<List<AddressRecord>> getAll() {
        final String _sql = "SELECT `competitor`.`__id` AS `__id`, `competitor`.`id` AS `id`, `competitor`.`name` AS `name`, `competitor`.`shortName` AS `shortName` FROM competitor";
        final m _statement = m.g(_sql, 0);
        // Tied to the competitor table; each write there re-runs call().
        return database.i().d(new String[]{"competitor"}, false, new Callable<List<AddressRecord>>() {
            @Override
            public List<AddressRecord> call() {
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
                    final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
                    final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
                    final int _cursorIndexOfShortName = n1.b_2.c(_cursor, "shortName");
                    final List<AddressRecord> _result = new ArrayList<AddressRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AddressRecord _item;
                        _item = new AddressRecord();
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
                        final String _tmp_3;
                        // A NULL shortName reads back as null through getString.
                        _tmp_3 = _cursor.getString(_cursorIndexOfShortName);
                        _item.setShortName(_tmp_3);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The prepared query lives as long as the LiveData callable, because it is re-run on
            // each change.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<AddressRecord> allItems) {
        database.b();
        database.c();
        try {
            // Inserted in one transaction, so a failing row rolls back the whole list.
            insertionAdapter.h(allItems);
            database.u();
        } finally {
            database.g();
        }
    }
}
