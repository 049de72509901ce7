/*
 * Stores FlagRecord objects in the `invoice_types` table and reads them back as an observable
 * list. The insert adapter and the mapping callback link the record's fields to differently named
 * columns: userId to `__id`, groupId to `id`, enabled to `isActive`, nickname to `name`, deleted
 * to `isCashPaymentAllowed` and archived to `isCreditPaymentAllowed`. The three Boolean fields are
 * stored as 1, 0 or NULL. replaceAll wraps the inherited delete-then-insert in one outer
 * transaction so that both steps commit together. getAll reruns its query whenever the table
 * changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.FlagRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class InvoiceTypeDaoImpl extends InvoiceTypeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FlagRecord> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public InvoiceTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FlagRecord>(database) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 follow this column list, so bind must keep the same order. A row that
        // clashes with an existing key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `invoice_types` (`__id`,`id`,`isActive`,`name`,`isCashPaymentAllowed`,`isCreditPaymentAllowed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FlagRecord value) {
        // Position 1 (`__id`) takes userId and position 2 (`id`) takes groupId; a null value is
        // written as NULL.
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUserId());
        }

        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getGroupId());
        }

        // A Boolean is written as 1 for true, 0 for false and NULL when the field is null, so all
        // three states survive a round trip. Positions 5 and 6 use the same scheme.
        final Integer _tmp;
        if (value.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }

        if (value.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNickname());
        }

        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.getArchived() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getArchived() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every row in the table in one statement.
        final String query = "DELETE FROM invoice_types";
        return query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call if it comes from inside a suspending transaction. The shared
    // statement is released in finally even when the delete throws.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void replaceAll(final List<FlagRecord> types) {
    // deleteAll and insertAll each open their own transaction, which nests inside this outer one.
    // If insertAll throws, the whole outer transaction rolls back, so the earlier delete is undone
    // and the old rows remain.
    database.beginTransaction();
    try {
      super.replaceAll(types);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<FlagRecord>> getAll() {
    final String _sql = "SELECT `invoice_types`.`__id` AS `__id`, `invoice_types`.`id` AS `id`, `invoice_types`.`isActive` AS `isActive`, `invoice_types`.`name` AS `name`, `invoice_types`.`isCashPaymentAllowed` AS `isCashPaymentAllowed`, `invoice_types`.`isCreditPaymentAllowed` AS `isCreditPaymentAllowed` FROM invoice_types";
    // The query takes no arguments, so it has zero bind slots. It stays with the LiveData and
    // reruns whenever `invoice_types` changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"invoice_types"}, false, new Callable<List<FlagRecord>>() {
      @Override
      public List<FlagRecord> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by column name, so `isCashPaymentAllowed` feeds deleted and
          // `isCreditPaymentAllowed` feeds archived, matching the insert mapping.
          final int _cursorIndexOfLocalUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCashPaymentAllowed");
          final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditPaymentAllowed");
          final List<FlagRecord> _result = new ArrayList<FlagRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlagRecord _item;
            _item = new FlagRecord();
            final Long _tmpLocalUserId;
            if (_cursor.isNull(_cursorIndexOfLocalUserId)) {
              _tmpLocalUserId = null;
            } else {
              _tmpLocalUserId = _cursor.getLong(_cursorIndexOfLocalUserId);
            }
            _item.setUserId(_tmpLocalUserId);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Boolean _tmpEnabled;
            final Integer _tmp;
            // Any non-zero integer reads as true, so a stored 2 becomes true and 0 becomes false.
            // NULL stays null.
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp != 0;
            }
            _item.setEnabled(_tmpEnabled);
            // getString gives null for a NULL `name`, so no isNull check is needed here.
            _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
            _item.setDeleted(_tmpDeleted);
            final Boolean _tmpArchived;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            }
            if (_tmp_2 == null) {
              _tmpArchived = null;
            } else {
              _tmpArchived = _tmp_2 != 0;
            }
            _item.setArchived(_tmpArchived);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool once the callback is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<FlagRecord> types) {
    // The whole list is inserted in one transaction, so a failure partway through leaves none of
    // it written.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(types);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
