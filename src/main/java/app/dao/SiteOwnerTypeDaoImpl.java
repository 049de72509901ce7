/*
 * Provides Room-style data access to the site_owner_types table, storing ItemEntity rows as a
 * local key __id, an id and a name. All writes run inside a database transaction: one reusable
 * insert-or-replace statement, one shared delete statement, and a replaceAll that wraps the
 * superclass logic. Reads return LiveData that the invalidation tracker re-queries whenever
 * site_owner_types changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SiteOwnerTypeDaoImpl extends SiteOwnerTypeDao
{
  private final androidx.room.RoomDatabase database;
  /**
   * Because the insert is INSERT OR REPLACE, a row whose key already exists is overwritten rather
   * than failing.
   */
  private final androidx.room.EntityInsertionAdapter<ItemEntity> insertionAdapter;
  private final androidx.room.SharedSQLiteStatement deleteAllQuery;
  public SiteOwnerTypeDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ItemEntity>(database) {

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `site_owner_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ItemEntity entity) {
        // Each nullable field is bound as SQL NULL when absent. Positions 1 to 3 follow the column
        // order in createQuery.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else statement.bindLong(1, entity.getLocalId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else statement.bindString(3, entity.getName());
      }
    };
    this.deleteAllQuery = new androidx.room.SharedSQLiteStatement(database) {

      @Override
      public String createQuery() {
        return "DELETE FROM site_owner_types";
      }
    };
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The acquired statement is released in finally, even if the delete throws.
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // If the delete threw, setTransactionSuccessful was skipped, so ending the transaction here
      // rolls it back.
      this.database.endTransaction();
      this.deleteAllQuery.release(_stmt);
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceAll(final List<ItemEntity> ownerTypes) {
    this.database.beginTransaction();
    try {
      // If the base call throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every write it made.
      super.replaceAll(ownerTypes);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<ItemEntity>> getAll() {
    final String _sql = "SELECT `site_owner_types`.`__id` AS `__id`, `site_owner_types`.`id` AS `id`, `site_owner_types`.`name` AS `name` FROM site_owner_types";
    // The query has zero bind arguments. It lives as long as the returned LiveData and is released
    // in finalize.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not run inside a transaction. The Callable runs again on
    // each invalidation of site_owner_types.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"site_owner_types"}, false, new Callable<List<ItemEntity>>() {

      @Override
      public List<ItemEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOf__id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            _item = new ItemEntity();
            final Long _tmp;
            // An explicit null check keeps NULL distinct: a row with __id NULL yields localId
            // null, where getLong alone would return 0.
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else _tmp = _cursor.getLong(_cursorIndexOf__id);
            _item.setLocalId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmp_1);
            final String _tmp_2;
            // No null check is needed here, since getString returns null for an SQL NULL name.
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmp_2);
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
  public void insertAll(final List<ItemEntity> ownerTypes) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All entities are inserted in one transaction, so if any insert throws, none of them are
      // kept.
      this.insertionAdapter.insert(ownerTypes);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
