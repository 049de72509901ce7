/*
 * Keeps institute_departments rows in step with InstituteDepartment objects. insertAll writes a
 * whole list through one insertion adapter, deleteAll clears the table through a reusable
 * statement, and getAll returns LiveData that reloads whenever the table changes. Each write runs
 * in its own transaction.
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

import app.model.InstituteDepartment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InstituteDepartmentDaoImpl extends InstituteDepartmentDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<InstituteDepartment> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public InstituteDepartmentDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InstituteDepartment>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Three placeholders, the local key __id, then id, then name, bound in that order;
                // a key conflict replaces the existing row.
                return "INSERT OR REPLACE INTO `institute_departments` (`__id`,`id`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final InstituteDepartment value) {
                // The local and the other id are bound separately; a null in either becomes NULL,
                // not 0.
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
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM institute_departments";
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so either every department is stored or, if one
     * insert throws, none are. An empty list commits without writing anything.
     */
    @Override
    public void insertAll(final List<InstituteDepartment> institutes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(institutes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes every row with one reusable statement and releases it in the finally block whether
     * or not the delete succeeds.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Returns all rows as LiveData; the query has no ORDER BY, so callers must not rely on the
     * order of the list.
     */
    @Override
    public LiveData<List<InstituteDepartment>> getAll() {
        final String _sql = "SELECT `institute_departments`.`__id` AS `__id`, `institute_departments`.`id` AS `id`, `institute_departments`.`name` AS `name` FROM institute_departments";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns the callable on each change to institute_departments, outside a transaction; each
        // run builds a new list.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"institute_departments"}, false, new Callable<List<InstituteDepartment>>() {
            @Override
            @Nullable
            public List<InstituteDepartment> call() throws Exception {
                // Opens a new cursor per run and closes it in finally; the shared query stays
                // alive for the next run.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<InstituteDepartment> _result = new ArrayList<InstituteDepartment>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final InstituteDepartment _item;
                        _item = new InstituteDepartment();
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
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query when the callable is finalized, after which no rerun can use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
