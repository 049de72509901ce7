/*
 * Reads and writes UserAccount objects as rows of the visit_types table through Room. Field names
 * and columns differ: the two id fields go to __id and id, the username to name, and the three
 * Boolean flags to customerRequired, doctorRequired and siteRequired, stored as 1, 0 or NULL.
 * Writes run in transactions, and replaceAll wraps the inherited replace logic in one outer
 * transaction. The three read methods return LiveData that Room queries again whenever visit_types
 * changes, either for all rows or for rows whose customerRequired or siteRequired column equals 1.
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

import app.model.UserAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VisitTypeDaoImpl extends ProductDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertAll; OR REPLACE makes a row that conflicts on a unique
   * constraint replace the existing row.
   */
  private final EntityInsertionAdapter<UserAccount> __insertAdapterOfUserAccount;

  /**
   * Compiled DELETE of every visit_types row, shared across deleteAll calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisitTypeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserAccount = new EntityInsertionAdapter<UserAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `visit_types` (`__id`,`id`,`name`,`customerRequired`,`doctorRequired`,`siteRequired`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserAccount entity) {
        // Positions follow the INSERT column list: getUserId fills __id and getTerritoryId fills
        // id, each as NULL when absent.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        if (entity.getTerritoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTerritoryId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        // SQLite has no Boolean type, so true becomes 1, false becomes 0 and null becomes NULL; an
        // account with getIsAdmin true stores customerRequired = 1.
        final Integer _tmp;
        if (entity.getIsAdmin() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getIsAdmin() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // getIsActive is stored the same way, in doctorRequired.
        final Integer _tmp_1;
        if (entity.getIsActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getIsActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // getIsLocked goes to siteRequired with the same 1, 0 or NULL encoding, and getAllActive
        // later filters on that column.
        final Integer _tmp_2;
        if (entity.getIsLocked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getIsLocked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visit_types";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block whether or not the delete succeeds.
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
  public void replaceAll(final List<UserAccount> myusers) {
    // Any writes made by the inherited replaceAll join this outer transaction; on Android, a
    // failed inner transaction makes the outer one roll back, so the replacement lands as a whole
    // or not at all.
    __db.beginTransaction();
    try {
      super.replaceAll(myusers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UserAccount>> getAll() {
    final String _sql = "SELECT `visit_types`.`__id` AS `__id`, `visit_types`.`id` AS `id`, `visit_types`.`name` AS `name`, `visit_types`.`customerRequired` AS `customerRequired`, `visit_types`.`doctorRequired` AS `doctorRequired`, `visit_types`.`siteRequired` AS `siteRequired` FROM visit_types";
    // This zero-argument query is kept for the lifetime of the LiveData and is released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again after each change to visit_types, and observers receive the new list,
    // read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"visit_types"}, false, new Callable<List<UserAccount>>() {
      @Override
      public List<UserAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The index variables are named after the account fields, not the columns: name feeds
          // the username, and customerRequired, doctorRequired and siteRequired feed isAdmin,
          // isActive and isLocked.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRequired");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorRequired");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "siteRequired");
          final List<UserAccount> _result = new ArrayList<UserAccount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAccount _item;
            _item = new UserAccount();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOf__id);
            }
            _item.setUserId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setTerritoryId(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmp_2);
            final Boolean _tmp_3;
            final Integer _tmp_4;
            // NULL is checked first and stays null; otherwise 0 becomes false and any other value
            // becomes true, so a stored 2 also reads as true.
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setIsAdmin(_tmp_3);
            final Boolean _tmp_5;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setIsActive(_tmp_5);
            final Boolean _tmp_7;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setIsLocked(_tmp_7);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor leaves the statement ready for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Visit types that require a customer.
  @Override
  public LiveData<List<UserAccount>> getAllSorted() {
    // The filter matches only the exact value 1; insertAll writes 1 for true, so rows inserted
    // with getIsAdmin true appear, while a row holding 2 would read as true in getAll but is left
    // out here.
    final String _sql = "SELECT `visit_types`.`__id` AS `__id`, `visit_types`.`id` AS `id`, `visit_types`.`name` AS `name`, `visit_types`.`customerRequired` AS `customerRequired`, `visit_types`.`doctorRequired` AS `doctorRequired`, `visit_types`.`siteRequired` AS `siteRequired` FROM visit_types WHERE customerRequired == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query also watches visit_types, so an account whose flag changes moves into or out of
    // this list on the next run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"visit_types"}, false, new Callable<List<UserAccount>>() {
      @Override
      public List<UserAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRequired");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorRequired");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "siteRequired");
          final List<UserAccount> _result = new ArrayList<UserAccount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAccount _item;
            _item = new UserAccount();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOf__id);
            }
            _item.setUserId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setTerritoryId(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmp_2);
            final Boolean _tmp_3;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            // Every row that passes the filter has customerRequired equal to 1, so isAdmin reads
            // as true here.
            _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setIsAdmin(_tmp_3);
            final Boolean _tmp_5;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setIsActive(_tmp_5);
            final Boolean _tmp_7;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setIsLocked(_tmp_7);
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

  // Visit types that require a site.
  @Override
  public LiveData<List<UserAccount>> getAllActive() {
    // The same rule applies to siteRequired: only rows storing exactly 1, the value bound when
    // getIsLocked is true, are returned.
    final String _sql = "SELECT `visit_types`.`__id` AS `__id`, `visit_types`.`id` AS `id`, `visit_types`.`name` AS `name`, `visit_types`.`customerRequired` AS `customerRequired`, `visit_types`.`doctorRequired` AS `doctorRequired`, `visit_types`.`siteRequired` AS `siteRequired` FROM visit_types WHERE siteRequired == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"visit_types"}, false, new Callable<List<UserAccount>>() {
      @Override
      public List<UserAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf__id = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRequired");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorRequired");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "siteRequired");
          final List<UserAccount> _result = new ArrayList<UserAccount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAccount _item;
            _item = new UserAccount();
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOf__id);
            }
            _item.setUserId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setTerritoryId(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmp_2);
            final Boolean _tmp_3;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setIsAdmin(_tmp_3);
            final Boolean _tmp_5;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setIsActive(_tmp_5);
            final Boolean _tmp_7;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocked);
            }
            // Because of the filter, siteRequired is 1 on each row here and isLocked reads as
            // true.
            _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setIsLocked(_tmp_7);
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
  public void insertAll(final List<UserAccount> myusers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in a single transaction, and one failing row rolls back every row of
      // the call.
      __insertAdapterOfUserAccount.insert(myusers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
