package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.VisitNote;

import com.dalveno.generic.dto.UserRoleDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO that stores VisitNote objects in the user_roles table. Fields map to columns by
 * position: visitId to __id, customerId to id, notes to name, durationMinutes to rank, and the
 * four Boolean flags to isSubordinate, isSalesTeam, isRxTeam and isDcrTeam, in that order. Every
 * read path below decodes the same mapping, so any change must be made in the writer and in all
 * readers together.
 */
public final class UserRoleDaoImpl extends UserRoleDao {
  private final androidx.room.j_2 database;

  private final androidx.room.c_2<VisitNote> insertionAdapter;

  private final androidx.room.q_2 deleteAllStatement;

  private final androidx.room.q_2 updateSubordinateStatement;

  public UserRoleDaoImpl(androidx.room.j_2 database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.c_2<VisitNote>(database) {
      @Override
      public String d() {
        // The eight placeholders are bound by position in g() below. A column added or reordered
        // here must be matched there. Because it uses INSERT OR REPLACE, a row whose key already
        // exists is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `user_roles` (`__id`,`id`,`name`,`rank`,`isSubordinate`,`isSalesTeam`,`isRxTeam`,`isDcrTeam`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(p1.f_2 statement, VisitNote entity) {
        if (entity.getVisitId() == null) {
          statement.c0(1);
        } else {
          statement.E(1, entity.getVisitId());
        }
        if (entity.getCustomerId() == null) {
          statement.c0(2);
        } else {
          statement.E(2, entity.getCustomerId());
        }
        if (entity.getNotes() == null) {
          statement.c0(3);
        } else {
          statement.n(3, entity.getNotes());
        }
        if (entity.getDurationMinutes() == null) {
          statement.c0(4);
        } else {
          statement.E(4, entity.getDurationMinutes());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // The WHERE clauses in getActive, getInactive and getPending test for exactly 1, so rows
        // written here always match when the flag is true.
        final Integer _tmp;
        if (entity.getFollowUp() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFollowUp() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.c0(5);
        } else {
          statement.E(5, _tmp);
        }
        // Same 1/0/NULL encoding as slot 5, written into the isSalesTeam column.
        final Integer _tmp_1;
        if (entity.getCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.c0(6);
        } else {
          statement.E(6, _tmp_1);
        }
        // Same 1/0/NULL encoding, written into the isRxTeam column.
        final Integer _tmp_2;
        if (entity.getUrgent() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getUrgent() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.c0(7);
        } else {
          statement.E(7, _tmp_2);
        }
        // Same 1/0/NULL encoding, written into the isDcrTeam column.
        final Integer _tmp_3;
        if (entity.getSigned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getSigned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.c0(8);
        } else {
          statement.E(8, _tmp_3);
        }
      }
    };
    this.deleteAllStatement = new androidx.room.q_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM user_roles";
        return _query;
      }
    };
    this.updateSubordinateStatement = new androidx.room.q_2(database) {
      @Override
      public String d() {
        // Parameter 1 is the new isSubordinate value and parameter 2 is the id to match.
        // updateEnabled binds them in that order.
        final String _query = "UPDATE user_roles SET isSubordinate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The call order matters: b() runs first, the statement is then acquired, and c() follows. The
    // finally block releases the statement back with f() only after g(), so it is returned even
    // when p() throws.
    database.b();
    final p1.f_2 _stmt = deleteAllStatement.a();
    database.c();
    try {
      _stmt.p();
      // u() is reached only if p() returned normally. An exception skips it, and control still
      // passes through g().
      database.u();
    } finally {
      database.g();
      deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<VisitNote> userRoleList,
      final List<UserRoleDTO> userRoleDTOList) {
    // All of the superclass work runs inside one c()/u()/g() bracket, so its steps share that
    // scope. If the superclass throws, u() is skipped and g() still runs.
    database.c();
    try {
      super.replaceAll(userRoleList, userRoleDTOList);
      database.u();
    } finally {
      database.g();
    }
  }

  @Override
  public LiveData<List<VisitNote>> getAll() {
    // Results are sorted by name. Rows with a NULL name sort first, following SQLite ordering.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles ORDER BY name ASC";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 0);
    // The table name array lists what the returned LiveData watches. The query re-runs whenever
    // user_roles is reported as changed, so a table joined into the SQL later would also need
    // adding here.
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // Column indexes are looked up once before the loop, not once per row.
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            // name is read without a null check, since Cursor.getString already yields null for a
            // NULL column.
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              // Any nonzero stored value reads as true. For example 1 and 2 both become true, 0
              // becomes false, and NULL becomes null.
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that an exception while mapping a row does not leak
          // it.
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
  public LiveData<List<VisitNote>> getByTypeId(final int typeId) {
    // Only roles whose rank is strictly greater than typeId are returned. For example, typeId 3
    // keeps ranks 4 and up and drops rank 3. Rows with a NULL rank never satisfy the comparison.
    // The result is ordered by name.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles where rank>? ORDER BY name ASC";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 1);
    int _argIndex = 1;
    // typeId is bound once, when the LiveData is created. Later re-runs reuse the same value.
    _statement.E(_argIndex, typeId);
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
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
  public LiveData<List<VisitNote>> getByGroupId(final int groupId) {
    // The filter is the same as in getByTypeId, rank greater than the argument, but rows are
    // ordered by rank ascending instead of by name.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles where rank>? ORDER BY rank ASC;";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 1);
    int _argIndex = 1;
    // groupId is bound once, when the LiveData is created, and every re-run reuses it.
    _statement.E(_argIndex, groupId);
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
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
  public LiveData<List<VisitNote>> getActive() {
    // A row matches only when both flags are stored exactly as 1. A value such as 2 would read
    // back as true in the mapping below but is not selected here. No ORDER BY is given, so the row
    // order is not fixed.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1 AND isDcrTeam = 1";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 0);
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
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
  public LiveData<List<VisitNote>> getInactive() {
    // This requires isSubordinate = 1 and isRxTeam = 1, with the same exact-1 rule and unspecified
    // order as getActive.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1 AND isRxTeam = 1";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 0);
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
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
  public LiveData<List<VisitNote>> getPending() {
    // This selects every row with isSubordinate stored as 1, in no fixed order.
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 0);
    return database.i().d(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId_1 = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfRank = n1.b_2.c(_cursor, "rank");
          final int _cursorIndexOfSubordinate = n1.b_2.c(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = n1.b_2.c(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = n1.b_2.c(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = n1.b_2.c(_cursor, "isDcrTeam");
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            _item = new VisitNote();
            final Long _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setVisitId(_tmpVisitId);
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSubordinate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSubordinate);
            }
            if (_tmp == null) {
              _tmpFollowUp = null;
            } else {
              _tmpFollowUp = _tmp != 0;
            }
            _item.setFollowUp(_tmpFollowUp);
            final Boolean _tmpCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSalesTeam)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSalesTeam);
            }
            if (_tmp_1 == null) {
              _tmpCompleted = null;
            } else {
              _tmpCompleted = _tmp_1 != 0;
            }
            _item.setCompleted(_tmpCompleted);
            final Boolean _tmpUrgent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRxTeam)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRxTeam);
            }
            if (_tmp_2 == null) {
              _tmpUrgent = null;
            } else {
              _tmpUrgent = _tmp_2 != 0;
            }
            _item.setUrgent(_tmpUrgent);
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDcrTeam)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDcrTeam);
            }
            if (_tmp_3 == null) {
              _tmpSigned = null;
            } else {
              _tmpSigned = _tmp_3 != 0;
            }
            _item.setSigned(_tmpSigned);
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
  public void insertAll(final List<VisitNote> userRoles) {
    // b() precedes c(), the same order used in deleteAll and updateEnabled. The whole list goes
    // through h() inside one bracket. If h() throws partway through, u() is skipped and control
    // still passes through g().
    database.b();
    database.c();
    try {
      insertionAdapter.h(userRoles);
      database.u();
    } finally {
      database.g();
    }
  }

  @Override
  public int updateEnabled(final Long roleId, final Boolean isSubordinate) {
    database.b();
    final p1.f_2 _stmt = updateSubordinateStatement.a();
    int _argIndex = 1;
    final Integer _tmp;
    if (isSubordinate == null) {
      _tmp = null;
    } else {
      // This uses the same 1/0/NULL encoding as the insert adapter, so updated rows still match
      // the "= 1" filters in the queries.
      _tmp = isSubordinate ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.E(_argIndex, _tmp);
    }
    // The index switches to 2 for the WHERE id placeholder, following the order in the SQL text.
    _argIndex = 2;
    if (roleId == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.E(_argIndex, roleId);
    }
    database.c();
    try {
      // The value from p() is captured before u() and returned only after the finally block has
      // run g() and handed the statement back with f().
      final int _result = _stmt.p();
      database.u();
      return _result;
    } finally {
      database.g();
      updateSubordinateStatement.f(_stmt);
    }
  }
}
