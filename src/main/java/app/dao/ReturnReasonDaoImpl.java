/*
 * Keeps ShipmentInfo objects in the return_reason table through a Room database handle. The
 * constructor builds an INSERT OR REPLACE adapter and a shared DELETE statement once. insertAll
 * and deleteAll each run in their own transaction, and insertAllInTransaction wraps the
 * superclass's version in an outer one. getAll returns LiveData that re-queries the table while
 * observed and rebuilds every row. Fields map by position: orderId to __id, warehouseId to id,
 * shipMethod to reason, express to isActive, gift to isGoodCondition.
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

import app.model.ShipmentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnReasonDaoImpl extends ProductPriceListProductDao {
  // The single database that every write, read and change notification here goes through.
  private final RoomDatabase __db;

  // Binds one ShipmentInfo per execution of the five-column insert below.
  private final EntityInsertionAdapter<ShipmentInfo> __insertionAdapterOfShipmentInfo;

  // Shared compiled DELETE, borrowed and returned on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ReturnReasonDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipmentInfo = new EntityInsertionAdapter<ShipmentInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A conflicting key makes the new row replace the old one rather than abort the insert.
        return "INSERT OR REPLACE INTO `return_reason` (`__id`,`id`,`reason`,`isActive`,`isGoodCondition`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShipmentInfo entity) {
        // Null getters bind SQL NULL; non-null Longs and Strings bind as they are.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrderId());
        }
        if (entity.getWarehouseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWarehouseId());
        }
        if (entity.getShipMethod() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShipMethod());
        }
        // express becomes 1 for true and 0 for false, or NULL when unset, in column isActive.
        final Integer _tmp;
        if (entity.getExpress() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getExpress() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // gift is converted the same way into column isGoodCondition.
        final Integer _tmp_1;
        if (entity.getGift() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getGift() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM return_reason";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try, and the finally block releases it only after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the delete to commit; if an exception skips this line, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void insertAllInTransaction(final List<ShipmentInfo> items) {
    // Whatever writes the superclass method makes share this transaction and commit or roll back
    // as one.
    __db.beginTransaction();
    try {
      super.insertAllInTransaction(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ShipmentInfo>> getAll() {
    // Columns are named and aliased explicitly so the name lookups in call() resolve.
    final String _sql = "SELECT `return_reason`.`__id` AS `__id`, `return_reason`.`id` AS `id`, `return_reason`.`reason` AS `reason`, `return_reason`.`isActive` AS `isActive`, `return_reason`.`isGoodCondition` AS `isGoodCondition` FROM return_reason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable after changes to return_reason while the LiveData is observed;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"return_reason"}, false, new Callable<List<ShipmentInfo>>() {
      @Override
      @Nullable
      public List<ShipmentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShipMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfExpress = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoodCondition");
          // Presized to the cursor's row count, so an empty table yields an empty list rather than
          // null.
          final List<ShipmentInfo> _result = new ArrayList<ShipmentInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShipmentInfo _item;
            _item = new ShipmentInfo();
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            final Long _tmpWarehouseId;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouseId = null;
            } else {
              _tmpWarehouseId = _cursor.getLong(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouseId(_tmpWarehouseId);
            final String _tmpShipMethod;
            // reason may be NULL; getString then returns null, which is stored as is.
            _tmpShipMethod = _cursor.getString(_cursorIndexOfShipMethod);
            _item.setShipMethod(_tmpShipMethod);
            final Boolean _tmpExpress;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpress);
            }
            if (_tmp == null) {
              _tmpExpress = null;
            } else {
              // Non-zero integers become true, e.g. 1 gives true and 0 gives false; NULL leaves
              // express null.
              _tmpExpress = _tmp != 0;
            }
            _item.setExpress(_tmpExpress);
            final Boolean _tmpGift;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGift);
            }
            if (_tmp_1 == null) {
              _tmpGift = null;
            } else {
              // isGoodCondition is read back into gift the same way.
              _tmpGift = _tmp_1 != 0;
            }
            _item.setGift(_tmpGift);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a missing column makes
          // getColumnIndexOrThrow throw.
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
  public void insertAll(final List<ShipmentInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is inserted inside one transaction, so a failure partway leaves none of the
      // list stored.
      __insertionAdapterOfShipmentInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
