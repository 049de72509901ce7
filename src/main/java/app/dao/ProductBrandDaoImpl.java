/*
 * Stores ProductPrice objects in the product_brands table, mapping priceId to __id, productId to
 * id, code to name and active to the integer column commercial. Writes go through an INSERT OR
 * REPLACE adapter and a shared DELETE statement, each in its own transaction off the main thread.
 * getAll and getCommercial return LiveData that re-runs its query whenever Room marks
 * product_brands changed, and getCommercial keeps only rows whose commercial value equals 1. No
 * method here combines delete and insert, so a caller that needs both to commit together has to
 * open its own transaction around them.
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

import app.model.ProductPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductBrandDaoImpl extends ProductBrandDao {
    private final RoomDatabase database;

    /**
     * Prepared once and bound for each element; a conflict on a key or unique column replaces the
     * existing row.
     */
    private final EntityInsertionAdapter<ProductPrice> insertionAdapter;

    /**
     * Shared compiled DELETE, acquired and released around each deleteAll call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public ProductBrandDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProductPrice>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `product_brands` (`__id`,`id`,`name`,`commercial`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductPrice value) {
                // Each nullable field binds SQL NULL when absent, since bindLong cannot unbox a
                // null Long.
                if (value.getPriceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPriceId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getProductId());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                final Integer _tmp;
                // active is stored as 1 for true, 0 for false and NULL when unset.
                _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp.longValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM product_brands";
                return query;
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        // The statement comes from Room's shared pool; the release in finally returns it even when
        // the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every row, which makes any observed LiveData from getAll or getCommercial
            // read the table again.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<ProductPrice>> getAll() {
        // Columns are aliased to their own names so the by-name index lookups below can find them.
        final String _sql = "SELECT `product_brands`.`__id` AS `__id`, `product_brands`.`id` AS `id`, `product_brands`.`name` AS `name`, `product_brands`.`commercial` AS `commercial` FROM product_brands";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; product_brands is the only table
        // whose changes trigger a re-read.
        return database.getInvalidationTracker().createLiveData(new String[]{"product_brands"}, false, new Callable<List<ProductPrice>>() {
            @Override
            public List<ProductPrice> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing, so a renamed column fails on
                    // the first read.
                    int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
                    // Sized from getCount; an empty table yields an empty list.
                    final List<ProductPrice> _result = new ArrayList<ProductPrice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductPrice _item;
                        _item = new ProductPrice();
                        final Long _tmpPriceId;
                        // Boxed ids keep a NULL column as null instead of reading it as a number.
                        if (_cursor.isNull(_cursorIndexOfPriceId)) {
                            _tmpPriceId = null;
                        } else {
                            _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
                        }
                        _item.setPriceId(_tmpPriceId);
                        final Long _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        }
                        _item.setProductId(_tmpProductId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setCode(_tmpCode);
                        final Boolean _tmpActive;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfActive);
                        }
                        // Any nonzero integer becomes true, 0 becomes false and NULL stays null,
                        // which reverses the encoding used by bind.
                        _tmpActive = _tmp == null ? null : _tmp != 0;
                        _item.setActive(_tmpActive);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is reused by every re-read and released only when the callable
                // is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ProductPrice>> getCommercial() {
        // The filter uses SQL equality, so a row whose commercial value is 0 or NULL is left out;
        // with the 1/0/NULL encoding from bind, this keeps only rows saved with active true.
        final String _sql = "SELECT `product_brands`.`__id` AS `__id`, `product_brands`.`id` AS `id`, `product_brands`.`name` AS `name`, `product_brands`.`commercial` AS `commercial`" +
                "FROM product_brands WHERE commercial=1";
        // No arguments are bound, so the query has zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"product_brands"}, false, new Callable<List<ProductPrice>>() {
            @Override
            public List<ProductPrice> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Row mapping is the same as in getAll, so both must change together if a
                    // column is renamed.
                    int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
                    final List<ProductPrice> _result = new ArrayList<ProductPrice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductPrice _item;
                        _item = new ProductPrice();
                        final Long _tmpPriceId;
                        if (_cursor.isNull(_cursorIndexOfPriceId)) {
                            _tmpPriceId = null;
                        } else {
                            _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
                        }
                        _item.setPriceId(_tmpPriceId);
                        final Long _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        }
                        _item.setProductId(_tmpProductId);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item.setCode(_tmpCode);
                        final Boolean _tmpActive;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfActive);
                        }
                        // Any row reaching this point has commercial 1, so active is true here.
                        _tmpActive = _tmp == null ? null : _tmp != 0;
                        _item.setActive(_tmpActive);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released when the callable is garbage-collected, as in getAll.
                _statement.release();
            }
        });
    }

    @Override
    public void insertAll(final List<ProductPrice> list) {
        // Room throws here on the main thread unless main-thread queries are allowed.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // All elements go in one transaction, so a failure on any element leaves the table
            // unchanged.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
