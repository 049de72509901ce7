package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.dao.ReportDao;
import app.model.EventLog;

import java.util.List;

/**
 * Room DAO for product_price_lists; validFrom and validTo are stored as epoch milliseconds.
 */
public final class ReportDao_Impl extends ReportDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EventLog> __insertionAdapterOfEventLog;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ReportDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventLog = new EntityInsertionAdapter<EventLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `product_price_lists` (`__id`,`id`,`name`,`validFrom`,`validTo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final EventLog value) {
                if (value.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getEventId());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getUserId());
                }
                if (value.getEventName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEventName());
                }
                final Long _tmpCreatedAt = DateConverter.toTimestamp(value.getCreatedAt());
                if (_tmpCreatedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmpCreatedAt);
                }
                final Long _tmpUpdatedAt = DateConverter.toTimestamp(value.getUpdatedAt());
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmpUpdatedAt);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_price_lists";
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
    public void insert(final List<EventLog> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventLog.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAll(final List<EventLog> items) {
        __db.beginTransaction();
        try {
            super.replaceAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
