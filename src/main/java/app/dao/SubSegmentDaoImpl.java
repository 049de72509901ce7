/*
 * Keeps StatusRecord objects in the sub_segments table through a Room database handle. The
 * constructor builds an INSERT OR REPLACE adapter and a shared DELETE statement. insertAll and
 * deleteAll each run in their own transaction, and replaceAllInTransaction wraps the superclass's
 * version in an outer one. getBySegmentIds builds its SQL on each call with one placeholder per id
 * and returns LiveData that re-runs that query while observed. Fields map by position: batchNo to
 * __id, lineNo to id, label to name, startDay to segmentId, code to segmentName, endDay to
 * referenceId, closed to isDeleted.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.StatusRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubSegmentDaoImpl extends SubSegmentDao {
  // The one database shared by the adapter, the delete statement and every query here.
  private final RoomDatabase __db;

  // Binds each StatusRecord's seven fields to the placeholders of the insert below.
  private final EntityInsertionAdapter<StatusRecord> __insertionAdapterOfStatusRecord;

  // Compiled once; deleteAll borrows it and gives it back on every call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SubSegmentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusRecord = new EntityInsertionAdapter<StatusRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose key already exists is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `sub_segments` (`__id`,`id`,`name`,`segmentId`,`segmentName`,`referenceId`,`isDeleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatusRecord entity) {
        // Each null getter binds SQL NULL; Long fields bind with bindLong and String fields with
        // bindString.
        if (entity.getBatchNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getBatchNo());
        }
        if (entity.getLineNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLineNo());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getStartDay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartDay());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getEndDay() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEndDay());
        }
        // closed is written to isDeleted as 1 for true, 0 for false, or NULL when unset.
        final Integer _tmp;
        if (entity.getClosed() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getClosed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sub_segments";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Only a delete that reaches this line commits; an exception skips it and the delete is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void replaceAllInTransaction(final List<StatusRecord> items) {
    // All writes made by the superclass method join this transaction, so a failure partway undoes
    // every one of them.
    __db.beginTransaction();
    try {
      super.replaceAllInTransaction(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StatusRecord>> getBySegmentIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM sub_segments WHERE segmentId IN (");
    // ids must not be null, because its size is read first; that size sets both the placeholder
    // count and the argument count.
    final int _inputSize = ids.size();
    // For example, three ids give "IN (?,?,?)"; an empty list gives "IN ()", which SQLite accepts
    // and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The rows come back sorted by the name column, which is stored in the label field.
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // One bound argument per placeholder of the IN list.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, and segmentId IN (NULL) matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The bound values are kept in the query itself, so later changes to ids do not affect the
    // re-runs Room makes after writes to sub_segments.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sub_segments"}, false, new Callable<List<StatusRecord>>() {
      @Override
      @Nullable
      public List<StatusRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects *, so each column is looked up by name and the table's column order
          // does not matter.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShipMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpress = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentName");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Presized to the row count; if no segment matches, the result is an empty list.
          final List<StatusRecord> _result = new ArrayList<StatusRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatusRecord _item_1;
            _item_1 = new StatusRecord();
            final Long _tmpBatchNo;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpBatchNo = null;
            } else {
              _tmpBatchNo = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _item_1.setBatchNo(_tmpBatchNo);
            final Long _tmpLineNo;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpLineNo = null;
            } else {
              _tmpLineNo = _cursor.getLong(_cursorIndexOfWarehouseId);
            }
            _item_1.setLineNo(_tmpLineNo);
            final String _tmpLabel;
            // name and segmentName come from getString, which gives null for NULL, so they need no
            // isNull check.
            _tmpLabel = _cursor.getString(_cursorIndexOfShipMethod);
            _item_1.setLabel(_tmpLabel);
            final Long _tmpStartDay;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmpStartDay = null;
            } else {
              _tmpStartDay = _cursor.getLong(_cursorIndexOfExpress);
            }
            _item_1.setStartDay(_tmpStartDay);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfGift);
            _item_1.setCode(_tmpCode);
            final Long _tmpEndDay;
            if (_cursor.isNull(_cursorIndexOfStartDay)) {
              _tmpEndDay = null;
            } else {
              _tmpEndDay = _cursor.getLong(_cursorIndexOfStartDay);
            }
            _item_1.setEndDay(_tmpEndDay);
            final Boolean _tmpClosed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfClosed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfClosed);
            }
            if (_tmp == null) {
              _tmpClosed = null;
            } else {
              // isDeleted reads back as true for any non-zero value, e.g. 1 gives true and 0 gives
              // false; NULL leaves closed null.
              _tmpClosed = _tmp != 0;
            }
            _item_1.setClosed(_tmpClosed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read or column lookup does not leave the cursor open.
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
  public void insertAll(final List<StatusRecord> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so either every StatusRecord is stored or
      // none is.
      __insertionAdapterOfStatusRecord.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
