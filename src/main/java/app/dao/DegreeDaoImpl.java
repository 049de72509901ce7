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

import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for degrees.
 */
public final class DegreeDaoImpl extends DegreeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CategoryItem> __insertionAdapterOfCategoryItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DegreeDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryItem = new EntityInsertionAdapter<CategoryItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `degrees` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CategoryItem value) {
                if (value.getItemId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getItemId());
                }
                if (value.getOwnerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getOwnerId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM degrees";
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
    public void insertAll(final List<CategoryItem> degrees) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategoryItem.insert(degrees);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CategoryItem>> getAll() {
        final String _sql = "SELECT `degrees`.`__id` AS `__id`, `degrees`.`id` AS `id`, `degrees`.`name` AS `name` FROM degrees";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"degrees"}, false, new Callable<List<CategoryItem>>() {
            @Override
            public List<CategoryItem> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<CategoryItem> _result = new ArrayList<CategoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryItem _item = new CategoryItem();
                        _item.setItemId(_cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getLong(_cursorIndexOfItemId));
                        _item.setOwnerId(_cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getLong(_cursorIndexOfOwnerId));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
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
