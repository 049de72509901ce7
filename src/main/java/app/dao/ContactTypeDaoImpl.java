/*
 * Persists ProfileRecord objects in the contact_types table through Room and observes them as
 * LiveData. Fields map to columns by position: profileId to __id, accountId to id, displayName to
 * name, visible to requiredForDoctor and premium to requiredForChemist, and observeAll reads them
 * back the same way. Booleans are stored as 1, 0 or NULL. replaceAll runs the inherited
 * deleteAll-then-insertAll inside one outer transaction, so the delete and the insert commit
 * together.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.ProfileRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactTypeDaoImpl extends ContactTypeDao {
  private final RoomDatabase __db;

  /**
   * Used only by insertAll; OR REPLACE replaces a row that breaks a uniqueness constraint instead
   * of aborting the list.
   */
  private final EntityInsertionAdapter<ProfileRecord> __insertionAdapterOfProfileRecord;

  /**
   * Pooled DELETE for every row of contact_types, reused across deleteAll calls.
   */
  private final SharedSQLiteStatement __deleteAdapterOfProfileRecord;

  public ContactTypeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileRecord = new EntityInsertionAdapter<ProfileRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_types` (`__id`,`id`,`name`,`requiredForDoctor`,`requiredForChemist`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProfileRecord value) {
        // bindLong and bindString need values, so each nullable getter is tested and a null
        // becomes SQL NULL at the same placeholder.
        if (value.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getProfileId());
        }
        if (value.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getAccountId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDisplayName());
        }
        // The Boolean visible becomes 1 or 0 for SQLite, and null stays null so it binds as SQL
        // NULL; for example, Boolean.TRUE stores 1 in requiredForDoctor.
        final Integer _tmp;
        if (value.getVisible() == null) {
          _tmp = null;
        } else {
          _tmp = value.getVisible() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Same conversion for premium, which is written to requiredForChemist at placeholder 5.
        final Integer _tmp_1;
        if (value.getPremium() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPremium() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfProfileRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contact_types";
      }
    };
  }

  @Override
  public void insertAll(final List<ProfileRecord> items) {
    // One transaction for the whole list makes the insert all-or-nothing and avoids a separate
    // commit for every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileRecord.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement must be returned with release() even when execution throws.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfProfileRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfProfileRecord.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ProfileRecord> items) {
    // deleteAll and insertAll each begin their own transaction, and these nest inside this one. If
    // insertAll throws, this transaction is never marked successful, so the delete is rolled back
    // too and the old rows stay.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProfileRecord>> observeAll() {
    final String _sql = "SELECT `contact_types`.`__id` AS `__id`, `contact_types`.`id` AS `id`, `contact_types`.`name` AS `name`, `contact_types`.`requiredForDoctor` AS `requiredForDoctor`, `contact_types`.`requiredForChemist` AS `requiredForChemist` FROM contact_types";
    // No bind arguments; the pooled query is given back only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() again on a background thread whenever contact_types changes while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_types"}, false, new Callable<List<ProfileRecord>>() {
      @Override
      public List<ProfileRecord> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRequiredForDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredForDoctor");
          final int _cursorIndexOfRequiredForChemist = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredForChemist");
          final List<ProfileRecord> _result = new ArrayList<ProfileRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileRecord _item;
            _item = new ProfileRecord();
            final Long _tmpRowId;
            // getLong has no null result, so isNull decides first whether __id and id come back as
            // null or as a number.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setProfileId(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setAccountId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setDisplayName(_tmpName);
            final Boolean _tmpRequiredDoctor;
            final Integer _tmp;
            // Any nonzero integer reads back as true: a stored 2 becomes Boolean.TRUE, 0 becomes
            // FALSE, and NULL stays null.
            if (_cursor.isNull(_cursorIndexOfRequiredForDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequiredForDoctor);
            }
            _tmpRequiredDoctor = _tmp == null ? null : _tmp != 0;
            // requiredForDoctor feeds the visible property, the reverse of the bind side.
            _item.setVisible(_tmpRequiredDoctor);
            final Boolean _tmpRequiredChemist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredForChemist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredForChemist);
            }
            _tmpRequiredChemist = _tmp_1 == null ? null : _tmp_1 != 0;
            // requiredForChemist feeds premium, the reverse of placeholder 5 in bind.
            _item.setPremium(_tmpRequiredChemist);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
