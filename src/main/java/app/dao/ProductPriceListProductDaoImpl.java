/*
 * Stores TicketPayment rows in product_price_list_products and reads back the rows that belong to
 * the price list currently valid for a given chemist or market. ticketId, customerId, visitId,
 * amount and paid map to __id, productPriceListId, productId, price and calculateVat. Writes reuse
 * one INSERT OR REPLACE adapter and one shared DELETE, each in its own transaction, and replaceAll
 * runs the inherited replaceAll inside a single outer transaction. Both lookups return LiveData
 * that reruns when any joined table changes.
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

import app.model.TicketPayment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductPriceListProductDaoImpl extends KeyedEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketPayment> __insertionAdapterOfProductPriceListProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductPriceListProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPriceListProduct = new EntityInsertionAdapter<TicketPayment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_price_list_products` (`__id`,`productPriceListId`,`productId`,`price`,`calculateVat`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPayment value) {
        if (value.getTicketId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTicketId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVisitId());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAmount());
        }
        final Integer _tmp;
        // paid is stored as an integer: true becomes 1, false becomes 0, and null stays NULL
        // through bindNull.
        _tmp = value.getPaid() == null ? null : (value.getPaid() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_price_list_products";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired per call and released in finally, so the next deleteAll can
    // reuse it even after a failure.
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
  public void replaceAll(List<TicketPayment> items) {
    // Database work done by the inherited replaceAll commits together; an exception skips
    // setTransactionSuccessful and rolls all of it back.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TicketPayment>> getByDoctorId(Long markId) {
    // Joins each product row to its price list and that list to the chemists using it, keeping
    // rows for chemist id ? whose validity window contains now. strftime('%s','now') gives Unix
    // seconds, times 1000 compares in milliseconds, and BETWEEN is inclusive: with validFrom 1000
    // and validTo 5000, a clock reading of 5000 ms still matches.
    final String _sql = "SELECT `product_price_list_products`.`__id`, `product_price_list_products`.`productPriceListId`, `product_price_list_products`.`productId`, `product_price_list_products`.`price`, `product_price_list_products`.`calculateVat` FROM product_price_list_products LEFT JOIN product_price_lists ON product_price_list_products.productPriceListId = product_price_lists.id LEFT JOIN chemists ON product_price_lists.id = chemists.productPriceListId WHERE chemists.id = ? AND CAST(strftime('%s', 'now') * 1000 AS INTEGER) BETWEEN validFrom AND validTo";
    // Because the WHERE clause tests chemists.id, rows whose LEFT JOIN found no chemist drop out,
    // so these joins behave like inner joins.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null markId is bound as NULL; chemists.id = NULL is never true, so the result is an empty
    // list.
    if (markId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, markId);
    }
    // The time window is evaluated each time the query runs, and this LiveData reruns it only when
    // one of the three listed tables changes, not as time passes; a list that expires while
    // observed stays until the next write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_price_list_products",
        "product_price_lists","chemists"}, false, new Callable<List<TicketPayment>>() {
      @Override
      public List<TicketPayment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read back with the same mapping bind uses, for example productId into
          // visitId and price into amount.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "productPriceListId");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(_cursor, "productId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "price");
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndex(_cursor, "calculateVat");
          final List<TicketPayment> _result = new ArrayList<TicketPayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketPayment _item;
            _item = new TicketPayment();
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setTicketId(_tmpTicketId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfTicketId);
            }
            _item.setVisitId(_tmpVisitId);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfCustomerId);
            }
            _item.setAmount(_tmpAmount);
            final Integer _tmp;
            // calculateVat decodes to Boolean: NULL gives null, 0 gives false, and any other
            // integer, such as 1 or 2, gives true.
            if (_cursor.isNull(_cursorIndexOfVisitId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVisitId);
            }
            final Boolean _tmpPaid;
            _tmpPaid = _tmp == null ? null : _tmp != 0;
            _item.setPaid(_tmpPaid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when the callable is collected, since every rerun reuses this
        // same statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TicketPayment>> getByPatientId(Long patientId) {
    // Same shape as getByDoctorId but joins markets on effectivePriceListId, so rows come from the
    // price list a market uses, filtered by market id and the same inclusive millisecond window.
    final String _sql = "SELECT `product_price_list_products`.`__id`, `product_price_list_products`.`productPriceListId`, `product_price_list_products`.`productId`, `product_price_list_products`.`price`, `product_price_list_products`.`calculateVat` FROM product_price_list_products LEFT JOIN product_price_lists ON product_price_list_products.productPriceListId = product_price_lists.id LEFT JOIN markets ON product_price_lists.id = markets.effectivePriceListId WHERE markets.id = ? AND CAST(strftime('%s', 'now') * 1000 AS INTEGER) BETWEEN validFrom AND validTo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null patientId matches no market and gives an empty list.
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, patientId);
    }
    // Writes to markets trigger a rerun here in place of writes to chemists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_price_list_products",
        "product_price_lists","markets"}, false, new Callable<List<TicketPayment>>() {
      @Override
      public List<TicketPayment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "productPriceListId");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(_cursor, "productId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "price");
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndex(_cursor, "calculateVat");
          final List<TicketPayment> _result = new ArrayList<TicketPayment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketPayment _item;
            _item = new TicketPayment();
            final Long _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setTicketId(_tmpTicketId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfTicketId);
            }
            _item.setVisitId(_tmpVisitId);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfCustomerId);
            }
            _item.setAmount(_tmpAmount);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVisitId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVisitId);
            }
            final Boolean _tmpPaid;
            _tmpPaid = _tmp == null ? null : _tmp != 0;
            _item.setPaid(_tmpPaid);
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
  public void insertAll(List<TicketPayment> lists) {
    // Every item is inserted inside one transaction, so one failing row undoes the rest; a row
    // that clashes on a key replaces the stored one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPriceListProduct.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
