/*
 * Stores ProductTag rows in the doctor_categories table and exposes them as observable LiveData
 * through Room. Writes use a reusable insertion adapter and a shared delete-all statement, each
 * inside a transaction. replaceAll wraps the inherited clear-then-insert steps in one outer
 * transaction, so both steps commit or roll back together. getAll does not query right away; it
 * registers a callable that Room runs again whenever the table changes.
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

import app.model.ProductTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DoctorCategoryDaoImpl extends DoctorCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductTag> __insertAdapterOfProductTag;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DoctorCategoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds getTagId to __id, getProductId to id and getTagName to name, in placeholder order;
    // null fields bind as NULL and a conflicting row is replaced.
    this.__insertAdapterOfProductTag = new EntityInsertionAdapter<ProductTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `doctor_categories` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductTag entity) {
        if (entity.getTagId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getTagId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getTagName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagName());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_categories";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Shared compiled statement, returned in the finally block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ProductTag> items) {
    // clear and insert each open their own transaction, and those nest inside this one; on
    // Android, an inner transaction that ends without being marked successful rolls back the outer
    // one too, so a failed insert does not leave the table cleared.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProductTag>> getAll() {
    final String _sql = "SELECT `doctor_categories`.`__id` AS `__id`, `doctor_categories`.`id` AS `id`, `doctor_categories`.`name` AS `name` FROM doctor_categories";
    // The query takes no arguments and lives as long as the callable, so it is released in
    // finalize rather than after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again after each change to doctor_categories, so observers get a fresh list
    // after every write; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doctor_categories"}, false, new Callable<List<ProductTag>>() {
      @Override
      public List<ProductTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ProductTag> _result = new ArrayList<ProductTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTag _item;
            _item = new ProductTag();
            final Long _tmp;
            // Both numeric columns are checked for NULL so that absent values reach the setters as
            // null.
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOf__id);
            }
            _item.setTagId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setTagName(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement must stay usable for the next
          // run.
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
  public void insert(final List<ProductTag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, and an exception on any row rolls back all
      // of them.
      __insertAdapterOfProductTag.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
