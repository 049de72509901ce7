/*
 * Stores and reads AccompanyDTO rows in the accompany_with_user_roles table on a RoomDatabase. The
 * constructor builds two reusable statements: an INSERT OR REPLACE adapter that insert uses, and a
 * DELETE for the whole table that deleteAll uses. replaceAll runs the superclass replaceAll inside
 * one transaction. getAll returns LiveData whose query runs again whenever the table is
 * invalidated, rebuilding the full list each time.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.AccompanyDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccompanyRoleDaoImpl extends BrandDao {
  private final RoomDatabase __db;

  /**
   * Runs its INSERT once per item; OR REPLACE means a row that breaks a uniqueness constraint on
   * the table replaces the old row instead of failing the batch.
   */
  private final EntityInsertionAdapter<AccompanyDTO> __insertionAdapterOfAccompanyDTO;

  /**
   * Room pools this statement, so every acquire() must be matched by a release() once the
   * statement has run.
   */
  private final SharedSQLiteStatement __deleteAdapterOfAccompanyDTO;

  public AccompanyRoleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccompanyDTO = new EntityInsertionAdapter<AccompanyDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accompany_with_user_roles` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccompanyDTO value) {
        // Each nullable field is checked first because bindLong and bindString only take real
        // values; placeholders 1 to 3 must stay in the same order as the column list in
        // createQuery.
        if (value.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
      }
    };
    this.__deleteAdapterOfAccompanyDTO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM accompany_with_user_roles";
      }
    };
  }

  @Override
  public void insert(final List<AccompanyDTO> items) {
    // The whole list goes in under one transaction, so if any item throws, none of the list is
    // kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccompanyDTO.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAdapterOfAccompanyDTO.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfAccompanyDTO.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<AccompanyDTO> items) {
    // This outer transaction has no suspending-transaction check; transactions opened by the calls
    // the superclass makes nest inside it, so that work commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AccompanyDTO>> getAll() {
    final String _sql = "SELECT `accompany_with_user_roles`.`__id` AS `__id`, `accompany_with_user_roles`.`id` AS `id`, `accompany_with_user_roles`.`name` AS `name` FROM accompany_with_user_roles";
    // The query has no bind arguments; the pooled object is kept for the life of the callable
    // below and given back in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, Room runs call() again on a background thread after each
    // change to accompany_with_user_roles; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"accompany_with_user_roles"}, false, new Callable<List<AccompanyDTO>>() {
      @Override
      public List<AccompanyDTO> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount() presizes the list; an empty table gives an empty list, never null.
          final List<AccompanyDTO> _result = new ArrayList<AccompanyDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccompanyDTO _item;
            _item = new AccompanyDTO();
            final Long _tmpRowId;
            // getLong cannot return null, so isNull is checked first; otherwise a stored NULL __id
            // would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setLocalId(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and returns the query object to Room's pool.
        _statement.release();
      }
    });
  }
}
