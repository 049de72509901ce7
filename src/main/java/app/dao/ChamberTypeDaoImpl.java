/*
 * Stores and reads ChamberType rows in the chamber_types table, with localId in __id, id in id and
 * name in name. Each write runs in its own database transaction: bulk inserts reuse one INSERT OR
 * REPLACE adapter, the table-wide delete reuses one shared compiled statement, and replaceAll runs
 * the inherited replaceAll inside one outer transaction. getAll returns LiveData that Room's
 * invalidation tracker recomputes after each write to chamber_types.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ChamberType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChamberTypeDaoImpl extends ClearableListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChamberType> __insertionAdapterOfChamberType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChamberTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChamberType = new EntityInsertionAdapter<ChamberType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint overwrite
        // that row instead of failing the whole insert.
        return "INSERT OR REPLACE INTO `chamber_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChamberType value) {
        // Bind positions 1 to 3 follow the column order in the INSERT text, so the two must change
        // together; a null field is written as SQL NULL.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chamber_types";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out here and returned in the finally block, so it goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(List<ChamberType> items) {
    // If the inherited replaceAll throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back all the database work it did.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChamberType>> getAll() {
    final String _sql = "SELECT `chamber_types`.`__id` AS `__id`, `chamber_types`.`id` AS `id`, `chamber_types`.`name` AS `name` FROM chamber_types";
    // Pooled query with no bind arguments; every recompute reuses it, and it is returned to the
    // pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes trigger a recompute; false means the query itself is
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chamber_types"}, false, new Callable<List<ChamberType>>() {
      @Override
      public List<ChamberType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final List<ChamberType> _result = new ArrayList<ChamberType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChamberType _item;
            _item = new ChamberType();
            final Long _tmpRowId;
            // The nullable Long columns are checked for NULL first because getLong returns a
            // primitive and cannot express null.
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
            // Strings are read without a NULL check; Android's SQLite cursor returns null for a
            // NULL text column.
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
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<ChamberType> types) {
    // All items go in within one transaction, so a failure on any item also undoes the earlier
    // ones; an empty list commits without writing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChamberType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
