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

import app.model.LinkRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for institute_markets; an institute owns its market rows.
 */
public final class InstituteMarketDao extends VisitDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LinkRecord> __insertionAdapterOfLinkRecord;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public InstituteMarketDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLinkRecord = new EntityInsertionAdapter<LinkRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `institute_markets` (`__id`,`id`,`instituteId`,`marketId`,`marketName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LinkRecord value) {
                if (value.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRowId());
                }
                if (value.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getParentId());
                }
                if (value.getSortOrder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getSortOrder());
                }
                if (value.getRevision() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getRevision());
                }
                if (value.getTag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTag());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM institute_markets";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM institute_markets WHERE instituteId = ?";
            }
        };
    }

    @Override
    public void insertAll(final List<LinkRecord> visits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLinkRecord.insert(visits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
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
    public void replaceAll(final List<LinkRecord> cs) {
        __db.beginTransaction();
        try {
            super.replaceAll(cs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Long visitId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (visitId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, visitId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LinkRecord>> getOneLive(final Long visitId) {
        final String _sql = "SELECT `institute_markets`.`__id` AS `__id`, `institute_markets`.`id` AS `id`, `institute_markets`.`instituteId` AS `instituteId`, `institute_markets`.`marketId` AS `marketId`, `institute_markets`.`marketName` AS `marketName` FROM institute_markets WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (visitId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, visitId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"institute_markets"}, false, new Callable<List<LinkRecord>>() {
            @Override
            public List<LinkRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteId");
                    final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final List<LinkRecord> _result = new ArrayList<LinkRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LinkRecord _item = new LinkRecord();
                        _item.setRowId(_cursor.isNull(_cursorIndexOfRowId) ? null : _cursor.getLong(_cursorIndexOfRowId));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
                        _item.setSortOrder(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getLong(_cursorIndexOfSortOrder));
                        _item.setRevision(_cursor.isNull(_cursorIndexOfRevision) ? null : _cursor.getLong(_cursorIndexOfRevision));
                        _item.setTag(_cursor.getString(_cursorIndexOfTag));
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
    public LiveData<List<LinkRecord>> getAllLive(final Long visitId) {
        final String _sql = "SELECT `institute_markets`.`__id` AS `__id`, `institute_markets`.`id` AS `id`, `institute_markets`.`instituteId` AS `instituteId`, `institute_markets`.`marketId` AS `marketId`, `institute_markets`.`marketName` AS `marketName` FROM institute_markets WHERE instituteId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (visitId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, visitId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"institute_markets"}, false, new Callable<List<LinkRecord>>() {
            @Override
            public List<LinkRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteId");
                    final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final List<LinkRecord> _result = new ArrayList<LinkRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LinkRecord _item = new LinkRecord();
                        _item.setRowId(_cursor.isNull(_cursorIndexOfRowId) ? null : _cursor.getLong(_cursorIndexOfRowId));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
                        _item.setSortOrder(_cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getLong(_cursorIndexOfSortOrder));
                        _item.setRevision(_cursor.isNull(_cursorIndexOfRevision) ? null : _cursor.getLong(_cursorIndexOfRevision));
                        _item.setTag(_cursor.getString(_cursorIndexOfTag));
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
    public void insert(final List<LinkRecord> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLinkRecord.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceFor(final Long visitId, final List<LinkRecord> items) {
        __db.beginTransaction();
        try {
            super.replaceFor(visitId, items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
