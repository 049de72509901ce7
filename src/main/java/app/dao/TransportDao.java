/*
 * Keeps the transports table in step with lists of CategoryMeta through Room. insertAll writes
 * with INSERT OR REPLACE, deleteAll clears the table, and replaceAll runs the parent's replacement
 * inside one transaction. observeAll returns a LiveData list that Room re-queries after writes to
 * transports. CategoryMeta fields map by position, the same way on insert and on read: refId to
 * __id, metaId to id, and note to name. The constructor builds the insertion adapter and the
 * shared delete statement once, and each write reuses them on the same RoomDatabase.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.CategoryMeta;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TransportDao extends RecordListDao {
  private final androidx.room.RoomDatabase __db;
  /**
   * Binds the three CategoryMeta fields in column order. A row with a conflicting key overwrites
   * the stored one.
   */
  private final androidx.room.EntityInsertionAdapter<CategoryMeta> __insertionAdapterOfTransportEntity;
  /**
   * A single compiled DELETE, acquired and released on each deleteAll call.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransportDao(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransportEntity = new androidx.room.EntityInsertionAdapter<CategoryMeta>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `transports` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CategoryMeta entity) {
        // A null id binds NULL, because bindLong needs a primitive and unboxing null would throw.
        if (entity.getRefId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getRefId());
        }
        if (entity.getMetaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMetaId());
        }
        if (entity.getNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNote());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transports";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if reached inside a suspending transaction, since this call blocks.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // In finally, so _stmt is passed to release() even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<CategoryMeta> items) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() only follows a normal return from super.replaceAll;
      // endTransaction() runs regardless.
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CategoryMeta>> observeAll() {
    final String _sql = "SELECT `transports`.`__id` AS `__id`, `transports`.`id` AS `id`, `transports`.`name` AS `name` FROM transports";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() again after each change to transports, so observers get the whole table
    // every time. The SQL has no ORDER BY, so the row order is not guaranteed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transports"}, false, new Callable<List<CategoryMeta>>() {
      @Override
      public List<CategoryMeta> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final List<CategoryMeta> _result = new ArrayList<CategoryMeta>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryMeta _item;
            final Long _tmpRefId;
            // isNull guards the Long ids, which getLong cannot return as null. note uses
            // getString, which already yields null for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpMetaId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpMetaId = null;
            } else {
              _tmpMetaId = _cursor.getLong(_cursorIndexOfId_1);
            }
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfName);
            _item = new CategoryMeta();
            _item.setRefId(_tmpRefId);
            _item.setMetaId(_tmpMetaId);
            _item.setNote(_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query only when the Callable is collected, because each re-run reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<CategoryMeta> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits an empty transaction and changes nothing.
      __insertionAdapterOfTransportEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
