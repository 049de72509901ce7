/*
 * Writes, counts and clears rows of the allowed_promotion_types table using Room's low-level
 * statement classes. The constructor prepares an INSERT OR REPLACE adapter that binds local id, id
 * and name in that order, and one shared DELETE statement. insertAll and deleteAll each run in
 * their own transaction and refuse the main thread. replaceAll opens an outer transaction around
 * the inherited replace logic, so the nested transactions commit or roll back as one. countByKey
 * returns LiveData whose query runs again whenever Room reports a change to the table.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AllowedPromotionType;

import java.util.List;
import java.util.concurrent.Callable;

public final class AllowedPromotionTypeDao extends TypeCountDao {
    private final RoomDatabase database;
    /**
     * A conflict on a key or unique column replaces the existing row instead of failing the
     * insert.
     */
    private final EntityInsertionAdapter<AllowedPromotionType> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public AllowedPromotionTypeDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AllowedPromotionType>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `allowed_promotion_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AllowedPromotionType value) {
                // Each nullable field binds SQL NULL when absent, since bindLong on a null Long
                // would fail when unboxing.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM allowed_promotion_types";
                return query;
            }
        };
    }

    @Override
    public void replaceAll(List<AllowedPromotionType> list) {
        // Nested Android SQLite transactions commit only if every level is marked successful, so a
        // failure inside super.replaceAll rolls back all of its work.
        database.beginTransaction();
        try {
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AllowedPromotionType> list) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public LiveData<Integer> countByKey(final String key) {
        final String _sql = "SELECT COUNT(*) FROM allowed_promotion_types WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and name=NULL is never true in SQL, so the count for null is 0
        // rather than the number of unnamed rows.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The callable runs again on each invalidation of allowed_promotion_types; false means it
        // is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"allowed_promotion_types"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    Integer _result;
                    // COUNT(*) returns one row even for an empty table, so the result is normally
                    // 0; the null paths only cover a cursor with no row or a NULL value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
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
                // The pooled query is reused by every recomputation and handed back only when the
                // callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally returns the shared statement even when the delete throws.
            deleteAllStatement.release(stmt);
        }
    }
}
