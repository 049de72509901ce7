package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.BadgeRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.f_2;

public final class SolteTorDaoImpl extends MarketListDao {
    private final j_2 database;

    private final c_2<BadgeRecord> insertionAdapter;

    private final q_2 deleteStatement;

    public SolteTorDaoImpl(j_2 database) {
        this.database = database;
        // Binds one BadgeRecord into indexes 1 to 3, matching the column order of the insert.
        this.insertionAdapter = new c_2<BadgeRecord>(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE replaces a row with an existing key, so repeated inserts do
                // not create duplicates.
                return "INSERT OR REPLACE INTO `tour_purposes` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void g(f_2 statement, BadgeRecord entity) {
                // Null ids and names are bound as NULL explicitly, so no earlier value stays bound
                // on the reused statement.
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
            }
        };
        this.deleteStatement = new q_2(database) {
            @Override
            public String d() {
                final String query = "DELETE FROM tour_purposes";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // The statement is released in finally whether or not the delete commits.
        database.b();
        final f_2 statement = deleteStatement.a();
        database.c();
        try {
            statement.p();
            database.u();
        } finally {
            database.g();
            deleteStatement.f(statement);
        }
    }

    @Override
    public void replaceAll(final List<BadgeRecord> areas) {
        // The inherited replaceAll runs inside one transaction, so an exception leaves the
        // previous rows untouched.
        database.c();
        try {
            super.replaceAll(areas);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public LiveData<List<BadgeRecord>> getAll() {
        final String _sql = "SELECT `tour_purposes`.`__id` AS `__id`, `tour_purposes`.`id` AS `id`, `tour_purposes`.`name` AS `name` FROM tour_purposes";
        final m _statement = m.g(_sql, 0);
        // Re-runs on every change to tour_purposes.
        return database.i().d(new String[]{"tour_purposes"}, false, new Callable<List<BadgeRecord>>() {
            @Override
            public List<BadgeRecord> call() {
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
                    final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
                    final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
                    final List<BadgeRecord> _result = new ArrayList<BadgeRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BadgeRecord _item;
                        _item = new BadgeRecord();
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
                        // getString returns null for a NULL column, so no isNull check is needed
                        // here.
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is collected, because every
            // invalidation re-runs the same query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<BadgeRecord> areas) {
        database.b();
        database.c();
        try {
            // All-or-nothing insert: any failure rolls back the whole list.
            insertionAdapter.h(areas);
            database.u();
        } finally {
            database.g();
        }
    }
}
