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
import app.dao.ItemDao;
import app.model.QueueRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for prescriptions, the prescription images saved on the device.
 */
public final class ItemDao_Impl implements ItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<QueueRecord> __insertionAdapterOfQueueRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ItemDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQueueRecord = new EntityInsertionAdapter<QueueRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `prescriptions` (`__id`,`guid`,`calendar`,`doctorId`,`doctorName`,`chamberId`,`chamberName`,`instituteId`,`instituteName`,`instituteDepartmentId`,`instituteDepartmentName`,`instituteChamberType`,`marketId`,`marketName`,`prescriptionTypeId`,`prescriptionTypeName`,`imageId`,`imagePath`,`thumbnailImagePath`,`imageSavedFromApp`,`productIdList`,`competitorProductIdList`,`latitude`,`longitude`,`multipleRxProductListJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final QueueRecord value) {
                if (value.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getRecordId());
                }
                if (value.getCaption() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCaption());
                }
                final Long _tmpCreatedOn = DateConverter.toTimestamp(value.getCreatedOn());
                if (_tmpCreatedOn == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmpCreatedOn);
                }
                if (value.getRetryCount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getRetryCount());
                }
                if (value.getLastError() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLastError());
                }
                if (value.getStartedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getStartedAt());
                }
                if (value.getResultCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getResultCode());
                }
                if (value.getTimeoutMs() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getTimeoutMs());
                }
                if (value.getQueueName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getQueueName());
                }
                if (value.getDeliveries() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getDeliveries());
                }
                if (value.getPayload() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPayload());
                }
                if (value.getExchangeName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getExchangeName());
                }
                if (value.getBatchSize() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getBatchSize());
                }
                if (value.getEncoding() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getEncoding());
                }
                if (value.getPriority() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getPriority());
                }
                if (value.getRoutingKey() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getRoutingKey());
                }
                if (value.getExpiresAt() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getExpiresAt());
                }
                if (value.getHeaders() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getHeaders());
                }
                if (value.getCorrelationId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getCorrelationId());
                }
                final Integer _tmpDurable = value.getDurable() == null ? null : (value.getDurable() ? 1 : 0);
                if (_tmpDurable == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmpDurable);
                }
                if (value.getFormatHint() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getFormatHint());
                }
                if (value.getReplyTo() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getReplyTo());
                }
                if (value.getScoreLow() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, value.getScoreLow());
                }
                if (value.getScoreHigh() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, value.getScoreHigh());
                }
                if (value.getContentType() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getContentType());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM prescriptions WHERE __id = ?";
            }
        };
    }

    @Override
    public void insert(final QueueRecord item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQueueRecord.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<QueueRecord>> getAll() {
        final String _sql = "SELECT `prescriptions`.`__id` AS `__id`, `prescriptions`.`guid` AS `guid`, `prescriptions`.`calendar` AS `calendar`, `prescriptions`.`doctorId` AS `doctorId`, `prescriptions`.`doctorName` AS `doctorName`, `prescriptions`.`chamberId` AS `chamberId`, `prescriptions`.`chamberName` AS `chamberName`, `prescriptions`.`instituteId` AS `instituteId`, `prescriptions`.`instituteName` AS `instituteName`, `prescriptions`.`instituteDepartmentId` AS `instituteDepartmentId`, `prescriptions`.`instituteDepartmentName` AS `instituteDepartmentName`, `prescriptions`.`instituteChamberType` AS `instituteChamberType`, `prescriptions`.`marketId` AS `marketId`, `prescriptions`.`marketName` AS `marketName`, `prescriptions`.`prescriptionTypeId` AS `prescriptionTypeId`, `prescriptions`.`prescriptionTypeName` AS `prescriptionTypeName`, `prescriptions`.`imageId` AS `imageId`, `prescriptions`.`imagePath` AS `imagePath`, `prescriptions`.`thumbnailImagePath` AS `thumbnailImagePath`, `prescriptions`.`imageSavedFromApp` AS `imageSavedFromApp`, `prescriptions`.`productIdList` AS `productIdList`, `prescriptions`.`competitorProductIdList` AS `competitorProductIdList`, `prescriptions`.`latitude` AS `latitude`, `prescriptions`.`longitude` AS `longitude`, `prescriptions`.`multipleRxProductListJson` AS `multipleRxProductListJson` FROM prescriptions ORDER BY __id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"prescriptions"}, false, new Callable<List<QueueRecord>>() {
            @Override
            public List<QueueRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
                    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
                    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "chamberId");
                    final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chamberName");
                    final int _cursorIndexOfTimeoutMs = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteId");
                    final int _cursorIndexOfQueueName = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteName");
                    final int _cursorIndexOfDeliveries = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteDepartmentId");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteDepartmentName");
                    final int _cursorIndexOfExchangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteChamberType");
                    final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfEncoding = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionTypeId");
                    final int _cursorIndexOfRoutingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionTypeName");
                    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
                    final int _cursorIndexOfCorrelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImagePath");
                    final int _cursorIndexOfDurable = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavedFromApp");
                    final int _cursorIndexOfFormatHint = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdList");
                    final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorProductIdList");
                    final int _cursorIndexOfScoreLow = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfScoreHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleRxProductListJson");
                    final List<QueueRecord> _result = new ArrayList<QueueRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QueueRecord _item = new QueueRecord();
                        _item.setRecordId(_cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getLong(_cursorIndexOfRecordId));
                        _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
                        _item.setCreatedOn(DateConverter.toCalendar(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getLong(_cursorIndexOfCreatedOn)));
                        _item.setRetryCount(_cursor.isNull(_cursorIndexOfRetryCount) ? null : _cursor.getLong(_cursorIndexOfRetryCount));
                        _item.setLastError(_cursor.getString(_cursorIndexOfLastError));
                        _item.setStartedAt(_cursor.isNull(_cursorIndexOfStartedAt) ? null : _cursor.getLong(_cursorIndexOfStartedAt));
                        _item.setResultCode(_cursor.getString(_cursorIndexOfResultCode));
                        _item.setTimeoutMs(_cursor.isNull(_cursorIndexOfTimeoutMs) ? null : _cursor.getLong(_cursorIndexOfTimeoutMs));
                        _item.setQueueName(_cursor.getString(_cursorIndexOfQueueName));
                        _item.setDeliveries(_cursor.isNull(_cursorIndexOfDeliveries) ? null : _cursor.getLong(_cursorIndexOfDeliveries));
                        _item.setPayload(_cursor.getString(_cursorIndexOfPayload));
                        _item.setExchangeName(_cursor.getString(_cursorIndexOfExchangeName));
                        _item.setBatchSize(_cursor.isNull(_cursorIndexOfBatchSize) ? null : _cursor.getLong(_cursorIndexOfBatchSize));
                        _item.setEncoding(_cursor.getString(_cursorIndexOfEncoding));
                        _item.setPriority(_cursor.isNull(_cursorIndexOfPriority) ? null : _cursor.getLong(_cursorIndexOfPriority));
                        _item.setRoutingKey(_cursor.getString(_cursorIndexOfRoutingKey));
                        _item.setExpiresAt(_cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getLong(_cursorIndexOfExpiresAt));
                        _item.setHeaders(_cursor.getString(_cursorIndexOfHeaders));
                        _item.setCorrelationId(_cursor.getString(_cursorIndexOfCorrelationId));
                        _item.setDurable(_cursor.isNull(_cursorIndexOfDurable) ? null : _cursor.getInt(_cursorIndexOfDurable) != 0);
                        _item.setFormatHint(_cursor.getString(_cursorIndexOfFormatHint));
                        _item.setReplyTo(_cursor.getString(_cursorIndexOfReplyTo));
                        _item.setScoreLow(_cursor.isNull(_cursorIndexOfScoreLow) ? null : _cursor.getDouble(_cursorIndexOfScoreLow));
                        _item.setScoreHigh(_cursor.isNull(_cursorIndexOfScoreHigh) ? null : _cursor.getDouble(_cursorIndexOfScoreHigh));
                        _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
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
    public void deleteById(final Long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id);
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
