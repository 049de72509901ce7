/*
 * Stores and reads app log entries in the appLog table through Room, and runs each write in its
 * own database transaction. Inserts go through one reusable insertion adapter that binds an
 * entry's four fields. Deletes either target a list of ids or remove everything older than a
 * timestamp. getPage reads rows oldest first in fixed-size slices. The older-than delete reuses
 * one shared compiled statement that is acquired and released around each call, while the id
 * delete compiles a fresh statement sized to its list.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.model.AppLogEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppLogDaoImpl extends LogEntryDao {
  /**
   * Database handle that all methods use for statements, queries and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by insert and insertAll; with OR REPLACE, a row that conflicts with
   * an existing one on a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<AppLogEntry> __insertAdapterOfAppLogEntry;

  /**
   * Compiled older-than delete; count acquires it and releases it after use so the next call can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

  public AppLogDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppLogEntry = new EntityInsertionAdapter<AppLogEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appLog` (`id`,`logTag`,`timeOfLog`,`logInfo`) VALUES (?,?,?,?)";
      }

      // Parameters bind by position 1 to 4, in the column order of the INSERT, and each null field
      // becomes SQL NULL.
      @Override
      public void bind(final SupportSQLiteStatement statement, final AppLogEntry entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLogTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogTag());
        }
        // The time is stored as whatever number DateConverter.toTimestamp returns, and a null
        // result is written as NULL.
        final Long _tmp = DateConverter.toTimestamp(entity.getTimeOfLog());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getLogInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogInfo());
        }
      }
    };
    this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appLog WHERE timeOfLog < ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM appLog WHERE id IN (");
    final int _inputSize = ids.size();
    // One ? per id keeps the values out of the SQL text; for three ids the statement reads DELETE
    // FROM appLog WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A statement is compiled on each call because its placeholder count depends on the list size,
    // so a shared statement cannot be used here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, and id IN (NULL) is not true in SQL, so that entry deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction commits only if setTransactionSuccessful runs; an exception from the delete
    // skips that call, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes entries logged before the given time and returns how many were deleted.
  @Override
  public int count(final long time) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the finally block returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
    int _argIndex = 1;
    // The cutoff is exclusive: with a time of 1000, a row at 999 is deleted and a row at 1000 is
    // kept.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The finally block still runs endTransaction and release before this count reaches the
      // caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlder.release(_stmt);
    }
  }

  @Override
  public List<AppLogEntry> getPage(final int limit, final int offset) {
    // Oldest entries come first; with limit 20 and offset 40, the query skips 40 rows and returns
    // at most the next 20, that is, rows 41 to 60.
    final String _sql = "SELECT `appLog`.`id` AS `id`, `appLog`.`logTag` AS `logTag`, `appLog`.`timeOfLog` AS `timeOfLog`, `appLog`.`logInfo` AS `logInfo` FROM appLog ORDER BY timeOfLog ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by alias once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "logTag");
      final int _cursorIndexOfTimeOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLog");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final List<AppLogEntry> _result = new ArrayList<AppLogEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppLogEntry _item;
        _item = new AppLogEntry();
        final Long _tmp;
        // The NULL check keeps a missing id as null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLogTag);
        _item.setLogTag(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeOfLog)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimeOfLog);
        }
        // DateConverter.fromTimestamp turns the stored number back into the entry's time, and a
        // NULL column is passed in as null.
        _item.setTimeOfLog(DateConverter.fromTimestamp(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLogInfo);
        _item.setLogInfo(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AppLogEntry msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfAppLogEntry.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AppLogEntry> msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one insert throws, none of the rows
      // are committed.
      __insertAdapterOfAppLogEntry.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
