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

import app.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for doctor_visit_types, stored as categories.
 */
public final class DoctorVisitTypeDao extends CategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DoctorVisitTypeDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `doctor_visit_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Category value) {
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
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM doctor_visit_types";
            }
        };
    }

    @Override
    public void insert(final List<Category> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategory.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Category>> getAll() {
        final String _sql = "SELECT `doctor_visit_types`.`__id` AS `__id`, `doctor_visit_types`.`id` AS `id`, `doctor_visit_types`.`name` AS `name` FROM doctor_visit_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_visit_types"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Category _item = new Category();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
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
    public void replaceAll(final List<Category> data) {
        __db.beginTransaction();
        try {
            super.replaceAll(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
