/*
 * Stores SupportTicket objects in the SQLite table `rx_survey` through Room, and reads them back
 * as LiveData. The due date passes through DateConverter, becoming a Long when written and a
 * calendar value when read. The Boolean from getIsClosed is stored as 1, 0 or NULL. Writes run in
 * their own transactions. The one read re-runs whenever `rx_survey` changes, returning rows newest
 * date first.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converter.DateConverter;
import app.model.SupportTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for RxSurveyDao. The adapters built in the constructor share the single
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDaoImpl implements RxSurveyDao {
  private final androidx.room.RoomDatabase database;

  // Prepared INSERT OR REPLACE used by insert(). A ticket whose key collides with an existing row
  // overwrites that row.
  private final androidx.room.EntityInsertionAdapter<SupportTicket> surveyInsertAdapter;

  // Prepared UPDATE keyed on `__id`. It binds seven values for each ticket: the six columns plus
  // the key again for the WHERE clause.
  private final androidx.room.EntityDeletionOrUpdateAdapter<SupportTicket> surveyUpdateAdapter;

  // Reusable "delete every row" statement for `rx_survey`.
  private final androidx.room.SharedSQLiteStatement surveyDeleteAllAdapter;

  // Reusable delete of one row by `__id`. The caller binds the id each time before executing.
  private final androidx.room.SharedSQLiteStatement surveyDeleteByIdAdapter;

  public SurveyDaoImpl(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.surveyInsertAdapter = new androidx.room.EntityInsertionAdapter<SupportTicket>(__db) {
      @Override
      public String createQuery() {
        // Column order sets placeholder positions 1 to 6, which the bind() below must follow:
        // `__id`, `guid`, `calendar`, `thumbnailImagePath`, `imagePath`, `imageSavedFromApp`.
        return "INSERT OR REPLACE INTO `rx_survey` (`__id`,`guid`,`calendar`,`thumbnailImagePath`,`imagePath`,`imageSavedFromApp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final SupportTicket value) {
        if (value.getTicketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTicketId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        final Long _tmp;
        // The due date is turned into a Long by DateConverter. Whenever the converter returns
        // null, the `calendar` column is written as NULL.
        _tmp = DateConverter.toTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriority());
        }
        // getIsClosed is stored as 1 for true and 0 for false, with null kept as NULL. The read
        // side maps any nonzero value back to true.
        final Integer _tmp_1;
        if (value.getIsClosed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsClosed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail and undo this statement. It does not
    // overwrite other rows.
    this.surveyUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<SupportTicket>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `rx_survey` SET `__id` = ?,`guid` = ?,`calendar` = ?,`thumbnailImagePath` = ?,`imagePath` = ?,`imageSavedFromApp` = ? WHERE `__id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final SupportTicket value) {
        if (value.getTicketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTicketId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriority());
        }
        final Integer _tmp_1;
        if (value.getIsClosed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsClosed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Position 7 is the WHERE key. Binding getTicketId both here and as the new `__id` means
        // the key itself never changes. A null id matches no row, so nothing is updated.
        if (value.getTicketId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTicketId());
        }
      }
    };
    // Statement with no parameters, shared through acquire/release.
    this.surveyDeleteAllAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rx_survey";
        return _query;
      }
    };
    // Single-parameter statement. Its one placeholder is filled per call by deleteById.
    this.surveyDeleteByIdAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rx_survey WHERE __id=?";
        return _query;
      }
    };
  }

  // Deletes one ticket by `__id`. A null id binds NULL, and `__id=NULL` matches nothing, so the
  // call has no effect.
  @Override
  public void deleteById(final Long surveyId) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = surveyDeleteByIdAdapter.acquire();
    if (surveyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, surveyId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returns the statement to the shared adapter even when the delete threw, so the next call
      // can acquire it.
      surveyDeleteByIdAdapter.release(_stmt);
    }
  }

  // Writes one ticket inside a transaction. Because of OR REPLACE, an existing row with the same
  // key is replaced rather than causing an error.
  @Override
  public void insert(final SupportTicket survey) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      surveyInsertAdapter.insert(survey);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // LiveData of all tickets. It re-queries after every committed change to `rx_survey` while
  // observed, and releases its statement when the Callable is collected.
  @Override
  public LiveData<List<SupportTicket>> getAll() {
    // Sorted by the stored `calendar` timestamp, largest first. SQLite orders NULL below every
    // number, so rows without a date come last.
    final String _sql = "SELECT `rx_survey`.`__id` AS `__id`, `rx_survey`.`guid` AS `guid`, `rx_survey`.`calendar` AS `calendar`, `rx_survey`.`thumbnailImagePath` AS `thumbnailImagePath`, `rx_survey`.`imagePath` AS `imagePath`, `rx_survey`.`imageSavedFromApp` AS `imageSavedFromApp` FROM rx_survey ORDER BY calendar DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"rx_survey"}, false, new Callable<List<SupportTicket>>() {
      @Override
      public List<SupportTicket> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTicketId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImagePath");
          final int _cursorIndexOfPriority = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsClosed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavedFromApp");
          final List<SupportTicket> _result = new ArrayList<SupportTicket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SupportTicket _item;
            _item = new SupportTicket();
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            // The nullable timestamp, with NULL kept as null, is handed to
            // DateConverter.toCalendar to rebuild the due date.
            _item.setDueDate(DateConverter.toCalendar(_tmp));
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpPriority;
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final Boolean _tmpIsClosed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsClosed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsClosed);
            }
            // `imageSavedFromApp` becomes a Boolean: NULL gives null, 0 gives false, and any other
            // integer gives true.
            if (_tmp_1 == null) {
              _tmpIsClosed = null;
            } else {
              _tmpIsClosed = _tmp_1 != 0;
            }
            _item.setIsClosed(_tmpIsClosed);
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
}
