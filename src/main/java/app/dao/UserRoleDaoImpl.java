/*
 * Stores and reads VisitNote objects in the SQLite table user_roles through Room, mapping each
 * getter to one column: visitId to __id, customerId to id, notes to name, durationMinutes to rank,
 * and followUp, completed, urgent and signed to isSubordinate, isSalesTeam, isRxTeam and
 * isDcrTeam. Writes go through one insertion adapter and two shared statements that are built in
 * the constructor and reused. Every write runs inside a beginTransaction/endTransaction bracket on
 * the shared database. Each read method builds a query and returns LiveData from the database's
 * invalidation tracker, which reruns the same cursor-to-object mapping when user_roles is reported
 * changed. Booleans are stored as 1, 0 or NULL and are read back as true for any nonzero value.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.VisitNote;

import com.dalveno.generic.dto.UserRoleDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for user_roles. Apart from replaceAll, which defers to the superclass inside a
 * transaction, every override talks to the database directly through the four fields below.
 */
public final class UserRoleDaoImpl extends UserRoleDao {
  /**
   * Shared by every method, both for transactions and for the invalidation tracker that drives the
   * LiveData reads. It is set once in the constructor and never replaced.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Used only by insertAll. Its SQL and its bind order must agree column for column, because
   * bind() addresses placeholders by number.
   */
  private final androidx.room.EntityInsertionAdapter<VisitNote> insertionAdapter;

  /**
   * A reusable statement for deleteAll. Each acquire() must be paired with release() on the same
   * object, which deleteAll does in its finally block.
   */
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * A reusable statement for updateEnabled with two placeholders: 1 is the new isSubordinate value
   * and 2 is the id to match. updateEnabled binds them in that order.
   */
  private final androidx.room.SharedSQLiteStatement updateSubordinateStatement;

  /**
   * Builds the three write helpers against the given database and keeps no other state. The read
   * queries are not built here; each read method creates its own query on every call.
   */
  public UserRoleDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<VisitNote>(database) {
      @Override
      public String createQuery() {
        // The eight placeholders are bound by position in bind() below. A column added or reordered
        // here must be matched there. Because it uses INSERT OR REPLACE, a row whose key already
        // exists is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `user_roles` (`__id`,`id`,`name`,`rank`,`isSubordinate`,`isSalesTeam`,`isRxTeam`,`isDcrTeam`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Copies one VisitNote into the eight placeholders. For example, an entity with visitId 7,
      // customerId 3, notes null, durationMinutes 2 and followUp true binds 1→7, 2→3, 3→NULL, 4→2
      // and 5→1.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, VisitNote entity) {
        // Each nullable getter is checked before binding. A null becomes SQL NULL instead of being
        // unboxed, which would throw a NullPointerException.
        if (entity.getVisitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getVisitId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCustomerId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        // durationMinutes is an Integer. bindLong widens it, so a value such as 45 is stored as
        // the integer 45 in rank.
        if (entity.getDurationMinutes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDurationMinutes());
        }
        // A Boolean has three states, and all three are kept: true becomes 1, false becomes 0 and
        // null becomes NULL, so the read mapping can restore null distinctly.
        final Integer _tmp;
        if (entity.getFollowUp() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFollowUp() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // The same three-way conversion is applied to completed, which is stored in isSalesTeam at
        // position 6.
        final Integer _tmp_1;
        if (entity.getCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // The same conversion is applied to urgent, which is stored in isRxTeam at position 7.
        final Integer _tmp_2;
        if (entity.getUrgent() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getUrgent() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // The same conversion is applied to signed, which is stored in isDcrTeam at position 8,
        // the last placeholder in the INSERT.
        final Integer _tmp_3;
        if (entity.getSigned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getSigned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
      }
    };
    // With no WHERE clause, this statement removes every row of user_roles. An empty table is left
    // empty without error.
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_roles";
        return _query;
      }
    };
    // Matches rows by the id column, which VisitNote carries as customerId, not by __id. Every row
    // whose id equals the bound value is changed.
    this.updateSubordinateStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_roles SET isSubordinate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Clears the table. executeUpdateDelete() reports the number of rows removed, but that count is
   * dropped because the method returns void.
   */
  @Override
  public void deleteAll() {
    // The call order matters: assertNotSuspendingTransaction() runs first, the statement is then
    // acquired, and beginTransaction() follows. The finally block releases the statement back with
    // release() only after endTransaction(), so it is returned even when executeUpdateDelete()
    // throws.
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful() is reached only if executeUpdateDelete() returned normally. An
      // exception skips it, and control still passes through endTransaction().
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Replaces the stored roles using the two lists. The superclass is entered only after
   * beginTransaction(), so anything it does with the database joins this transaction.
   */
  @Override
  public void replaceAll(final List<VisitNote> userRoleList,
      final List<UserRoleDTO> userRoleDTOList) {
    // All of the superclass work runs inside one
    // beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, so its steps share
    // that scope. If the superclass throws, setTransactionSuccessful() is skipped and
    // endTransaction() still runs.
    database.beginTransaction();
    try {
      // Both lists are passed on as received. This override adds only the transaction and does no
      // checks of its own on null or empty lists.
      super.replaceAll(userRoleList, userRoleDTOList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row sorted by name ascending. The LiveData recomputes the list on a change to
   * user_roles, so observers receive a fresh list after deleteAll, insertAll, updateEnabled or
   * replaceAll commits.
   */
  @Override
  public LiveData<List<VisitNote>> getAll() {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles ORDER BY name ASC";
    // The second argument is the number of bind arguments; this query has none. The same query
    // object serves every rerun of the callable below.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the tables whose invalidation triggers a rerun; only user_roles is
    // listed. The false argument means the callable is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // The query runs on each recomputation, so the list always reflects the table at that
        // moment rather than at the time getAll was called.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by column name once per run. The AS aliases in the SELECT
          // guarantee these names exist; renaming an alias without updating this lookup makes it
          // throw.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // The cursor's row count is used as the initial capacity. An empty table yields an empty
          // list, never null.
          final List<VisitNote> _result = new ArrayList<VisitNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitNote _item;
            // A fresh VisitNote is built for each row and filled only through setters, so the
            // class needs a no-argument constructor.
            _item = new VisitNote();
            final Long _tmpVisitId;
            // isNull is checked first so that a NULL __id is set as null rather than read through
            // getLong as a number.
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
            // name is read with getString without a separate isNull check, and notes receives
            // whatever getString returns for that cell.
            _tmpNotes = _cursor.getString(_cursorIndexOfName);
            _item.setNotes(_tmpNotes);
            final Integer _tmpDurationMinutes;
            // rank is read as an int. A NULL rank leaves durationMinutes null instead of forcing
            // it to a number.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpDurationMinutes = null;
            } else {
              _tmpDurationMinutes = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setDurationMinutes(_tmpDurationMinutes);
            final Boolean _tmpFollowUp;
            final Integer _tmp;
            // Integer to Boolean is decoded in two steps: NULL stays null, and otherwise any
            // nonzero value is true. For example, 1 and 2 both give true and 0 gives false.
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
            // The same decoding is applied to isSalesTeam, whose result is set into completed.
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
            // The same decoding is applied to isRxTeam, whose result is set into urgent.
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
            // The same decoding is applied to isDcrTeam, whose result is set into signed. This is
            // the last column of the row.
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
            // Rows are appended in cursor order, so the list keeps the ORDER BY name sequence of
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed column lookup or conversion still
          // releases it.
          _cursor.close();
        }
      }

      // The query object is held for the life of the callable so every rerun can reuse it. It is
      // handed back to Room's pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose rank is strictly greater than typeId, sorted by name. For example, typeId 2
   * includes ranks 3 and 4 but excludes rank 2 and NULL ranks, since NULL > 2 is not true in SQL.
   */
  @Override
  public LiveData<List<VisitNote>> getByTypeId(final int typeId) {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles where rank>? ORDER BY name ASC";
    // One bind argument is declared, matching the single placeholder in the WHERE clause.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once, here, before the LiveData is created. Every rerun therefore filters
    // with the same typeId.
    _statement.bindLong(_argIndex, typeId);
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // Reruns use the already-bound query, so they see new rows but never a different
        // threshold.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // An empty list results when no rank exceeds typeId.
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
            // As in getAll, name is read with getString and assigned to notes as returned.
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
            // NULL stays null; otherwise nonzero gives true. For example, 0 gives false.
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
            // The urgent value comes from isRxTeam, using the same mapping as every other read.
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
          // Closed in finally, so an exception during mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query bound with typeId to the pool once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same filter as getByTypeId, rank strictly greater than groupId, but sorts by rank
   * ascending. For example, groupId 1 with ranks 3, 2, 2 yields 2, 2, 3, and SQL leaves the order
   * of the two rank-2 rows open.
   */
  @Override
  public LiveData<List<VisitNote>> getByGroupId(final int groupId) {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles where rank>? ORDER BY rank ASC;";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is fixed for the life of the returned LiveData; a new threshold needs a new call.
    _statement.bindLong(_argIndex, groupId);
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // Each recomputation executes the query anew against the current table contents.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // The list is sized from the cursor count before iteration begins.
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
            // notes again receives the name column as getString returns it.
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
          // The cursor is released in finally on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query back to the pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns rows where isSubordinate and isDcrTeam both equal 1. The test is exact, so a stored 2
   * or NULL does not match even though the mapper would read 2 as true. With no ORDER BY, SQL
   * leaves the row order unspecified.
   */
  @Override
  public LiveData<List<VisitNote>> getActive() {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1 AND isDcrTeam = 1";
    // No placeholders, so no bind arguments are declared.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // The filter runs in SQL, so only matching rows reach the mapping loop below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // An empty result gives an empty list when no row has both flags set to 1.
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
          // Closed in finally, even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows where isSubordinate and isRxTeam both equal 1. It differs from getActive only in
   * testing isRxTeam instead of isDcrTeam, and it has no ORDER BY either.
   */
  @Override
  public LiveData<List<VisitNote>> getInactive() {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1 AND isRxTeam = 1";
    // The query takes no arguments, so it is identical on every call.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // Recomputed on each invalidation of user_roles, like every other read here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // The capacity comes from the cursor; an empty match yields an empty list.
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
          // The cursor is closed in finally.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns rows where isSubordinate equals 1, whatever the other flags are. Every row returned by
   * getActive or getInactive is therefore also returned here.
   */
  @Override
  public LiveData<List<VisitNote>> getPending() {
    final String _sql = "SELECT `user_roles`.`__id` AS `__id`, `user_roles`.`id` AS `id`, `user_roles`.`name` AS `name`, `user_roles`.`rank` AS `rank`, `user_roles`.`isSubordinate` AS `isSubordinate`, `user_roles`.`isSalesTeam` AS `isSalesTeam`, `user_roles`.`isRxTeam` AS `isRxTeam`, `user_roles`.`isDcrTeam` AS `isDcrTeam` FROM user_roles WHERE isSubordinate = 1";
    // No bind arguments are needed for this fixed filter.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"user_roles"}, false, new Callable<List<VisitNote>>() {
      @Override
      public List<VisitNote> call() {
        // The query runs again on each recomputation triggered by user_roles.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSubordinate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubordinate");
          final int _cursorIndexOfSalesTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSalesTeam");
          final int _cursorIndexOfRxTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRxTeam");
          final int _cursorIndexOfDcrTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDcrTeam");
          // A table with no row at isSubordinate = 1 yields an empty list.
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
            // followUp comes from isSubordinate. Because of the filter, it is always true here.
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
          // The cursor is closed in finally.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Writes every element of the list as a row in user_roles. An element whose key already exists
   * replaces the existing row.
   */
  @Override
  public void insertAll(final List<VisitNote> userRoles) {
    // assertNotSuspendingTransaction() precedes beginTransaction(), the same order used in
    // deleteAll and updateEnabled. The whole list goes through insert() inside one bracket. If
    // insert() throws partway through, setTransactionSuccessful() is skipped and control still
    // passes through endTransaction().
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and executes each element in turn. An empty list inserts nothing, and
      // the transaction still commits.
      insertionAdapter.insert(userRoles);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets isSubordinate on every row whose id equals roleId and returns how many rows changed. A
   * null roleId binds NULL, and id = NULL is never true in SQL, so the call returns 0. A null
   * isSubordinate stores NULL.
   */
  @Override
  public int updateEnabled(final Long roleId, final Boolean isSubordinate) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. The finally block below is where it is
    // handed back.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateSubordinateStatement.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // true is bound as 1, false as 0 and null as NULL, the same encoding insertAll uses.
    if (isSubordinate == null) {
      _tmp = null;
    } else {
      _tmp = isSubordinate ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // roleId is bound at placeholder 2, which is the id in the WHERE clause.
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, roleId);
    }
    // All binding happens before the transaction starts, so only the execution itself runs inside
    // the bracket.
    database.beginTransaction();
    try {
      // The value from executeUpdateDelete() is captured before setTransactionSuccessful() and
      // returned only after the finally block has run endTransaction() and handed the statement
      // back with release().
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction() on every path, so the next call can
      // acquire it again.
      updateSubordinateStatement.release(_stmt);
    }
  }
}
