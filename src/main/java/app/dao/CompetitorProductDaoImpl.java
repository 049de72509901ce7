/*
 * Carries out CompetitorProductDao against a RoomDatabase. Writes go through one reusable insert
 * adapter or two shared delete statements, each in its own transaction. Reads return LiveData
 * whose query runs again whenever the invalidation tracker reports a change to
 * competitor_products. InvoiceRecord fields map to columns by position: invoiceId to __id,
 * totalCents to id, customerName to code, vendor to name, taxAmount to tradePrice, paidCents to
 * competitorId and notes to competitorName. The read path uses the same pairing. ProductDetail
 * summaries map id to productId, code to productName and name to unit.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.InvoiceRecord;
import app.model.ProductDetail;

public final class CompetitorProductDaoImpl extends CompetitorProductDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each record into it; a row that clashes on a
   * unique key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<InvoiceRecord> __insertionAdapterOfInvoiceRecord;

  /**
   * Shared statements are acquired before each use and released in finally, so the compiled
   * statement is reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CompetitorProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceRecord = new EntityInsertionAdapter<InvoiceRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `competitor_products` (`__id`,`id`,`code`,`name`,`tradePrice`,`competitorId`,`competitorName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceRecord value) {
        // Null fields go through bindNull because bindLong and bindDouble take primitives, and
        // unboxing a null Long or Double would throw. Index 1 is the first ? in createQuery, so
        // these binds must follow that column order.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvoiceId());
        }
        if (value.getTotalCents() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalCents());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerName());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVendor());
        }
        if (value.getTaxAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTaxAmount());
        }
        if (value.getPaidCents() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPaidCents());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM competitor_products";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM competitor_products where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InvoiceRecord data) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The commit happens only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction in finally then rolls back.
    try {
      __insertionAdapterOfInvoiceRecord.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<InvoiceRecord> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every row in
      // the batch.
      __insertionAdapterOfInvoiceRecord.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even when the delete fails.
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
  public void upsert(final InvoiceRecord data) {
    // Inside super.upsert, deleteById and insert each begin their own transaction. Nested in this
    // one, their work commits only when this outer transaction ends successfully, so the delete
    // never lands without the insert.
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<InvoiceRecord>> getAll() {
    final String _sql = "SELECT `competitor_products`.`__id` AS `__id`, `competitor_products`.`id` AS `id`, `competitor_products`.`code` AS `code`, `competitor_products`.`name` AS `name`, `competitor_products`.`tradePrice` AS `tradePrice`, `competitor_products`.`competitorId` AS `competitorId`, `competitor_products`.`competitorName` AS `competitorName` FROM competitor_products";
    // Acquired with no arguments and kept by the callable for as long as the LiveData lives; it is
    // released only in finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. While the LiveData is observed,
    // each change to competitor_products runs the callable again and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"competitor_products"}, false, new Callable<List<InvoiceRecord>>() {
      @Override
      public List<InvoiceRecord> call() throws Exception {
        // The cursor is closed in finally even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow raises an exception when a named column is missing from the
          // result, rather than giving an index that would be read by mistake.
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfTotalCents = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
          final int _cursorIndexOfPaidCents = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorName");
          final List<InvoiceRecord> _result = new ArrayList<InvoiceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InvoiceRecord _item;
            _item = new InvoiceRecord();
            final Long _tmpInvoiceId;
            // getLong alone cannot report NULL, so isNull is checked first to keep absent values
            // null rather than a number.
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getLong(_cursorIndexOfInvoiceId);
            }
            _item.setInvoiceId(_tmpInvoiceId);
            final Long _tmpTotalCents;
            if (_cursor.isNull(_cursorIndexOfTotalCents)) {
              _tmpTotalCents = null;
            } else {
              _tmpTotalCents = _cursor.getLong(_cursorIndexOfTotalCents);
            }
            _item.setTotalCents(_tmpTotalCents);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            _item.setVendor(_tmpVendor);
            final Double _tmpTaxAmount;
            if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
              _tmpTaxAmount = null;
            } else {
              _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            }
            _item.setTaxAmount(_tmpTaxAmount);
            final Long _tmpPaidCents;
            if (_cursor.isNull(_cursorIndexOfPaidCents)) {
              _tmpPaidCents = null;
            } else {
              _tmpPaidCents = _cursor.getLong(_cursorIndexOfPaidCents);
            }
            _item.setPaidCents(_tmpPaidCents);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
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
  public LiveData<List<ProductDetail>> getAllSummaries() {
    final String _sql = "SELECT id AS id, code AS code, name AS name FROM competitor_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"competitor_products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            // _tmpWeight holds the code column and is stored as the product name.
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            _item.setProductName(_tmpWeight);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _item.setUnit(_tmpUnit);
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
  public LiveData<List<ProductDetail>> getSummariesByIds(final List<Long> ids) {
    // The IN list is built at call time with one ? per id, so the SQL text depends on the list
    // size; for three ids it ends in IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id AS id, code AS code, name AS name FROM competitor_products WHERE id IN (");
    // A null ids list throws here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the query's fixed arguments, of which there are none, ahead of the list
    // entries.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds start at index 1 and the values are copied now, so changes to ids after this call do
    // not affect later refreshes. A null element binds NULL, which matches no id inside IN.
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"competitor_products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            _item_1.setProductName(_tmpWeight);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _item_1.setUnit(_tmpUnit);
            _result.add(_item_1);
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
