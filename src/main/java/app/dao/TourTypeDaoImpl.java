/*
 * Stores and reads CategoryLink objects in the tour_types table through Room. linkId is written to
 * __id, categoryId to id and label to name, and getAll maps them back the same way. insert adds a
 * list under INSERT OR REPLACE, deleteAll empties the table, and replaceAll wraps the superclass
 * replaceAll in one transaction. getAll returns LiveData that rebuilds the full list after each
 * change to tour_types.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.CategoryLink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TourTypeDaoImpl extends UnitDao {
  private final RoomDatabase __db;

  /**
   * Runs its INSERT once per item; OR REPLACE replaces a conflicting row instead of aborting the
   * list.
   */
  private final EntityInsertionAdapter<CategoryLink> __insertionAdapterOfCategoryLink;

  /**
   * Pooled DELETE for all of tour_types; every acquire() is matched by release() in deleteAll.
   */
  private final SharedSQLiteStatement __deleteAdapterOfCategoryLink;

  public TourTypeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryLink = new EntityInsertionAdapter<CategoryLink>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tour_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CategoryLink value) {
        // Null getters bind SQL NULL; placeholders 1 to 3 follow the column list __id, id, name.
        if (value.getLinkId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLinkId());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCategoryId());
        }
        if (value.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLabel());
        }
      }
    };
    this.__deleteAdapterOfCategoryLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tour_types";
      }
    };
  }

  @Override
  public void insert(final List<CategoryLink> items) {
    // One transaction for the list makes the write all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryLink.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfCategoryLink.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfCategoryLink.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<CategoryLink> items) {
    // Transactions begun by the calls the superclass makes nest in this one, so they commit or
    // roll back together.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CategoryLink>> getAll() {
    final String _sql = "SELECT `tour_types`.`__id` AS `__id`, `tour_types`.`id` AS `id`, `tour_types`.`name` AS `name` FROM tour_types";
    // No bind arguments; the query object is kept until the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() again on a background thread whenever tour_types is invalidated while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tour_types"}, false, new Callable<List<CategoryLink>>() {
      @Override
      public List<CategoryLink> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount() presizes the list; an empty table gives an empty list.
          final List<CategoryLink> _result = new ArrayList<CategoryLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryLink _item;
            _item = new CategoryLink();
            final Long _tmpRowId;
            // getLong cannot return null, so a stored NULL __id or id is detected with isNull
            // first and kept as null.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setLinkId(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setCategoryId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setLabel(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
