package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SalesRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for product_brand_product_lines.
 */
public final class ProductBrandProductLineDao_Impl extends CachedItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductBrandProductLineDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSalesRecord = new EntityInsertionAdapter<SalesRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `product_brand_product_lines` (`__id`,`id`,`productBrandId`,`productLineId`,`productLineName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SalesRecord value) {
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                if (value.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProductId());
                }
                if (value.getCustomerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCustomerId());
                }
                if (value.getOrderId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getOrderId());
                }
                if (value.getMemo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMemo());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_brand_product_lines";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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
    public void replaceAll(final List<SalesRecord> list) {
        __db.beginTransaction();
        try {
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SalesRecord>> getAll() {
        final String _sql = "SELECT `product_brand_product_lines`.`__id` AS `__id`, `product_brand_product_lines`.`id` AS `id`, `product_brand_product_lines`.`productBrandId` AS `productBrandId`, `product_brand_product_lines`.`productLineId` AS `productLineId`, `product_brand_product_lines`.`productLineName` AS `productLineName` FROM product_brand_product_lines";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_brand_product_lines"}, false, new Callable<List<SalesRecord>>() {
            @Override
            public List<SalesRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineId");
                    final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineName");
                    final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SalesRecord _item = new SalesRecord();
                        _item.setRecordId(_cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getLong(_cursorIndexOfRecordId));
                        _item.setProductId(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getLong(_cursorIndexOfProductId));
                        _item.setCustomerId(_cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getLong(_cursorIndexOfCustomerId));
                        _item.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getLong(_cursorIndexOfOrderId));
                        _item.setMemo(_cursor.getString(_cursorIndexOfMemo));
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
    public void insertAll(final List<SalesRecord> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSalesRecord.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
