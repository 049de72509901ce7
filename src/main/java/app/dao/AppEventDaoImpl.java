/*
 * Stores and reads app_event rows, each a DeviceStatus snapshot with an id, an event time and ten
 * nullable flags. All inserts go through one insertion adapter that maps each field to a numbered
 * placeholder. The delete, count and page methods each build or acquire their own statement per
 * call. A caller can read count, then step getPage's offset by its limit to walk the table from
 * the oldest event. Every write runs in its own database transaction, and every read closes its
 * cursor and releases its query in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.model.DeviceStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppEventDaoImpl extends PagedRecordDao {

    /**
     * The database every method runs against; it also supplies the transactions and compiled
     * statements the adapter uses.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert; it compiles the text from
     * createQuery and calls bind for each entity before executing.
     */
    private final EntityInsertionAdapter<DeviceStatus> insertionAdapter;

    public AppEventDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DeviceStatus>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a new row that collides with an existing row on a primary or
                // unique key deletes that row and takes its place, so re-inserting a DeviceStatus
                // with the same id overwrites it instead of failing. The eleven placeholders are
                // numbered 1 to 11 in the column order listed here, and bind must use the same
                // numbers.
                return "INSERT OR REPLACE INTO `app_event` (`id`,`eventTime`,`loginStatus`,`internetStatus`,`gpsStatus`,`batterySaverStatus`,`appInBackground`,`internetStatusTrigger`,`gpsStatusTrigger`,`batterySaverStatusTrigger`,`appInBackgroundStatusTrigger`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 11 from the entity's getters; every field is nullable, and a
            // null always becomes SQL NULL rather than a default value.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final DeviceStatus value) {
                // Placeholder 1 is the id; a null id binds NULL, and the key the row then gets
                // depends on the table's schema.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                final Long _tmp;
                // The event time goes through DateConverter.toTimestamp, and its Long result is
                // bound as placeholder 2, or NULL when the converter returns null.
                _tmp = DateConverter.toTimestamp(value.getEventTime());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                // Each Boolean flag is stored as an integer: true becomes 1, false becomes 0 and
                // null stays NULL, so all three states survive the round trip. For example, a
                // false gpsStatus binds 0 at placeholder 5.
                final Integer _tmp_1;
                if (value.getLoginStatus() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getLoginStatus() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getInternetStatus() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getInternetStatus() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getGpsStatus() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getGpsStatus() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getBatterySaverStatus() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getBatterySaverStatus() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.getAppInBackground() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getAppInBackground() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_5);
                }
                // The four trigger flags at placeholders 8 to 11 use the same three-state encoding
                // as the status flags before them.
                final Integer _tmp_6;
                if (value.getInternetStatusTrigger() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getInternetStatusTrigger() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.getGpsStatusTrigger() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getGpsStatusTrigger() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_7);
                }
                final Integer _tmp_8;
                if (value.getBatterySaverStatusTrigger() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.getBatterySaverStatusTrigger() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_8);
                }
                final Integer _tmp_9;
                if (value.getAppInBackgroundStatusTrigger() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getAppInBackgroundStatusTrigger() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_9);
                }
            }
        };
    }

    /**
     * Writes one DeviceStatus in its own transaction. Success is marked only after the adapter
     * returns, so an exception from the insert skips that mark and endTransaction rolls the write
     * back.
     */
    @Override
    public void insert(final DeviceStatus entity) {
        // Room's check that rejects this blocking call when a coroutine-based transaction is in
        // progress on the thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row whose id is in the list. The IN clause is built per call because the
     * number of placeholders depends on the list size.
     */
    @Override
    public void deleteByIds(final List<Long> ids) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM app_event WHERE id IN (");
        final int _inputSize = ids.size();
        // Appends one comma-separated placeholder per id, so three ids produce DELETE FROM
        // app_event WHERE id IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order starting at index 1, matching the placeholders one to one;
        // duplicate ids are harmless because IN only tests membership.
        for (Long _item : ids) {
            // A null entry binds NULL, which matches no row because an SQL comparison with NULL is
            // never true.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts, and only its
        // execution runs inside it, so the delete applies to the whole list or not at all.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the number of rows in app_event, read from the first column of the COUNT(*) result
     * row.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM app_event";
        // Acquired with zero arguments because the query has no placeholders; the finally block
        // releases it after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // Falls back to 0 if the cursor has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the release comes after the
            // last read from the result.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to limit rows, skipping the first offset rows, ordered by eventTime from oldest
     * to newest. With limit 50 and offset 100 it returns the 101st to 150th rows in that order,
     * and an offset past the end returns an empty list.
     */
    @Override
    public List<DeviceStatus> getPage(final int limit, final int offset) {
        // The offset counts rows as they stand when the query runs, so rows inserted with earlier
        // times, or deleted, between two calls shift which rows later pages contain.
        final String _sql = "SELECT `app_event`.`id` AS `id`, `app_event`.`eventTime` AS `eventTime`, `app_event`.`loginStatus` AS `loginStatus`, `app_event`.`internetStatus` AS `internetStatus`, `app_event`.`gpsStatus` AS `gpsStatus`, `app_event`.`batterySaverStatus` AS `batterySaverStatus`, `app_event`.`appInBackground` AS `appInBackground`, `app_event`.`internetStatusTrigger` AS `internetStatusTrigger`, `app_event`.`gpsStatusTrigger` AS `gpsStatusTrigger`, `app_event`.`batterySaverStatusTrigger` AS `batterySaverStatusTrigger`, `app_event`.`appInBackgroundStatusTrigger` AS `appInBackgroundStatusTrigger` FROM app_event ORDER BY eventTime ASC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // limit goes to the first placeholder and offset to the second, matching the order of
        // LIMIT ? OFFSET ? in the SQL.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        this.database.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal and without asking for a copied cursor.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by alias once, before the loop; a missing column
            // throws here instead of letting the loop read the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
            final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
            final int _cursorIndexOfInternetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "internetStatus");
            final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
            final int _cursorIndexOfBatterySaverStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySaverStatus");
            final int _cursorIndexOfAppInBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "appInBackground");
            final int _cursorIndexOfInternetStatusTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "internetStatusTrigger");
            final int _cursorIndexOfGpsStatusTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatusTrigger");
            final int _cursorIndexOfBatterySaverStatusTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySaverStatusTrigger");
            final int _cursorIndexOfAppInBackgroundStatusTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "appInBackgroundStatusTrigger");
            // Pre-sizes the list to the cursor's row count, so its capacity matches the rows read
            // below.
            final List<DeviceStatus> _result = new ArrayList<DeviceStatus>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DeviceStatus _item;
                _item = new DeviceStatus();
                final Long _tmpId;
                // Each column is checked with isNull first, because the cursor getters return
                // primitives and cannot report NULL themselves.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Date _tmpEventTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfEventTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfEventTime);
                }
                // The stored Long goes back through DateConverter.fromTimestamp, the counterpart
                // of the toTimestamp call in bind; a NULL column reaches it as null.
                _tmpEventTime = DateConverter.fromTimestamp(_tmp);
                _item.setEventTime(_tmpEventTime);
                final Boolean _tmpLoginStatus;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLoginStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfLoginStatus);
                }
                // Decodes the three-state flag: NULL gives null and any non-zero integer gives
                // true, so a stored 1 or 2 reads as true and 0 reads as false.
                _tmpLoginStatus = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setLoginStatus(_tmpLoginStatus);
                final Boolean _tmpInternetStatus;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfInternetStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfInternetStatus);
                }
                _tmpInternetStatus = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.setInternetStatus(_tmpInternetStatus);
                final Boolean _tmpGpsStatus;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfGpsStatus)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfGpsStatus);
                }
                _tmpGpsStatus = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setGpsStatus(_tmpGpsStatus);
                final Boolean _tmpBatterySaverStatus;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBatterySaverStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfBatterySaverStatus);
                }
                _tmpBatterySaverStatus = _tmp_4 == null ? null : _tmp_4 != 0;
                _item.setBatterySaverStatus(_tmpBatterySaverStatus);
                final Boolean _tmpAppInBackground;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAppInBackground)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfAppInBackground);
                }
                _tmpAppInBackground = _tmp_5 == null ? null : _tmp_5 != 0;
                _item.setAppInBackground(_tmpAppInBackground);
                // The four trigger columns decode the same way, so each Boolean written by bind
                // comes back unchanged.
                final Boolean _tmpInternetStatusTrigger;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfInternetStatusTrigger)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfInternetStatusTrigger);
                }
                _tmpInternetStatusTrigger = _tmp_6 == null ? null : _tmp_6 != 0;
                _item.setInternetStatusTrigger(_tmpInternetStatusTrigger);
                final Boolean _tmpGpsStatusTrigger;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfGpsStatusTrigger)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfGpsStatusTrigger);
                }
                _tmpGpsStatusTrigger = _tmp_7 == null ? null : _tmp_7 != 0;
                _item.setGpsStatusTrigger(_tmpGpsStatusTrigger);
                final Boolean _tmpBatterySaverStatusTrigger;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfBatterySaverStatusTrigger)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfBatterySaverStatusTrigger);
                }
                _tmpBatterySaverStatusTrigger = _tmp_8 == null ? null : _tmp_8 != 0;
                _item.setBatterySaverStatusTrigger(_tmpBatterySaverStatusTrigger);
                final Boolean _tmpAppInBackgroundStatusTrigger;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfAppInBackgroundStatusTrigger)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfAppInBackgroundStatusTrigger);
                }
                _tmpAppInBackgroundStatusTrigger = _tmp_9 == null ? null : _tmp_9 != 0;
                _item.setAppInBackgroundStatusTrigger(_tmpAppInBackgroundStatusTrigger);
                // Rows are appended in cursor order, which keeps the query's eventTime ordering.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a column lookup or conversion
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
