/*
 * Room-backed store for Chemist records in the saved_doctors table, extending EntityDaoBase. Each
 * record keeps a local `__id`, a separate `id`, a name and a json text column, mapped one-to-one
 * with the Chemist getters and setters. insert and deleteById each run in their own transaction.
 * getById and getAll return LiveData that Room re-queries after any change to saved_doctors:
 * getById yields a single record or null, and getAll yields every row with the highest `__id`
 * first.
 */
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

import app.model.Chemist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedDoctorDaoImpl extends EntityDaoBase {
    // Database that every statement below is compiled against.
    private final RoomDatabase __db;

    // INSERT OR REPLACE for a single Chemist; a clash on a key or unique column replaces the
    // stored row.
    private final EntityInsertionAdapter<Chemist> __insertionAdapterOfChemist;

    // Shared delete keyed on `__id`, reused between calls through acquire and release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SavedDoctorDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChemist = new EntityInsertionAdapter<Chemist>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `saved_doctors` (`__id`,`id`,`name`,`json`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chemist value) {
                // Nullable Long and String fields bind as NULL when absent, because bindLong would
                // have to unbox a null Long and would throw.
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
                if (value.getJson() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getJson());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM saved_doctors WHERE __id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM saved_doctors";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Chemist chemist) {
        // Fails fast when the thread is in a suspending transaction, which this blocking insert
        // cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChemist.insert(chemist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final Long doctorId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL; `__id = NULL` is never true, so nothing is deleted.
        if (doctorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, doctorId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, on success or failure, so the next deleteById can
            // reuse it.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public LiveData<Chemist> getById(final Long doctorId) {
        // The argument is bound once here, so the LiveData keeps querying the same `__id` for its
        // whole life; a different id needs a new getById call.
        final String _sql = "SELECT `saved_doctors`.`__id` AS `__id`, `saved_doctors`.`id` AS `id`, `saved_doctors`.`name` AS `name`, `saved_doctors`.`json` AS `json` FROM saved_doctors WHERE __id=?";
        // Pooled query sized for one bind argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null id the WHERE clause matches nothing, so the LiveData emits null.
        if (doctorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, doctorId);
        }
        // Re-runs the callable off the main thread whenever saved_doctors changes while the
        // LiveData has observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"saved_doctors"}, false, new Callable<Chemist>() {
            @Override
            public Chemist call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    final Chemist _result;
                    // Only the first matching row is read; if none matches, including after the
                    // record is deleted, the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new Chemist();
                        final Long _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                        }
                        _result.setLocalId(_tmpLocalId);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpName;
                        // getString yields null for NULL, so name and json need no isNull check;
                        // the Long columns do need one, since getLong reads NULL as 0.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpJson;
                        _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        _result.setJson(_tmpJson);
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
                // Gives the pooled query back once the callable is collected, because every
                // refresh of the LiveData reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Chemist>> getAll() {
        // Highest `__id` first; as in getById, each column is aliased so the index lookups below
        // can find it by name.
        final String _sql = "SELECT `saved_doctors`.`__id` AS `__id`, `saved_doctors`.`id` AS `id`, `saved_doctors`.`name` AS `name`, `saved_doctors`.`json` AS `json` FROM saved_doctors ORDER BY __id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"saved_doctors"}, false, new Callable<List<Chemist>>() {
            @Override
            public List<Chemist> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    // Pre-sized to the row count; an empty table gives an empty list rather than
                    // null.
                    final List<Chemist> _result = new ArrayList<Chemist>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Chemist _item;
                        _item = new Chemist();
                        final Long _tmpLocalId;
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpJson;
                        _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        _item.setJson(_tmpJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a mapping failure does not leak the cursor.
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
