/*
 * Stores Chamber rows in the `chambers` table and exposes them per doctor as observable LiveData,
 * with the Room statements written out by hand. The constructor builds one insert adapter and two
 * reusable delete statements against the shared RoomDatabase. Each write method runs its statement
 * inside a database transaction and gives shared statements back in a finally block. Each read
 * compiles a query per call and hands it to the invalidation tracker, which reruns the mapping
 * callback whenever `chambers` changes. Observers therefore see new data once insertAll, delete,
 * clear, deleteByIds or replaceFor commit.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.Chamber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ChamberDaoImpl extends TaskDao {
  private final RoomDatabase database;

  /**
   * Writes lists of Chamber through one cached INSERT OR REPLACE statement that the adapter
   * compiles once and reuses for every element.
   */
  private final EntityInsertionAdapter<Chamber> insertionAdapter;

  /**
   * Compiled once and handed out through acquire/release, so repeated calls reuse the same
   * compiled statement.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByDoctorIdStatement;

  public ChamberDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Chamber>(database) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key replaces it instead of raising a constraint
        // error. The thirteen placeholders are positional and follow this column list, so bind
        // must fill them in exactly this order; a new column needs changes in both places.
        return "INSERT OR REPLACE INTO `chambers` (`__id`,`id`,`doctorId`,`chamberTypeId`,`chamberTypeName`,`name`,`address`,`phone`,`practiceDayCount`,`remarks`,`latitude`,`longitude`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Chamber value) {
        // Every nullable field goes through bindNull instead of being unboxed, since unboxing a
        // null Long, Integer or Double into bindLong or bindDouble would throw a
        // NullPointerException.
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

        if (value.getChamberTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getChamberTypeId());
        }

        if (value.getChamberTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChamberTypeName());
        }

        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }

        if (value.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddress());
        }

        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }

        if (value.getPracticeDayCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPracticeDayCount());
        }

        if (value.getRemarks() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRemarks());
        }

        // Coordinates are bound as REAL with bindDouble, so fractional values are kept. A missing
        // coordinate is stored as NULL rather than 0.0.
        if (value.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getLongitude());
        }

        if (value.getImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getImage());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM chambers";
        return query;
      }
    };
    this.deleteByDoctorIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With a NULL argument, `doctorId=?` matches no row, because any comparison with NULL is
        // never true in SQL.
        final String query = "DELETE FROM chambers WHERE doctorId=?";
        return query;
      }
    };
  }

  @Override
  public void delete(final Long doctorId) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteByDoctorIdStatement.acquire();
    // A null doctorId is bound as NULL, so delete(null) removes nothing.
    if (doctorId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, doctorId);
    }
    // The delete commits only if setTransactionSuccessful is reached. If executeUpdateDelete
    // throws, endTransaction rolls it back, and the finally block still releases the shared
    // statement so later calls can acquire it.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByDoctorIdStatement.release(stmt);
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // No argument is bound: this removes every chamber of every doctor in one transaction.
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void replaceFor(final Long doctorId, final List<Chamber> list) {
    // Runs the inherited replaceFor inside one transaction, so its steps commit together or not at
    // all. If it throws, endTransaction rolls back whatever it had already written.
    database.beginTransaction();
    try {
      super.replaceFor(doctorId, list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> list) {
    database.assertNotSuspendingTransaction();
    // The IN list is built at run time because the number of placeholders depends on the list
    // size. For example, three ids give "DELETE FROM chambers WHERE doctorId IN(?,?,?)". This
    // statement is compiled on every call rather than shared.
    StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Rows are matched on doctorId, not on `id` or `__id`, so each value in the list removes all
    // chambers that carry that doctorId.
    stringBuilder.append("DELETE FROM chambers WHERE doctorId IN(");
    final int _inputSize = list.size();
    androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // Placeholders are 1-based and bound in list order. A null entry is bound as NULL and matches
    // no row.
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<Chamber> getOneLive(final Long id) {
    // Every column gets an explicit alias so that the cursor's column names match the names looked
    // up in call().
    final String _sql = "SELECT `chambers`.`__id` AS `__id`, `chambers`.`id` AS `id`, `chambers`.`doctorId` AS `doctorId`, `chambers`.`chamberTypeId` AS `chamberTypeId`, `chambers`.`chamberTypeName` AS `chamberTypeName`, `chambers`.`name` AS `name`, `chambers`.`address` AS `address`, `chambers`.`phone` AS `phone`, `chambers`.`practiceDayCount` AS `practiceDayCount`, `chambers`.`remarks` AS `remarks`, `chambers`.`latitude` AS `latitude`, `chambers`.`longitude` AS `longitude`, `chambers`.`image` AS `image` FROM chambers WHERE id=?";
    // Taken from Room's query pool with one argument slot. It stays bound for as long as the
    // LiveData exists, because every rerun of call() reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // The tracker reruns call() each time `chambers` is invalidated. The false argument means the
    // query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"chambers"}, false, new Callable<Chamber>() {
      @Override
      public Chamber call() {
        // Column indices are resolved by name on each run; getColumnIndexOrThrow throws if the
        // table lacks one of these columns.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoctorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPracticeDayCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "practiceDayCount");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final Chamber _result;
          // Only the first row is read. If no chamber has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Chamber();
            final Long _tmpLocalId;
            // Each nullable numeric column is checked with isNull before it is read, so a stored
            // NULL reaches the entity as null rather than as a number such as 0.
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
            final Long _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getLong(_cursorIndexOfDoctorId);
            }
            _result.setDoctorId(_tmpDoctorId);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _result.setChamberTypeId(_tmpChamberTypeId);
            // Text columns are read with getString directly, which gives null for a NULL column.
            _result.setChamberTypeName(_cursor.getString(_cursorIndexOfChamberTypeName));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
            final Integer _tmpPracticeDayCount;
            if (_cursor.isNull(_cursorIndexOfPracticeDayCount)) {
              _tmpPracticeDayCount = null;
            } else {
              _tmpPracticeDayCount = _cursor.getInt(_cursorIndexOfPracticeDayCount);
            }
            _result.setPracticeDayCount(_tmpPracticeDayCount);
            _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            _result.setImage(_cursor.getString(_cursorIndexOfImage));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool once the callback is garbage collected, which ties the
      // query's lifetime to the LiveData's.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chamber>> getAllLive(final Long doctorId) {
    final String _sql = "SELECT `chambers`.`__id` AS `__id`, `chambers`.`id` AS `id`, `chambers`.`doctorId` AS `doctorId`, `chambers`.`chamberTypeId` AS `chamberTypeId`, `chambers`.`chamberTypeName` AS `chamberTypeName`, `chambers`.`name` AS `name`, `chambers`.`address` AS `address`, `chambers`.`phone` AS `phone`, `chambers`.`practiceDayCount` AS `practiceDayCount`, `chambers`.`remarks` AS `remarks`, `chambers`.`latitude` AS `latitude`, `chambers`.`longitude` AS `longitude`, `chambers`.`image` AS `image` FROM chambers WHERE doctorId=?";
    // Binding a null doctorId as NULL makes the list empty, because `doctorId=NULL` matches no
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (doctorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, doctorId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"chambers"}, false, new Callable<List<Chamber>>() {
      @Override
      public List<Chamber> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoctorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPracticeDayCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "practiceDayCount");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // getCount sets the list's initial capacity. With no matching rows, the LiveData emits
          // an empty list, never null.
          final List<Chamber> _result = new ArrayList<Chamber>(_cursor.getCount());
          // Rows are mapped in cursor order, with the same null checks as getOneLive applied to
          // each row.
          while(_cursor.moveToNext()) {
            final Chamber _item;
            _item = new Chamber();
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
            final Long _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getLong(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setChamberTypeId(_tmpChamberTypeId);
            _item.setChamberTypeName(_cursor.getString(_cursorIndexOfChamberTypeName));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
            final Integer _tmpPracticeDayCount;
            if (_cursor.isNull(_cursorIndexOfPracticeDayCount)) {
              _tmpPracticeDayCount = null;
            } else {
              _tmpPracticeDayCount = _cursor.getInt(_cursorIndexOfPracticeDayCount);
            }
            _item.setPracticeDayCount(_tmpPracticeDayCount);
            _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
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

  @Override
  public LiveData<Integer> count(final Long doctorId) {
    // COUNT(*) without GROUP BY always returns exactly one row, so the LiveData emits a number. A
    // null or unknown doctorId yields 0.
    final String _sql = "SELECT COUNT(*) FROM chambers WHERE doctorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (doctorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, doctorId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"chambers"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Given the one-row result of COUNT(*), the null branches here are not reached by this
          // query.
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
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<Chamber> chambers) {
    // All chambers in the list are inserted in one transaction, so a failure partway through rolls
    // back the rows already written.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(chambers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
