/*
 * Keeps the prescription_types table in step with lists of OrderSummary through Room. insertAll
 * and replaceAll write rows, deleteAll clears the table, and observeAll returns a LiveData list
 * that Room's invalidation tracker re-queries after writes to the table. Each OrderSummary maps to
 * three columns by position, both on insert and on read: orderId to __id, customerId to id, and
 * status to name. The constructor builds one insertion adapter and one shared delete statement,
 * and the write methods reuse them in transactions on the same RoomDatabase.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.OrderSummary;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrescriptionTypeDao extends ItemListDao {
  private final androidx.room.RoomDatabase __db;
  /**
   * Binds OrderSummary fields into the INSERT OR REPLACE below, so a row whose key conflicts with
   * a stored one is overwritten instead of raising an error.
   */
  private final androidx.room.EntityInsertionAdapter<OrderSummary> __insertionAdapterOfPrescriptionTypeEntity;
  /**
   * Compiled once and reused. deleteAll acquires it and must release it afterwards so that later
   * calls can take it again.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrescriptionTypeDao(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrescriptionTypeEntity = new androidx.room.EntityInsertionAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `prescription_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final OrderSummary entity) {
        // A null getter binds SQL NULL. bindLong takes a primitive, so unboxing a null Long would
        // throw.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrderId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCustomerId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM prescription_types";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so _stmt reaches release() on every path, including when the delete
      // throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<OrderSummary> items) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when super.replaceAll returns normally;
      // endTransaction() runs either way.
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OrderSummary>> observeAll() {
    final String _sql = "SELECT `prescription_types`.`__id` AS `__id`, `prescription_types`.`id` AS `id`, `prescription_types`.`name` AS `name` FROM prescription_types";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() whenever a write invalidates prescription_types and pushes a fresh list
    // to active observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"prescription_types"}, false, new Callable<List<OrderSummary>>() {
      @Override
      public List<OrderSummary> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderSummary _item;
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            final String _tmpStatus;
            // getString already returns null for a NULL name, so status needs no isNull check,
            // unlike the two Long columns above.
            _tmpStatus = _cursor.getString(_cursorIndexOfName);
            _item = new OrderSummary();
            _item.setOrderId(_tmpOrderId);
            _item.setCustomerId(_tmpCustomerId);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled RoomSQLiteQuery only when the Callable is garbage collected, because
        // the LiveData may run the query many times.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<OrderSummary> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one compiled statement. An empty list writes nothing but still
      // commits.
      __insertionAdapterOfPrescriptionTypeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
