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

import app.model.PriceRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for market_level.
 */
public final class LookupItemDao_Impl extends LookupItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PriceRecord> __insertionAdapterOfPriceRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LookupItemDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPriceRecord = new EntityInsertionAdapter<PriceRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `market_level` (`__id`,`id`,`marketLevelName`,`rank`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PriceRecord value) {
                if (value.getAmountCents() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getAmountCents());
                }
                if (value.getDiscountCents() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getDiscountCents());
                }
                if (value.getCurrency() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCurrency());
                }
                if (value.getTaxPercent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getTaxPercent());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_level";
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
    public void replaceAll(final List<PriceRecord> list) {
        __db.beginTransaction();
        try {
            super.replaceAll(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PriceRecord>> getAll() {
        final String _sql = "SELECT `market_level`.`__id` AS `__id`, `market_level`.`id` AS `id`, `market_level`.`marketLevelName` AS `marketLevelName`, `market_level`.`rank` AS `rank` FROM market_level ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_level"}, false, new Callable<List<PriceRecord>>() {
            @Override
            public List<PriceRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAmountCents = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfDiscountCents = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
                    final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final List<PriceRecord> _result = new ArrayList<PriceRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PriceRecord _item = new PriceRecord();
                        _item.setAmountCents(_cursor.isNull(_cursorIndexOfAmountCents) ? null : _cursor.getLong(_cursorIndexOfAmountCents));
                        _item.setDiscountCents(_cursor.isNull(_cursorIndexOfDiscountCents) ? null : _cursor.getLong(_cursorIndexOfDiscountCents));
                        _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _item.setTaxPercent(_cursor.isNull(_cursorIndexOfTaxPercent) ? null : _cursor.getInt(_cursorIndexOfTaxPercent));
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
    public LiveData<PriceRecord> getById(final Integer id) {
        final String _sql = "SELECT `market_level`.`__id` AS `__id`, `market_level`.`id` AS `id`, `market_level`.`marketLevelName` AS `marketLevelName`, `market_level`.`rank` AS `rank` FROM market_level WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_level"}, false, new Callable<PriceRecord>() {
            @Override
            public PriceRecord call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAmountCents = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfDiscountCents = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
                    final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final PriceRecord _result;
                    if (_cursor.moveToFirst()) {
                        _result = new PriceRecord();
                        _result.setAmountCents(_cursor.isNull(_cursorIndexOfAmountCents) ? null : _cursor.getLong(_cursorIndexOfAmountCents));
                        _result.setDiscountCents(_cursor.isNull(_cursorIndexOfDiscountCents) ? null : _cursor.getLong(_cursorIndexOfDiscountCents));
                        _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _result.setTaxPercent(_cursor.isNull(_cursorIndexOfTaxPercent) ? null : _cursor.getInt(_cursorIndexOfTaxPercent));
                    } else {
                        _result = null;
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
    public void insertAll(final List<PriceRecord> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPriceRecord.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
