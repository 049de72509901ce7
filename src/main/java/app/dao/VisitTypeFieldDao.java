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

import app.model.ProductRank;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for visit_type_fields; the fields of one visit type are read in sequence order.
 */
public final class VisitTypeFieldDao extends EquipmentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProductRank> __insertionAdapterOfProductRank;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public VisitTypeFieldDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductRank = new EntityInsertionAdapter<ProductRank>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `visit_type_fields` (`__id`,`id`,`name`,`required`,`dataType`,`sequence`,`visitTypeId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ProductRank value) {
                if (value.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRowId());
                }
                if (value.getExternalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getExternalId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                final Integer _tmpActive = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
                if (_tmpActive == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmpActive);
                }
                if (value.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDescription());
                }
                if (value.getRank() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getRank());
                }
                if (value.getParentId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getParentId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM visit_type_fields";
            }
        };
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ProductRank>> getAll(final Long customerId) {
        final String _sql = "SELECT `visit_type_fields`.`__id` AS `__id`, `visit_type_fields`.`id` AS `id`, `visit_type_fields`.`name` AS `name`, `visit_type_fields`.`required` AS `required`, `visit_type_fields`.`dataType` AS `dataType`, `visit_type_fields`.`sequence` AS `sequence`, `visit_type_fields`.`visitTypeId` AS `visitTypeId` FROM visit_type_fields WHERE visitTypeId = ? ORDER BY sequence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (customerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, customerId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"visit_type_fields"}, false, new Callable<List<ProductRank>>() {
            @Override
            public List<ProductRank> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTypeId");
                    final List<ProductRank> _result = new ArrayList<ProductRank>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductRank _item = new ProductRank();
                        _item.setRowId(_cursor.isNull(_cursorIndexOfRowId) ? null : _cursor.getLong(_cursorIndexOfRowId));
                        _item.setExternalId(_cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getLong(_cursorIndexOfExternalId));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0);
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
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
    public void insert(final List<ProductRank> stocks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductRank.insert(stocks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<ProductRank> stocks) {
        __db.beginTransaction();
        try {
            super.replaceAll(stocks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
