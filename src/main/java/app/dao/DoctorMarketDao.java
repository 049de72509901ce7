package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ReportFilter;
import dao.LinkedItemDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for doctor_markets; a doctor owns its market rows.
 */
public final class DoctorMarketDao extends LinkedItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReportFilter> __insertionAdapterOfReportFilter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DoctorMarketDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReportFilter = new EntityInsertionAdapter<ReportFilter>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `doctor_markets` (`__id`,`id`,`doctorId`,`marketId`,`marketCode`,`marketName`,`categoryId`,`averagePrescriptionCount`,`categoryName`,`topDoctor`,`marketLevelId`,`marketLevelName`,`marketLevelRank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ReportFilter value) {
                if (value.getRegionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRegionId());
                }
                if (value.getMarketId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getMarketId());
                }
                if (value.getRoleId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getRoleId());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getUserId());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLabel());
                }
                if (value.getCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCode());
                }
                if (value.getParentId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getParentId());
                }
                if (value.getBrandId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getBrandId());
                }
                if (value.getNote() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNote());
                }
                final Integer _tmpActive = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
                if (_tmpActive == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmpActive);
                }
                if (value.getCompetitorId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getCompetitorId());
                }
                if (value.getRemarks() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getRemarks());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getStatus());
                }
            }
        };
        this.__preparedStmtOfDeleteByOwnerId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM doctor_markets WHERE doctorId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM doctor_markets";
            }
        };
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
    public void replaceForOwner(final Long l, final List<ReportFilter> list) {
        __db.beginTransaction();
        try {
            super.replaceForOwner(l, list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM doctor_markets WHERE doctorId IN(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ReportFilter>> getByOwnerId(final Long ownerId) {
        final String _sql = "SELECT `doctor_markets`.`__id` AS `__id`, `doctor_markets`.`id` AS `id`, `doctor_markets`.`doctorId` AS `doctorId`, `doctor_markets`.`marketId` AS `marketId`, `doctor_markets`.`marketCode` AS `marketCode`, `doctor_markets`.`marketName` AS `marketName`, `doctor_markets`.`categoryId` AS `categoryId`, `doctor_markets`.`averagePrescriptionCount` AS `averagePrescriptionCount`, `doctor_markets`.`categoryName` AS `categoryName`, `doctor_markets`.`topDoctor` AS `topDoctor`, `doctor_markets`.`marketLevelId` AS `marketLevelId`, `doctor_markets`.`marketLevelName` AS `marketLevelName`, `doctor_markets`.`marketLevelRank` AS `marketLevelRank` FROM doctor_markets WHERE doctorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, ownerId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_markets"}, false, new Callable<List<ReportFilter>>() {
            @Override
            public List<ReportFilter> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCode");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrescriptionCount");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "topDoctor");
                    final int _cursorIndexOfCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelRank");
                    final List<ReportFilter> _result = new ArrayList<ReportFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportFilter _item = new ReportFilter();
                        _item.setRegionId(_cursor.isNull(_cursorIndexOfRegionId) ? null : _cursor.getLong(_cursorIndexOfRegionId));
                        _item.setMarketId(_cursor.isNull(_cursorIndexOfMarketId) ? null : _cursor.getLong(_cursorIndexOfMarketId));
                        _item.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getLong(_cursorIndexOfRoleId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
                        _item.setBrandId(_cursor.isNull(_cursorIndexOfBrandId) ? null : _cursor.getLong(_cursorIndexOfBrandId));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0);
                        _item.setCompetitorId(_cursor.isNull(_cursorIndexOfCompetitorId) ? null : _cursor.getLong(_cursorIndexOfCompetitorId));
                        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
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
    public LiveData<List<ReportFilter>> getById(final Long id) {
        final String _sql = "SELECT `doctor_markets`.`__id` AS `__id`, `doctor_markets`.`id` AS `id`, `doctor_markets`.`doctorId` AS `doctorId`, `doctor_markets`.`marketId` AS `marketId`, `doctor_markets`.`marketCode` AS `marketCode`, `doctor_markets`.`marketName` AS `marketName`, `doctor_markets`.`categoryId` AS `categoryId`, `doctor_markets`.`averagePrescriptionCount` AS `averagePrescriptionCount`, `doctor_markets`.`categoryName` AS `categoryName`, `doctor_markets`.`topDoctor` AS `topDoctor`, `doctor_markets`.`marketLevelId` AS `marketLevelId`, `doctor_markets`.`marketLevelName` AS `marketLevelName`, `doctor_markets`.`marketLevelRank` AS `marketLevelRank` FROM doctor_markets WHERE marketId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_markets"}, false, new Callable<List<ReportFilter>>() {
            @Override
            public List<ReportFilter> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCode");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrescriptionCount");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "topDoctor");
                    final int _cursorIndexOfCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelRank");
                    final List<ReportFilter> _result = new ArrayList<ReportFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportFilter _item = new ReportFilter();
                        _item.setRegionId(_cursor.isNull(_cursorIndexOfRegionId) ? null : _cursor.getLong(_cursorIndexOfRegionId));
                        _item.setMarketId(_cursor.isNull(_cursorIndexOfMarketId) ? null : _cursor.getLong(_cursorIndexOfMarketId));
                        _item.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getLong(_cursorIndexOfRoleId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
                        _item.setBrandId(_cursor.isNull(_cursorIndexOfBrandId) ? null : _cursor.getLong(_cursorIndexOfBrandId));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0);
                        _item.setCompetitorId(_cursor.isNull(_cursorIndexOfCompetitorId) ? null : _cursor.getLong(_cursorIndexOfCompetitorId));
                        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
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
    public LiveData<List<ReportFilter>> getByOwnerAndId(final Long ownerId, final Long id) {
        final String _sql = "SELECT `doctor_markets`.`__id` AS `__id`, `doctor_markets`.`id` AS `id`, `doctor_markets`.`doctorId` AS `doctorId`, `doctor_markets`.`marketId` AS `marketId`, `doctor_markets`.`marketCode` AS `marketCode`, `doctor_markets`.`marketName` AS `marketName`, `doctor_markets`.`categoryId` AS `categoryId`, `doctor_markets`.`averagePrescriptionCount` AS `averagePrescriptionCount`, `doctor_markets`.`categoryName` AS `categoryName`, `doctor_markets`.`topDoctor` AS `topDoctor`, `doctor_markets`.`marketLevelId` AS `marketLevelId`, `doctor_markets`.`marketLevelName` AS `marketLevelName`, `doctor_markets`.`marketLevelRank` AS `marketLevelRank` FROM doctor_markets WHERE doctorId = ? AND marketId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, ownerId);
        }
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_markets"}, false, new Callable<List<ReportFilter>>() {
            @Override
            public List<ReportFilter> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCode");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePrescriptionCount");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "topDoctor");
                    final int _cursorIndexOfCompetitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelRank");
                    final List<ReportFilter> _result = new ArrayList<ReportFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportFilter _item = new ReportFilter();
                        _item.setRegionId(_cursor.isNull(_cursorIndexOfRegionId) ? null : _cursor.getLong(_cursorIndexOfRegionId));
                        _item.setMarketId(_cursor.isNull(_cursorIndexOfMarketId) ? null : _cursor.getLong(_cursorIndexOfMarketId));
                        _item.setRoleId(_cursor.isNull(_cursorIndexOfRoleId) ? null : _cursor.getLong(_cursorIndexOfRoleId));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
                        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId));
                        _item.setBrandId(_cursor.isNull(_cursorIndexOfBrandId) ? null : _cursor.getLong(_cursorIndexOfBrandId));
                        _item.setNote(_cursor.getString(_cursorIndexOfNote));
                        _item.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0);
                        _item.setCompetitorId(_cursor.isNull(_cursorIndexOfCompetitorId) ? null : _cursor.getLong(_cursorIndexOfCompetitorId));
                        _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
                        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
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
    public void insertAll(final List<ReportFilter> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReportFilter.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
