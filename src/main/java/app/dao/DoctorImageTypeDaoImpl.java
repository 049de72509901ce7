/*
 * Stores ReminderEntry objects in the doctor_image_types table through a Room database handle. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared DELETE statement. insert and
 * deleteAll each run in their own transaction, and replaceAll nests the inherited
 * delete-then-insert inside one outer transaction. getAll returns LiveData that re-runs its SELECT
 * while observed and the table changes, rebuilding each row as a ReminderEntry. Fields map to
 * columns by position: reminderId to __id, contactId to id, message to name, isSent to required.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ReminderEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorImageTypeDaoImpl extends DoctorImageTypeDao {
  // Every statement, transaction and invalidation watch in this class goes through this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReminderEntry> __insertionAdapterOfReminderEntry;

  // Compiled once and reused: each deleteAll borrows it with acquire and hands it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoctorImageTypeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderEntry = new EntityInsertionAdapter<ReminderEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that clashes with an existing key replaces the old row instead of failing the
        // whole batch.
        return "INSERT OR REPLACE INTO `doctor_image_types` (`__id`,`id`,`name`,`required`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderEntry entity) {
        // Each nullable getter binds SQL NULL when it returns null, so no field throws on a
        // missing value.
        if (entity.getReminderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getReminderId());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContactId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true binds 1, false binds 0, and null stays NULL;
        // getAll reverses this mapping.
        if (entity.getIsSent() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getIsSent() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM doctor_image_types";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens, and the finally block returns it
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ReminderEntry> records) {
    // deleteAll and insert each open their own transaction; this outer one makes them commit
    // together, so a failing insert also undoes the delete.
    __db.beginTransaction();
    try {
      super.replaceAll(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReminderEntry>> getAll() {
    // Each column is aliased to its own name so the lookups by name below find it.
    final String _sql = "SELECT `doctor_image_types`.`__id` AS `__id`, `doctor_image_types`.`id` AS `id`, `doctor_image_types`.`name` AS `name`, `doctor_image_types`.`required` AS `required` FROM doctor_image_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on first observation and again after writes to doctor_image_types
    // while the LiveData is active; false means no transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"doctor_image_types"}, false, new Callable<List<ReminderEntry>>() {
      @Override
      @Nullable
      public List<ReminderEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // Sized to the row count up front, so the list never grows while it fills.
          final List<ReminderEntry> _result = new ArrayList<ReminderEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReminderEntry _item;
            _item = new ReminderEntry();
            final Long _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
            }
            _item.setReminderId(_tmpReminderId);
            final Long _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            }
            _item.setContactId(_tmpContactId);
            final String _tmpMessage;
            // getString returns null for a NULL column, so name needs no isNull check.
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final Boolean _tmpIsSent;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSent);
            }
            if (_tmp == null) {
              _tmpIsSent = null;
            } else {
              // Any non-zero value reads as true, e.g. 1 gives true and 0 gives false; NULL stays
              // null.
              _tmpIsSent = _tmp != 0;
            }
            _item.setIsSent(_tmpIsSent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed column lookup or read does not leak the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<ReminderEntry> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so either every record is written or none
      // is.
      __insertionAdapterOfReminderEntry.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
