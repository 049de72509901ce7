/*
 * Stores CustomerProfile objects in the users table and reads them back as LiveData that
 * recomputes whenever that table changes. Writes go through insertAll, which inserts or replaces a
 * whole list in one transaction, and deleteAll, which empties the table in one transaction. Each
 * read method binds its arguments into a pooled RoomSQLiteQuery and hands a Callable to the
 * database's invalidation tracker. That Callable opens a cursor, copies all thirteen columns into
 * a new CustomerProfile per row, and closes the cursor. The same column-to-property mapping
 * appears in the insert binding and in every read, so a column change must be made in all of them.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.CustomerProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the database handle and two write helpers, all built once in the constructor and
 * reused on every call; each read method creates its own query object, so calls do not share
 * per-call state through fields.
 */
public final class UserDaoImpl extends ShiftRecordDao {
  /**
   * Shared by every method: it opens and ends transactions for the writes, runs the cursor
   * queries, and provides the invalidation tracker that drives the LiveData results.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Compiled once and reused by insertAll; its SQL and its bind order must stay in step with each
   * other.
   */
  private final androidx.room.EntityInsertionAdapter<CustomerProfile> insertionAdapter;

  /**
   * Reusable DELETE statement; deleteAll must acquire it before use and release it afterwards so
   * later calls can reuse it.
   */
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the helpers and runs no SQL, so constructing the object does not touch the
   * database file.
   */
  public UserDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    // The adapter calls createQuery for the SQL text and then calls bind once per entity it
    // inserts.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CustomerProfile>(database) {
      @Override
      public String createQuery() {
        // Thirteen columns map to thirteen placeholders by position, so placeholder 1 is `__id`
        // and placeholder 13 is `marketIdList`. OR REPLACE means a row that conflicts with an
        // existing one on a key or unique constraint overwrites that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `users` (`__id`,`id`,`name`,`code`,`designation`,`userRoleId`,`userRoleName`,`marketLevelId`,`rank`,`marketList`,`allMarketIdList`,`image`,`marketIdList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders in the same order as the column list above, for example getFirstName
      // into `name` (3), getEmail into `designation` (5), getVisitCount into `rank` (9) and
      // getCountry into `marketIdList` (13). A null property becomes SQL NULL, because the typed
      // bind calls take only non-null values.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final CustomerProfile items) {
        // Each property is tested before binding so a null never reaches bindLong or bindString,
        // where unboxing or the string bind would fail.
        if (items.getCustomerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, items.getCustomerId());
        }
        if (items.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, items.getAccountId());
        }
        if (items.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, items.getFirstName());
        }
        if (items.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, items.getLastName());
        }
        if (items.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, items.getEmail());
        }
        if (items.getRegionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, items.getRegionId());
        }
        if (items.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, items.getCity());
        }
        if (items.getRatingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, items.getRatingId());
        }
        if (items.getVisitCount() == null) {
          statement.bindNull(9);
        } else {
          // The Integer is unboxed and widened to long, because SQLite statements bind integers
          // only as 64-bit values; a count of 7 is stored as 7.
          statement.bindLong(9, items.getVisitCount().intValue());
        }
        if (items.getPhone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, items.getPhone());
        }
        if (items.getAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, items.getAddress());
        }
        if (items.getZipCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, items.getZipCode());
        }
        if (items.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, items.getCountry());
        }
      }
    };
    // The DELETE has no WHERE clause, so executing it removes every row in users.
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CustomerProfile> users) {
    // Room throws here if the caller is inside a coroutine-suspending transaction, because a
    // blocking transaction on this thread could deadlock with it.
    this.database.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back. An empty list commits
    // a transaction that changes nothing.
    this.database.beginTransaction();
    try {
      // Binds and executes the insert once per element, reusing the one compiled statement for the
      // whole list.
      this.insertionAdapter.insert(users);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when an insert throws; that
      // exception then still reaches the caller.
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, and released in the finally block so the shared
    // statement is returned even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // After the commit, the invalidation tracker sees that users changed, so every LiveData
      // returned by the read methods recomputes and delivers its new, possibly empty, result.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released only after endTransaction, so no other caller can reuse the statement while this
      // delete is still inside its transaction.
      this.deleteAllStatement.release(stmt);
    }
  }

  @Override
  public LiveData<CustomerProfile> getById(final Long id) {
    // Each column is selected under its own name as an alias, so the cursor lookups below find
    // columns by name and not by position. The filter is on `id`, which is read into accountId,
    // not on `__id`.
    final String _sql = "SELECT `users`.`__id` AS `__id`, `users`.`id` AS `id`, `users`.`name` AS `name`, `users`.`code` AS `code`, `users`.`designation` AS `designation`, `users`.`userRoleId` AS `userRoleId`, `users`.`userRoleName` AS `userRoleName`, `users`.`marketLevelId` AS `marketLevelId`, `users`.`rank` AS `rank`, `users`.`marketList` AS `marketList`, `users`.`allMarketIdList` AS `allMarketIdList`, `users`.`image` AS `image`, `users`.`marketIdList` AS `marketIdList` FROM users WHERE id=?";
    // The argument count of 1 sizes the pooled query's bind slots, and it must equal the number of
    // placeholders in the SQL.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Under SQL rules, id=NULL is never true, so a null id gives a LiveData that always holds
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The Callable runs on Room's background query executor when the LiveData becomes active and
    // again each time the users table is invalidated. The same bound statement is reused on every
    // rerun, so later results always use this id. The false flag means the query is not wrapped in
    // a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<CustomerProfile>() {
      @Override
      public CustomerProfile call() {
        // A fresh cursor is opened on each run, so every invalidation rereads the table and does
        // not reuse older rows.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per run, before any row is read; if an alias is
          // missing from the result, this throws IllegalArgumentException and no row is read.
          final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
          final int _cursorIndexOfRatingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfVisitCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketIdList");
          final CustomerProfile _result;
          // Only the first matching row is used; with no ORDER BY, which row comes first is
          // undefined if several rows share the id. No match gives null, not an empty object.
          if (_cursor.moveToFirst()) {
            _result = new CustomerProfile();
            final Long _tmpCustomerId;
            // getLong cannot report SQL NULL, so isNull is checked first to keep a missing value
            // as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _result.setCustomerId(_tmpCustomerId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final String _tmpFirstName;
            // String columns need no isNull check because getString already returns null for SQL
            // NULL. The `name` column is stored into firstName.
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _result.setRegionId(_tmpRegionId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final Long _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getLong(_cursorIndexOfRatingId);
            }
            _result.setRatingId(_tmpRatingId);
            final Integer _tmpVisitCount;
            if (_cursor.isNull(_cursorIndexOfVisitCount)) {
              _tmpVisitCount = null;
            } else {
              // `rank` is read as an int, so a stored value outside the int range would be
              // truncated; the insert side binds it from an Integer.
              _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
            }
            _result.setVisitCount(_tmpVisitCount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _result.setZipCode(_tmpZipCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(_tmpCountry);
          } else {
            // Observers receive null both when no row matches and when a null id was bound.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when column lookup or mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is garbage-collected, because the
      // LiveData may rerun the statement at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row whose `id` differs from the argument. A null argument makes id!=NULL unknown
   * for every row, so the list stays empty.
   */
  @Override
  public LiveData<List<CustomerProfile>> getAllByParentId(final Long id) {
    // Same thirteen aliased columns as getById; only the WHERE clause differs, using != instead of
    // =.
    final String _sql = "SELECT `users`.`__id` AS `__id`, `users`.`id` AS `id`, `users`.`name` AS `name`, `users`.`code` AS `code`, `users`.`designation` AS `designation`, `users`.`userRoleId` AS `userRoleId`, `users`.`userRoleName` AS `userRoleName`, `users`.`marketLevelId` AS `marketLevelId`, `users`.`rank` AS `rank`, `users`.`marketList` AS `marketList`, `users`.`allMarketIdList` AS `allMarketIdList`, `users`.`image` AS `image`, `users`.`marketIdList` AS `marketIdList` FROM users WHERE id!=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<CustomerProfile>>() {
      @Override
      public List<CustomerProfile> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
          final int _cursorIndexOfRatingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfVisitCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketIdList");
          // The list is sized from the row count up front to avoid resizing. No matching rows
          // gives an empty list, never null.
          final List<CustomerProfile> _result = new ArrayList<CustomerProfile>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does not
          // run at all on an empty result.
          while (_cursor.moveToNext()) {
            final CustomerProfile _item;
            _item = new CustomerProfile();
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final Long _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getLong(_cursorIndexOfRatingId);
            }
            _item.setRatingId(_tmpRatingId);
            final Integer _tmpVisitCount;
            if (_cursor.isNull(_cursorIndexOfVisitCount)) {
              _tmpVisitCount = null;
            } else {
              _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
            }
            _item.setVisitCount(_tmpVisitCount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            _result.add(_item);
          }
          // Rows appear in the order SQLite returns them, since the SQL has no ORDER BY.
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

  /**
   * Despite the parameter name, the value is compared against the `rank` column, which is read
   * into visitCount. For example, with id=3, rows whose rank is 4 or more are returned.
   */
  @Override
  public LiveData<List<CustomerProfile>> getByStatus(final Integer id) {
    // Strict greater-than, so rows whose rank equals the argument are excluded. Rows with NULL
    // rank never match.
    final String _sql = "SELECT `users`.`__id` AS `__id`, `users`.`id` AS `id`, `users`.`name` AS `name`, `users`.`code` AS `code`, `users`.`designation` AS `designation`, `users`.`userRoleId` AS `userRoleId`, `users`.`userRoleName` AS `userRoleName`, `users`.`marketLevelId` AS `marketLevelId`, `users`.`rank` AS `rank`, `users`.`marketList` AS `marketList`, `users`.`allMarketIdList` AS `allMarketIdList`, `users`.`image` AS `image`, `users`.`marketIdList` AS `marketIdList` FROM users WHERE rank > ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding; a null argument makes rank > NULL unknown for
      // every row, so the list is empty.
      _statement.bindLong(_argIndex, id.intValue());
    }
    return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<CustomerProfile>>() {
      @Override
      public List<CustomerProfile> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
          final int _cursorIndexOfRatingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfVisitCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketIdList");
          final List<CustomerProfile> _result = new ArrayList<CustomerProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerProfile _item;
            _item = new CustomerProfile();
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final Long _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getLong(_cursorIndexOfRatingId);
            }
            _item.setRatingId(_tmpRatingId);
            final Integer _tmpVisitCount;
            if (_cursor.isNull(_cursorIndexOfVisitCount)) {
              _tmpVisitCount = null;
            } else {
              _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
            }
            _item.setVisitCount(_tmpVisitCount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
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

  /**
   * Combines three filters. rank must exceed the given value, userRoleId must match unless the
   * role argument is null, and the allMarketIdList text must contain marketId. Results are sorted
   * by name.
   */
  @Override
  public LiveData<List<CustomerProfile>> getFiltered(final Integer rank,
      final Long userRoleId, final String marketId) {
    // The four placeholders are, in order: rank, role for the IS NULL test, role for the equality
    // test, and market text. For example, rank=2, userRoleId=null and marketId="7" return rows
    // with rank above 2 in any role whose allMarketIdList contains the character 7 anywhere,
    // sorted by name with SQLite's default case-sensitive ordering.
    final String _sql = "SELECT `users`.`__id` AS `__id`, `users`.`id` AS `id`, `users`.`name` AS `name`, `users`.`code` AS `code`, `users`.`designation` AS `designation`, `users`.`userRoleId` AS `userRoleId`, `users`.`userRoleName` AS `userRoleName`, `users`.`marketLevelId` AS `marketLevelId`, `users`.`rank` AS `rank`, `users`.`marketList` AS `marketList`, `users`.`allMarketIdList` AS `allMarketIdList`, `users`.`image` AS `image`, `users`.`marketIdList` AS `marketIdList` FROM users WHERE rank > ? AND (? IS NULL OR userRoleId = ?) AND allMarketIdList LIKE ('%' || ? || '%') ORDER BY name ASC";
    // Four bind slots, one per placeholder; userRoleId fills two of them.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null rank makes rank > NULL unknown for all rows, so nothing is returned whatever the
    // other arguments are.
    if (rank == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rank.intValue());
    }
    // Slot 2 feeds the `? IS NULL` test: a null role makes that test true, which switches the role
    // filter off.
    _argIndex = 2;
    if (userRoleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userRoleId);
    }
    // Slot 3 repeats the same role value for the equality test. Each SQL placeholder is bound
    // separately, so the value has to be bound twice.
    _argIndex = 3;
    if (userRoleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userRoleId);
    }
    _argIndex = 4;
    // A null marketId turns the concatenated pattern into NULL, and LIKE NULL is never true, so
    // the list is empty. An empty string gives the pattern '%%', which matches every non-null
    // allMarketIdList.
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    // Like the other read methods, the filter values are fixed at this call; to change a filter,
    // the caller must call the method again and observe the new LiveData.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<CustomerProfile>>() {
      @Override
      public List<CustomerProfile> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
          final int _cursorIndexOfRatingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfVisitCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketIdList");
          final List<CustomerProfile> _result = new ArrayList<CustomerProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerProfile _item;
            _item = new CustomerProfile();
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final Long _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getLong(_cursorIndexOfRatingId);
            }
            _item.setRatingId(_tmpRatingId);
            final Integer _tmpVisitCount;
            if (_cursor.isNull(_cursorIndexOfVisitCount)) {
              _tmpVisitCount = null;
            } else {
              _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
            }
            _item.setVisitCount(_tmpVisitCount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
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

  /**
   * The argument order is (id, roleId), but the SQL needs role first: roleId is matched against
   * userRoleId and id is excluded through the `id` column.
   */
  @Override
  public LiveData<List<CustomerProfile>> getByRange(final Long id, final Long roleId) {
    // Returns rows in the given role except the row whose `id` equals the first argument. A null
    // in either argument makes its comparison unknown, so no rows match.
    final String _sql = "SELECT `users`.`__id` AS `__id`, `users`.`id` AS `id`, `users`.`name` AS `name`, `users`.`code` AS `code`, `users`.`designation` AS `designation`, `users`.`userRoleId` AS `userRoleId`, `users`.`userRoleName` AS `userRoleName`, `users`.`marketLevelId` AS `marketLevelId`, `users`.`rank` AS `rank`, `users`.`marketList` AS `marketList`, `users`.`allMarketIdList` AS `allMarketIdList`, `users`.`image` AS `image`, `users`.`marketIdList` AS `marketIdList` FROM users WHERE userRoleId=? AND id!=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is userRoleId, so roleId is bound here, before id.
    int _argIndex = 1;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, roleId);
    }
    // Placeholder 2 is the id!= test, bound from the first method argument.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<CustomerProfile>>() {
      @Override
      public List<CustomerProfile> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
          final int _cursorIndexOfRatingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfVisitCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketIdList");
          // Empty when nothing matches; observers always receive a list, never null.
          final List<CustomerProfile> _result = new ArrayList<CustomerProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerProfile _item;
            _item = new CustomerProfile();
            final Long _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final Long _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final Long _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getLong(_cursorIndexOfRatingId);
            }
            _item.setRatingId(_tmpRatingId);
            final Integer _tmpVisitCount;
            if (_cursor.isNull(_cursorIndexOfVisitCount)) {
              _tmpVisitCount = null;
            } else {
              _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
            }
            _item.setVisitCount(_tmpVisitCount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _item.setZipCode(_tmpZipCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive for as long as this LiveData's Callable is reachable, and
      // returns it to the pool only when that Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
