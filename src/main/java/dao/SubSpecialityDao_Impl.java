/*
 * Stores ChannelRecord objects in four columns, mapped by position: eventId to __id, sourceId to
 * id, channelName to name and priority to specialityId. Inserts go through an INSERT OR REPLACE
 * adapter and clearing goes through one shared DELETE statement. getBySpecialityIds builds its SQL
 * at call time, with one placeholder per requested id, and binds those ids once.
 */
package dao;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.dao.SegmentDao;
import app.model.ChannelRecord;

/**
 * Room-backed implementation of SegmentDao; every write runs in its own transaction and
 * every read is exposed as LiveData that re-runs when sub_specialities changes.
 */
public final class SubSpecialityDao_Impl extends SegmentDao {
    private final RoomDatabase database;
    /**
     * A row whose key conflicts with a stored row is replaced instead of failing.
     */
    private final EntityInsertionAdapter<ChannelRecord> insertionAdapter;
    /**
     * Compiled once and reused; deleteAll acquires it and releases it in a finally block.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public SubSpecialityDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ChannelRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sub_specialities` (`__id`,`id`,`name`,`specialityId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelRecord entity) {
                // Null properties bind SQL NULL instead of being unboxed, which would throw on
                // null.
                if (entity.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getEventId());
                }
                if (entity.getSourceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getSourceId());
                }
                if (entity.getChannelName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getChannelName());
                }
                if (entity.getPriority() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getPriority());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sub_specialities";
            }
        };
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        // The finally block returns the statement for reuse even when the delete throws; without
        // setTransactionSuccessful the delete is rolled back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<ChannelRecord>> getBySpecialityIds(List<Long> list) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT ");
        builder.append("*");
        builder.append(" FROM sub_specialities WHERE specialityId IN (");
        // The list must not be null. For ids [4, null, 9], size is 3, so the SQL gets IN (?,?,?)
        // and three bind slots; the NULL slot matches no row, so only rows with 4 or 9 come back.
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        // size + 0 is the bind-argument count, and ORDER BY name ASC sorts the result by name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(") ORDER BY name ASC").toString(), size + 0);
        // Bind positions start at 1 and follow the list's iteration order. The values are copied
        // into the query now, so later edits to the list do not change it.
        int i = 1;
        for (Long l : list) {
            if (l == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, l);
            }
            i++;
        }
        // false runs the query without a wrapping transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"sub_specialities"}, false, new Callable<List<ChannelRecord>>() {
            @Override
            public List<ChannelRecord> call() {
                Cursor cursor = DBUtil.query(SubSpecialityDao_Impl.this.database, query, false, null);
                List<ChannelRecord> result;
                try {
                    // SELECT * must return all four columns, or getColumnIndexOrThrow throws.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "__id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int specialityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialityId");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChannelRecord entity = new ChannelRecord();
                        entity.setEventId(cursor.isNull(localIdIndex) ? null : Long.valueOf(cursor.getLong(localIdIndex)));
                        entity.setSourceId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                        entity.setChannelName(cursor.getString(nameIndex));
                        entity.setPriority(cursor.isNull(specialityIdIndex) ? null : Long.valueOf(cursor.getLong(specialityIdIndex)));
                        result.add(entity);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            protected void finalize() {
                // The bound query goes back to Room's pool only when this callable is garbage
                // collected, because every refresh reuses it.
                query.release();
            }
        });
    }

    @Override
    public void insertAll(List<ChannelRecord> list) {
        database.assertNotSuspendingTransaction();
        // All rows are inserted in one transaction, so if any insert throws, none are kept.
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
