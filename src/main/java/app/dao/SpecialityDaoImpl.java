/*
 * Persists NoteRecord rows in the specialities table, with parentId in __id, ticketId in id and
 * subject in name, and maps them back the same way in getAll. Bulk inserts reuse one INSERT OR
 * REPLACE adapter and deleteAll reuses one compiled DELETE, each inside its own transaction;
 * getAll returns LiveData that Room recomputes after every write to specialities.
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

import app.model.NoteRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpecialityDaoImpl extends ListEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoteRecord> __insertionAdapterOfSpeciality;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpecialityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeciality = new EntityInsertionAdapter<NoteRecord>(__db) {
      @Override
      public String createQuery() {
        // A row whose key or unique constraint clashes with a stored row replaces it rather than
        // aborting the batch.
        return "INSERT OR REPLACE INTO `specialities` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteRecord value) {
        // Positions 1, 2 and 3 must stay aligned with __id, id and name in the INSERT; nulls
        // become SQL NULL.
        if (value.getParentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getParentId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTicketId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialities";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if reached inside a Room suspending transaction, since this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful the end call rolls the delete back, so a failure leaves
      // the table as it was.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NoteRecord>> getAll() {
    final String _sql = "SELECT `specialities`.`__id` AS `__id`, `specialities`.`id` AS `id`, `specialities`.`name` AS `name` FROM specialities";
    // No bind arguments; the pooled query stays in use for every recompute of the returned
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to specialities trigger a rerun; each rerun builds a new list, which is empty
    // when the table has no rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"specialities"}, false, new Callable<List<NoteRecord>>() {
      @Override
      public List<NoteRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(_cursor, "name");
          final List<NoteRecord> _result = new ArrayList<NoteRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteRecord _item;
            _item = new NoteRecord();
            final Long _tmpParentId;
            // NULL ids stay null; getLong returns a primitive and could not represent them.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setParentId(_tmpParentId);
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setTicketId(_tmpTicketId);
            final String _tmpSubject;
            // subject needs no NULL check because the cursor returns null for a NULL text column.
            _tmpSubject = _cursor.getString(_cursorIndexOfTicketId);
            _item.setSubject(_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once the callable is garbage-collected, which is after the
        // LiveData can no longer rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<NoteRecord> lists) {
    // The list is written in one transaction, so either all rows land or, after an exception, none
    // do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeciality.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
