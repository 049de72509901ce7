package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.SalesCenterDao;
import app.model.Beat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for sales_centers.
 */
public final class SalesCenterDao_Impl extends SalesCenterDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Beat> __insertionAdapterOfBeat;

    public SalesCenterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBeat = new EntityInsertionAdapter<Beat>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sales_centers` (`__id`,`id`,`name`,`code`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Beat value) {
                if (value.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCode());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<Beat> salesCenters) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBeat.insert(salesCenters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Beat>> getAll() {
        final String _sql = "SELECT `sales_centers`.`__id` AS `__id`, `sales_centers`.`id` AS `id`, `sales_centers`.`name` AS `name`, `sales_centers`.`code` AS `code` FROM sales_centers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"sales_centers"}, false, new Callable<List<Beat>>() {
            @Override
            public List<Beat> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final List<Beat> _result = new ArrayList<Beat>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Beat _item = new Beat();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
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
}
