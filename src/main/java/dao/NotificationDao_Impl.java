package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.NotificationDao;
import app.model.VoucherRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for notification, newest first.
 */
public final class NotificationDao_Impl extends NotificationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<VoucherRecord> __insertionAdapterOfVoucherRecord;

    public NotificationDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVoucherRecord = new EntityInsertionAdapter<VoucherRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`body`,`receivedAt`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VoucherRecord value) {
                if (value.getVoucherId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getVoucherId());
                }
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getHolder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getHolder());
                }
                if (value.getExpiry() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getExpiry());
                }
            }
        };
    }

    @Override
    public LiveData<List<VoucherRecord>> getAll() {
        final String _sql = "SELECT `notification`.`id` AS `id`, `notification`.`title` AS `title`, `notification`.`body` AS `body`, `notification`.`receivedAt` AS `receivedAt` FROM notification ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<VoucherRecord>>() {
            @Override
            public List<VoucherRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAt");
                    final List<VoucherRecord> _result = new ArrayList<VoucherRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VoucherRecord _item = new VoucherRecord();
                        _item.setVoucherId(_cursor.isNull(_cursorIndexOfVoucherId) ? null : _cursor.getLong(_cursorIndexOfVoucherId));
                        _item.setCode(_cursor.getString(_cursorIndexOfCode));
                        _item.setHolder(_cursor.getString(_cursorIndexOfHolder));
                        _item.setExpiry(_cursor.getString(_cursorIndexOfExpiry));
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
    public void insert(final VoucherRecord notification) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVoucherRecord.insert(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
