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

import app.model.RangeRecord;
import dao.OwnedItemDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for chemist_product_lines; a chemist owns its product line rows.
 */
public final class ChemistProductLineDaoImpl extends OwnedItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RangeRecord> __insertionAdapterOfRangeRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ChemistProductLineDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRangeRecord = new EntityInsertionAdapter<RangeRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chemist_product_lines` (`__id`,`id`,`chemistId`,`productLineId`,`productLineName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RangeRecord value) {
                if (value.getAccountId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getAccountId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getProjectId());
                }
                if (value.getTeamId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getTeamId());
                }
                if (value.getRegionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getRegionId());
                }
                if (value.getAlias() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAlias());
                }
            }
        };
        this.__preparedStmtOfDeleteByOwnerId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chemist_product_lines WHERE chemistId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chemist_product_lines";
            }
        };
    }

    @Override
    public LiveData<Integer> countByOwnerId(final Long ownerId) {
        final String _sql = "SELECT COUNT(*) FROM chemist_product_lines WHERE chemistId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, ownerId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"chemist_product_lines"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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
    public void deleteByOwnerId(final Long ownerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerId.acquire();
        if (ownerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, ownerId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByOwnerId.release(_stmt);
        }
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
    public void replaceForOwner(final Long l, final List<RangeRecord> list) {
        __db.beginTransaction();
        try {
            super.replaceForOwner(l, list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<RangeRecord>> getByOwnerId(final Long ownerId) {
        final String _sql = "SELECT `chemist_product_lines`.`__id` AS `__id`, `chemist_product_lines`.`id` AS `id`, `chemist_product_lines`.`chemistId` AS `chemistId`, `chemist_product_lines`.`productLineId` AS `productLineId`, `chemist_product_lines`.`productLineName` AS `productLineName` FROM chemist_product_lines WHERE chemistId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, ownerId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"chemist_product_lines"}, false, new Callable<List<RangeRecord>>() {
            @Override
            public List<RangeRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistId");
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineId");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineName");
                    final List<RangeRecord> _result = new ArrayList<RangeRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RangeRecord _item = new RangeRecord();
                        _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getLong(_cursorIndexOfAccountId));
                        _item.setProjectId(_cursor.isNull(_cursorIndexOfProjectId) ? null : _cursor.getLong(_cursorIndexOfProjectId));
                        _item.setTeamId(_cursor.isNull(_cursorIndexOfTeamId) ? null : _cursor.getLong(_cursorIndexOfTeamId));
                        _item.setRegionId(_cursor.isNull(_cursorIndexOfRegionId) ? null : _cursor.getLong(_cursorIndexOfRegionId));
                        _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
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
    public void insertAll(final List<RangeRecord> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRangeRecord.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
