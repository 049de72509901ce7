/*
 * Keeps key/value string pairs in shared_pref_table through Room. Writes go through an INSERT OR
 * REPLACE adapter for one entity and a DELETE that takes the key as its parameter. replaceByKey
 * wraps the superclass replaceByKey in one transaction. Three LiveData readers query the table
 * again whenever it changes: every row for a key, only the first row for a key, or every row.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.KeyValueEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SharedPrefDaoImpl extends PriceListDao {
  private final RoomDatabase __db;

  /**
   * Inserts a single KeyValueEntity per call; OR REPLACE replaces a row that breaks a uniqueness
   * constraint instead of failing.
   */
  private final EntityInsertionAdapter<KeyValueEntity> __insertionAdapterOfKeyValueEntity;

  /**
   * Pooled DELETE whose only parameter is the key; deleteByKey binds it after each acquire, so a
   * previous call's key is never reused.
   */
  private final SharedSQLiteStatement __deleteAdapterOfKeyValueEntity;

  public SharedPrefDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueEntity = new EntityInsertionAdapter<KeyValueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shared_pref_table` (`__id`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final KeyValueEntity value) {
        // Each nullable field is bound as SQL NULL when absent, in the order __id, key, value used
        // by createQuery.
        if (value.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocalId());
        }
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
      }
    };
    this.__deleteAdapterOfKeyValueEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shared_pref_table where `key` == ?";
      }
    };
  }

  @Override
  public void insert(final KeyValueEntity item) {
    // Room's guard against this blocking write running on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back when setTransactionSuccessful() was never
      // reached, for example when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    // The delete statement is borrowed from the adapter and must be handed back with release() once
    // it has run, which the finally block always does.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfKeyValueEntity.acquire();
    // A null key binds SQL NULL, and `key` == NULL is never true in SQLite, so deleteByKey(null)
    // removes nothing. A key such as "theme" removes every row with exactly that key, not just
    // one.
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfKeyValueEntity.release(_stmt);
    }
  }

  @Override
  public void replaceByKey(final String key, final KeyValueEntity value) {
    // Transactions opened by what the superclass replaceByKey calls nest inside this one, so its
    // work commits or rolls back as a whole.
    __db.beginTransaction();
    try {
      super.replaceByKey(key, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<KeyValueEntity>> getAllByKey(final String key) {
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table WHERE `key`==?";
    // One bind argument; the pooled query is held until the callable's finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteByKey, a null key matches no row, so this LiveData then always holds an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room queries the table again on a background thread after any change to shared_pref_table,
    // even for other keys, while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shared_pref_table"}, false, new Callable<List<KeyValueEntity>>() {
      @Override
      public List<KeyValueEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Presized from getCount(); no rows for the key gives an empty list.
          final List<KeyValueEntity> _result = new ArrayList<KeyValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyValueEntity _item;
            _item = new KeyValueEntity();
            final Long _tmpRowId;
            // getLong has no null result, so isNull decides whether __id is null; the text columns
            // are read directly with getString.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setLocalId(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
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

  @Override
  public LiveData<KeyValueEntity> getByKey(final String key) {
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table WHERE `key`==?";
    // The key is bound once here and used again on every later run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Same trigger table as getAllByKey, but this callable yields a single entity or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shared_pref_table"}, false, new Callable<KeyValueEntity>() {
      @Override
      public KeyValueEntity call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueEntity _result;
          // Only the first row is mapped. With no match, the LiveData value is null; if several
          // rows share the key, which one is returned depends on SQLite's row order, as the query
          // has no ORDER BY.
          if (_cursor.moveToFirst()) {
            _result = new KeyValueEntity();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.setLocalId(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<KeyValueEntity>> getAll() {
    final String _sql = "SELECT `shared_pref_table`.`__id` AS `__id`, `shared_pref_table`.`key` AS `key`, `shared_pref_table`.`value` AS `value` FROM shared_pref_table";
    // No bind arguments: every key and value in the table is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"shared_pref_table"}, false, new Callable<List<KeyValueEntity>>() {
      @Override
      public List<KeyValueEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Presized from getCount(); an empty table gives an empty list.
          final List<KeyValueEntity> _result = new ArrayList<KeyValueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyValueEntity _item;
            _item = new KeyValueEntity();
            final Long _tmpRowId;
            // isNull guards __id because getLong would give a number for NULL.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setLocalId(_tmpRowId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the callable is collected.
        _statement.release();
      }
    });
  }
}
