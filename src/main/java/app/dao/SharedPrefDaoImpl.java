package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.KeyValueEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room DAO over shared_pref_table, storing rows of `__id`, `key` and `value`; every write runs
 * inside its own database transaction.
 */
public final class SharedPrefDaoImpl extends PriceListDao {
  private final j_2 __db;

  private final c_2<KeyValueEntity> __insertionAdapterOfKeyValueEntity;

  private final q_2 __deleteAdapterOfKeyValueEntity;

  public SharedPrefDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueEntity = new c_2<KeyValueEntity>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row whose `__id` already exists is overwritten rather than
        // rejected.
        return "INSERT OR REPLACE INTO `shared_pref_table` (`__id`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final KeyValueEntity value) {
        // A null `__id` is bound as SQL NULL, which SQLite treats as a request for a new row id
        // when `__id` is the integer primary key.
        if (value.c() == null) {
          statement.c0(1);
        } else {
          statement.E(1, value.c());
        }
        if (value.a() == null) {
          statement.c0(2);
        } else {
          statement.n(2, value.a());
        }
        if (value.b() == null) {
          statement.c0(3);
        } else {
          statement.n(3, value.b());
        }
      }
    };
    this.__deleteAdapterOfKeyValueEntity = new q_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM shared_pref_table where `key` == ?";
      }
    };
  }

  @Override
  public void insert(final KeyValueEntity item) {
    // The check comes before the transaction is opened, so a misuse fails before any transaction
    // state exists.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfKeyValueEntity.i(item);
      __db.u();
    } finally {
      // Ending the transaction in finally rolls back when u() was never reached, for example when
      // the insert throws.
      __db.g();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.b();
    // The delete statement is borrowed from the adapter and must be handed back with f() once it
    // has run, which the finally block always does.
    final f_2 _stmt = __deleteAdapterOfKeyValueEntity.a();
    // A null key binds NULL, and `key == NULL` is never true in SQL, so no rows are deleted.
    if (key == null) {
      _stmt.c0(1);
    } else {
      _stmt.n(1, key);
    }
    __db.c();
    try {
      _stmt.p();
      __db.u();
    } finally {
      __db.g();
      __deleteAdapterOfKeyValueEntity.f(_stmt);
    }
  }

  @Override
  public void replaceByKey(final String key, final KeyValueEntity value) {
    // The outer transaction makes the inherited delete-then-insert atomic, so observers never see
    // the key missing in between.
    __db.c();
    try {
      super.replaceByKey(key, value);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<KeyValueEntity>> getAllByKey(final String key) {
    // With a null key the `==` comparison matches nothing, so the list is empty.
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table WHERE `key`==?";
    final m _statement = m.g(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.n(_argIndex, key);
    }
    // The query reruns whenever shared_pref_table is invalidated, and results are delivered
    // through LiveData.
    return __db.i().d(new String[]{"shared_pref_table"}, false, new Callable<List<KeyValueEntity>>() {
      @Override
      public List<KeyValueEntity> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfKey = b_2.c(_cursor, "key");
          final int _cursorIndexOfValue = b_2.c(_cursor, "value");
          // getCount() presizes the list to exactly the number of matching rows.
          final List<KeyValueEntity> _result = new ArrayList<KeyValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyValueEntity _item;
            _item = new KeyValueEntity();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.f(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.d(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.e(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as the LiveData, so it is released only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<KeyValueEntity> getByKey(final String key) {
    // Same query as getAllByKey, but only the first row is read, so duplicate keys yield an
    // arbitrary one.
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table WHERE `key`==?";
    final m _statement = m.g(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.n(_argIndex, key);
    }
    return __db.i().d(new String[]{"shared_pref_table"}, false, new Callable<KeyValueEntity>() {
      @Override
      public KeyValueEntity call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfKey = b_2.c(_cursor, "key");
          final int _cursorIndexOfValue = b_2.c(_cursor, "value");
          final KeyValueEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new KeyValueEntity();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.f(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.d(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.e(_tmpValue);
          } else {
            // No matching row yields null, and the LiveData emits null instead of an empty entity.
            _result = null;
          }
          return _result;
        } finally {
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
  public LiveData<List<KeyValueEntity>> getAll() {
    // Unfiltered query, so every stored pair is loaded on each table change.
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table";
    final m _statement = m.g(_sql, 0);
    return __db.i().d(new String[]{"shared_pref_table"}, false, new Callable<List<KeyValueEntity>>() {
      @Override
      public List<KeyValueEntity> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfKey = b_2.c(_cursor, "key");
          final int _cursorIndexOfValue = b_2.c(_cursor, "value");
          final List<KeyValueEntity> _result = new ArrayList<KeyValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyValueEntity _item;
            _item = new KeyValueEntity();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.f(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.d(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.e(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
