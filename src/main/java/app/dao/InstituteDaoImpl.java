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

import app.model.Institute;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for institutes.
 */
public final class InstituteDaoImpl extends InstituteDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Institute> __insertionAdapterOfInstitute;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public InstituteDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInstitute = new EntityInsertionAdapter<Institute>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `institutes` (`__id`,`id`,`name`,`address`,`instituteTypeId`,`instituteTypeName`,`latitude`,`longitude`,`image`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Institute value) {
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
                if (value.getAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAddress());
                }
                if (value.getInstituteTypeId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getInstituteTypeId());
                }
                if (value.getInstituteTypeName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getInstituteTypeName());
                }
                if (value.getLatitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, value.getLongitude());
                }
                if (value.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getImage());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM institutes WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(final List<Institute> institutes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInstitute.insert(institutes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Institute institute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInstitute.insert(institute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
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

    @Override
    public void update(final Long id, final Institute institute) {
        __db.beginTransaction();
        try {
            super.update(id, institute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<Institute> getById(final Long id) {
        final String _sql = "SELECT `institutes`.`__id` AS `__id`, `institutes`.`id` AS `id`, `institutes`.`name` AS `name`, `institutes`.`address` AS `address`, `institutes`.`instituteTypeId` AS `instituteTypeId`, `institutes`.`instituteTypeName` AS `instituteTypeName`, `institutes`.`latitude` AS `latitude`, `institutes`.`longitude` AS `longitude`, `institutes`.`image` AS `image` FROM institutes WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"institutes"}, false, new Callable<Institute>() {
            @Override
            public Institute call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfInstituteTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteTypeId");
                    final int _cursorIndexOfInstituteTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteTypeName");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final Institute _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Institute();
                        _result.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
                        _result.setInstituteTypeId(_cursor.isNull(_cursorIndexOfInstituteTypeId) ? null : _cursor.getLong(_cursorIndexOfInstituteTypeId));
                        _result.setInstituteTypeName(_cursor.getString(_cursorIndexOfInstituteTypeName));
                        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
                        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
                        _result.setImage(_cursor.getString(_cursorIndexOfImage));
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
    public LiveData<List<Institute>> getAll() {
        final String _sql = "SELECT `institutes`.`__id` AS `__id`, `institutes`.`id` AS `id`, `institutes`.`name` AS `name`, `institutes`.`address` AS `address`, `institutes`.`instituteTypeId` AS `instituteTypeId`, `institutes`.`instituteTypeName` AS `instituteTypeName`, `institutes`.`latitude` AS `latitude`, `institutes`.`longitude` AS `longitude`, `institutes`.`image` AS `image` FROM institutes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"institutes"}, false, new Callable<List<Institute>>() {
            @Override
            public List<Institute> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfInstituteTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteTypeId");
                    final int _cursorIndexOfInstituteTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteTypeName");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final List<Institute> _result = new ArrayList<Institute>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Institute _item = new Institute();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                        _item.setName(_cursor.getString(_cursorIndexOfName));
                        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                        _item.setInstituteTypeId(_cursor.isNull(_cursorIndexOfInstituteTypeId) ? null : _cursor.getLong(_cursorIndexOfInstituteTypeId));
                        _item.setInstituteTypeName(_cursor.getString(_cursorIndexOfInstituteTypeName));
                        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude));
                        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude));
                        _item.setImage(_cursor.getString(_cursorIndexOfImage));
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
