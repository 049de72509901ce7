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

import app.model.TagRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for site_types.
 */
public final class SiteTypeDao extends ServiceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TagRecord> __insertionAdapterOfTagRecord;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public SiteTypeDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagRecord = new EntityInsertionAdapter<TagRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `site_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TagRecord value) {
                if (value.getSourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getSourceId());
                }
                if (value.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getTargetId());
                }
                if (value.getKind() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getKind());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM site_types";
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
    public LiveData<List<TagRecord>> getAll() {
        final String _sql = "SELECT `site_types`.`__id` AS `__id`, `site_types`.`id` AS `id`, `site_types`.`name` AS `name` FROM site_types";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"site_types"}, false, new Callable<List<TagRecord>>() {
            @Override
            public List<TagRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<TagRecord> _result = new ArrayList<TagRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TagRecord _item = new TagRecord();
                        _item.setSourceId(_cursor.isNull(_cursorIndexOfSourceId) ? null : _cursor.getLong(_cursorIndexOfSourceId));
                        _item.setTargetId(_cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getLong(_cursorIndexOfTargetId));
                        _item.setKind(_cursor.getString(_cursorIndexOfKind));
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
    public void insert(final List<TagRecord> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTagRecord.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<TagRecord> items) {
        __db.beginTransaction();
        try {
            super.replaceAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
