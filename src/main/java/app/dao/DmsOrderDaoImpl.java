/*
 * Persists DeviceSession objects in the dms_orders table and exposes them as an observable list.
 * insert writes one entity through the insertion adapter, and deleteById removes one row through a
 * reusable shared statement. getAll returns LiveData whose query reruns whenever a write
 * invalidates dms_orders. The adapter and getAll pair columns with properties the same way, so
 * whatever insert stores reads back into the same setters.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.model.DeviceSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DmsOrderDaoImpl extends DmsOrderDao {

    private final RoomDatabase database;

    /**
     * Compiles its INSERT OR REPLACE text once and binds each DeviceSession into placeholders 1 to
     * 8 before executing.
     */
    private final EntityInsertionAdapter<DeviceSession> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * One compiled DELETE statement reused across calls; acquire hands it out and release returns
     * it so later calls can reuse it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public DmsOrderDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DeviceSession>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // On a primary or unique key conflict the existing row is replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `dms_orders` (`__id`,`createdAt`,`chemistId`,`chemistName`,`chemistCode`,`savedOrderJson`,`total`,`deliveryDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds properties to columns by position: session id to __id, startedAt to createdAt,
            // device id to chemistId, platform to chemistName, app version to chemistCode, OS
            // version to savedOrderJson, battery level to total and endedAt to deliveryDate.
            // getAll reads the same columns back into the same properties, so changing one side
            // means changing the other.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final DeviceSession value) {
                if (value.getSessionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getSessionId());
                }
                final Long _tmp;
                // Both time values are converted by DateConverter.toTimestamp and bound as Longs,
                // or as NULL when the converter yields null.
                _tmp = DateConverter.toTimestamp(value.getStartedAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                if (value.getDeviceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getDeviceId());
                }
                if (value.getPlatform() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlatform());
                }
                if (value.getAppVersion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAppVersion());
                }
                if (value.getOsVersion() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getOsVersion());
                }
                if (value.getBatteryLevel() == null) {
                    statement.bindNull(7);
                } else {
                    // The battery level is bound as a double, so fractional values are kept.
                    statement.bindDouble(7, value.getBatteryLevel());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getEndedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM dms_orders";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM dms_orders where __id == ?";
            }
        };
    }

    /**
     * Inserts one session in its own transaction; an exception from the adapter skips
     * setTransactionSuccessful, so endTransaction rolls the write back.
     */
    @Override
    public void insert(final DeviceSession orders) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(orders);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the row whose __id equals id; an id with no matching row deletes nothing and raises
     * no error.
     */
    @Override
    public void deleteById(final Long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and because __id == NULL is never true, the delete then removes no
        // rows.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, whatever the outcome, so an
            // exception during the delete does not leave it checked out.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Returns LiveData of all sessions with the highest __id first; with ids 3, 7 and 5 stored it
     * emits 7, 5, 3. The query object is built once here and reused for every rerun.
     */
    @Override
    public LiveData<List<DeviceSession>> getAll() {
        final String _sql = "SELECT `dms_orders`.`__id` AS `__id`, `dms_orders`.`createdAt` AS `createdAt`, `dms_orders`.`chemistId` AS `chemistId`, `dms_orders`.`chemistName` AS `chemistName`, `dms_orders`.`chemistCode` AS `chemistCode`, `dms_orders`.`savedOrderJson` AS `savedOrderJson`, `dms_orders`.`total` AS `total`, `dms_orders`.`deliveryDate` AS `deliveryDate` FROM dms_orders ORDER BY __id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room reruns the callable whenever the invalidation tracker sees a change to dms_orders;
        // the false argument means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"dms_orders"}, false, new Callable<List<DeviceSession>>() {
            @Override
            @Nullable
            public List<DeviceSession> call() throws Exception {
                // Each run opens a fresh cursor on the shared query and closes it in the finally
                // block, while the query object itself stays alive for later runs.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name on each run, and a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistId");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistName");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistCode");
                    final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOrderJson");
                    final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
                    final List<DeviceSession> _result = new ArrayList<DeviceSession>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DeviceSession _item;
                        _item = new DeviceSession();
                        final Long _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                        }
                        _item.setSessionId(_tmpSessionId);
                        final Calendar _tmpStartedAt;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
                        }
                        // Timestamps are read back through DateConverter.toCalendar, so startedAt
                        // and endedAt arrive as Calendar values; a NULL column is passed to the
                        // converter as null.
                        _tmpStartedAt = DateConverter.toCalendar(_tmp);
                        _item.setStartedAt(_tmpStartedAt);
                        final Long _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
                        }
                        _item.setDeviceId(_tmpDeviceId);
                        final String _tmpPlatform;
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmpPlatform = null;
                        } else {
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                        }
                        _item.setPlatform(_tmpPlatform);
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        _item.setAppVersion(_tmpAppVersion);
                        final String _tmpOsVersion;
                        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                            _tmpOsVersion = null;
                        } else {
                            _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                        }
                        _item.setOsVersion(_tmpOsVersion);
                        final Double _tmpBatteryLevel;
                        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
                            _tmpBatteryLevel = null;
                        } else {
                            // The total column is read with getDouble, the counterpart of
                            // bindDouble in the adapter.
                            _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
                        }
                        _item.setBatteryLevel(_tmpBatteryLevel);
                        final Calendar _tmpEndedAt;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndedAt);
                        }
                        _tmpEndedAt = DateConverter.toCalendar(_tmp_1);
                        _item.setEndedAt(_tmpEndedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The shared query is released only when this callable is finalized, because every
            // rerun of the LiveData needs it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
