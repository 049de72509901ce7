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

import app.model.DoctorAssignmentEntity;
import app.model.ProductPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for doctor_product_brands, the product brands assigned to each doctor.
 */
public final class DoctorProductBrandDaoImpl extends DoctorProductBrandDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DoctorAssignmentEntity> __insertionAdapterOfDoctorAssignmentEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByDoctor;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DoctorProductBrandDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDoctorAssignmentEntity = new EntityInsertionAdapter<DoctorAssignmentEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `doctor_product_brands` (`__id`,`id`,`doctorId`,`productBrandId`,`productBrandName`,`priority`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DoctorAssignmentEntity value) {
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
                if (value.getDoctorId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getDoctorId());
                }
                if (value.getProductBrandId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getProductBrandId());
                }
                if (value.getProductBrandName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductBrandName());
                }
                if (value.getPriority() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getPriority());
                }
            }
        };
        this.__preparedStmtOfDeleteByDoctor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM doctor_product_brands WHERE doctorId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM doctor_product_brands";
            }
        };
    }

    @Override
    public LiveData<Integer> countByDoctor(final Long doctorId) {
        final String _sql = "SELECT COUNT(*) FROM doctor_product_brands WHERE doctorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (doctorId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, doctorId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_product_brands"}, false, new Callable<Integer>() {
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
    public void insertAll(final List<DoctorAssignmentEntity> assignments) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDoctorAssignmentEntity.insert(assignments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByDoctor(final Long doctorId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDoctor.acquire();
        if (doctorId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, doctorId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByDoctor.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Long> doctorIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM doctor_product_brands WHERE doctorId IN(");
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, doctorIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Long _item : doctorIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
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
    public void updateByDoctor(final Long doctorId, final List<DoctorAssignmentEntity> assignments) {
        __db.beginTransaction();
        try {
            super.updateByDoctor(doctorId, assignments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ProductPrice>> getByDoctor(final Long doctorId) {
        final String _sql = "SELECT `product_brands`.`__id` AS `__id`, `product_brands`.`id` AS `id`, `product_brands`.`name` AS `name`, `product_brands`.`commercial` AS `commercial` FROM product_brands INNER JOIN doctor_product_brands ON doctor_product_brands.productBrandId = product_brands.id WHERE doctor_product_brands.doctorId = ? ORDER BY doctor_product_brands.priority";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (doctorId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, doctorId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_brands", "doctor_product_brands"}, false, new Callable<List<ProductPrice>>() {
            @Override
            public List<ProductPrice> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
                    final List<ProductPrice> _result = new ArrayList<ProductPrice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductPrice _item = new ProductPrice();
                        _item.setPriceId(_cursor.isNull(_cursorIndexOfPriceId) ? null : _cursor.getLong(_cursorIndexOfPriceId));
                        _item.setProductId(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getLong(_cursorIndexOfProductId));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
                        _item.setActive(_cursor.isNull(_cursorIndexOfActive) ? null : _cursor.getInt(_cursorIndexOfActive) != 0);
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
    public LiveData<List<DoctorAssignmentEntity>> getAssignmentsByDoctor(final long doctorId) {
        final String _sql = "SELECT `doctor_product_brands`.`__id` AS `__id`, `doctor_product_brands`.`id` AS `id`, `doctor_product_brands`.`doctorId` AS `doctorId`, `doctor_product_brands`.`productBrandId` AS `productBrandId`, `doctor_product_brands`.`productBrandName` AS `productBrandName`, `doctor_product_brands`.`priority` AS `priority` FROM doctor_product_brands WHERE doctorId = ? ORDER BY priority";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, doctorId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_product_brands"}, false, new Callable<List<DoctorAssignmentEntity>>() {
            @Override
            public List<DoctorAssignmentEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
                    final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final List<DoctorAssignmentEntity> _result = new ArrayList<DoctorAssignmentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DoctorAssignmentEntity _item = new DoctorAssignmentEntity();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                        _item.setDoctorId(_cursor.isNull(_cursorIndexOfDoctorId) ? null : _cursor.getLong(_cursorIndexOfDoctorId));
                        _item.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : _cursor.getLong(_cursorIndexOfProductBrandId));
                        _item.setProductBrandName(_cursor.getString(_cursorIndexOfProductBrandName));
                        _item.setPriority(_cursor.isNull(_cursorIndexOfPriority) ? null : _cursor.getInt(_cursorIndexOfPriority));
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
