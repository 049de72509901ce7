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

import app.converter.DateConverter;
import app.dao.LookupDao;
import app.model.AlphaOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for alpha_orders, the orders saved on the device.
 */
public final class LookupDao_Impl extends LookupDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AlphaOrder> __insertionAdapterOfAlphaOrder;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public LookupDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlphaOrder = new EntityInsertionAdapter<AlphaOrder>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `alpha_orders` (`__id`,`createdAt`,`chemistId`,`chemistName`,`chemistCode`,`savedOrderJson`,`total`,`deliveryDate`,`specialCampaign`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AlphaOrder value) {
                if (value.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getLocalId());
                }
                final Long _tmpCreatedAt = DateConverter.toTimestamp(value.getCreatedAt());
                if (_tmpCreatedAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmpCreatedAt);
                }
                if (value.getChemistId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getChemistId());
                }
                if (value.getChemistName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getChemistName());
                }
                if (value.getChemistCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getChemistCode());
                }
                if (value.getSavedOrderJson() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSavedOrderJson());
                }
                if (value.getTotal() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getTotal());
                }
                final Long _tmpDeliveryDate = DateConverter.toTimestamp(value.getDeliveryDate());
                if (_tmpDeliveryDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmpDeliveryDate);
                }
                if (value.getSpecialCampaign() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSpecialCampaign());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM alpha_orders WHERE __id = ?";
            }
        };
    }

    @Override
    public LiveData<List<AlphaOrder>> getAll() {
        final String _sql = "SELECT `alpha_orders`.`__id` AS `__id`, `alpha_orders`.`createdAt` AS `createdAt`, `alpha_orders`.`chemistId` AS `chemistId`, `alpha_orders`.`chemistName` AS `chemistName`, `alpha_orders`.`chemistCode` AS `chemistCode`, `alpha_orders`.`savedOrderJson` AS `savedOrderJson`, `alpha_orders`.`total` AS `total`, `alpha_orders`.`deliveryDate` AS `deliveryDate`, `alpha_orders`.`specialCampaign` AS `specialCampaign` FROM alpha_orders ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"alpha_orders"}, false, new Callable<List<AlphaOrder>>() {
            @Override
            public List<AlphaOrder> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistId");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistName");
                    final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistCode");
                    final int _cursorIndexOfSavedOrderJson = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOrderJson");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
                    final int _cursorIndexOfSpecialCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCampaign");
                    final List<AlphaOrder> _result = new ArrayList<AlphaOrder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlphaOrder _item = new AlphaOrder();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setCreatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)));
                        _item.setChemistId(_cursor.isNull(_cursorIndexOfChemistId) ? null : _cursor.getLong(_cursorIndexOfChemistId));
                        _item.setChemistName(_cursor.getString(_cursorIndexOfChemistName));
                        _item.setChemistCode(_cursor.getString(_cursorIndexOfChemistCode));
                        _item.setSavedOrderJson(_cursor.getString(_cursorIndexOfSavedOrderJson));
                        _item.setTotal(_cursor.isNull(_cursorIndexOfTotal) ? null : _cursor.getDouble(_cursorIndexOfTotal));
                        _item.setDeliveryDate(DateConverter.toDate(_cursor.isNull(_cursorIndexOfDeliveryDate) ? null : _cursor.getLong(_cursorIndexOfDeliveryDate)));
                        _item.setSpecialCampaign(_cursor.getString(_cursorIndexOfSpecialCampaign));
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
    public void insert(final AlphaOrder alphaOrder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlphaOrder.insert(alphaOrder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final Long rank) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (rank == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, rank);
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
}
