/*
 * Maps ShipmentRecord objects to and from rows of the SQLite table `markets` through Room. Writes
 * go through a reusable insert adapter and delete statements, and each runs inside its own
 * transaction. Reads build their SQL, bind the arguments and then either run at once (getById) or
 * return LiveData whose query runs again whenever the `markets` table is invalidated. Every read
 * walks the cursor the same way. Each column found by alias becomes one setter call, and numeric
 * columns are checked for NULL so that a missing value stays null.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ShipmentRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete Room DAO for the markets table. Every method below uses the one RoomDatabase passed to
 * the constructor, together with the statement objects created there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketDaoImpl extends MarketDao {
  // Connection source for all queries and the owner of every transaction begun in this class. The
  // invalidation tracker used by the LiveData reads also comes from here.
  private final androidx.room.RoomDatabase database;

  // Turns one or more ShipmentRecord objects into executions of a single prepared INSERT. bind()
  // fills the twelve placeholders for each record in turn.
  private final androidx.room.EntityInsertionAdapter<ShipmentRecord> marketInsertAdapter;

  // Holds the parameterless "delete every row" statement so that deleteAll can reuse one compiled
  // statement through acquire/release.
  private final androidx.room.SharedSQLiteStatement marketDeleteAdapter;

  // Creates the statement helpers once per DAO instance. Their SQL is compiled lazily by Room when
  // first needed, not here.
  public MarketDaoImpl(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.marketInsertAdapter = new androidx.room.EntityInsertionAdapter<ShipmentRecord>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list. Position 1 is `__id` and position 12 is
        // `isDeleted`, so the bind() calls below must keep the same order. OR REPLACE makes SQLite
        // delete any row that would violate a uniqueness constraint and insert this one, instead
        // of failing.
        return "INSERT OR REPLACE INTO `markets` (`__id`,`id`,`name`,`code`,`rank`,`marketLevelId`,`marketLevelName`,`parentMarketId`,`effectivePriceListId`,`allMarketIdList`,`referenceId`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final ShipmentRecord value) {
        // A null wrapper is bound as SQL NULL rather than unboxed. Calling bindLong on a null Long
        // would throw a NullPointerException while unboxing.
        if (value.getShipmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getShipmentId());
        }
        if (value.getCarrierId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCarrierId());
        }
        // Text fields go through bindString. The null check is still needed because bindString
        // rejects a null value.
        if (value.getTrackingCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingCode());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestination());
        }
        if (value.getParcelCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParcelCount());
        }
        if (value.getWeightGrams() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWeightGrams());
        }
        if (value.getServiceLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceLevel());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOriginId());
        }
        if (value.getWarehouseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getWarehouseId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getInsuredValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getInsuredValue());
        }
        // The Boolean from getExpress is stored as an integer: true becomes 1, false becomes 0 and
        // null stays NULL. The read path reverses this mapping.
        final Integer _tmp;
        if (value.getExpress() == null) {
          _tmp = null;
        } else {
          _tmp = value.getExpress() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
    // release, so deleteAll avoids recompiling on each call.
    this.marketDeleteAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM markets";
        return _query;
      }
    };
  }

  // Removes the single row whose `__id` equals the record's getShipmentId. Only that key is read
  // from the record; its other fields are ignored.
  @Override
  public void delete(final ShipmentRecord shipment) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // This statement is compiled on every call rather than kept in a shared adapter.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM `markets` WHERE `__id` = ?");
      // If the id is null the condition becomes `__id = NULL`. That comparison is never true in
      // SQL, so no row is deleted and no error is raised.
      if (shipment.getShipmentId() == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, shipment.getShipmentId());
      }
      _stmt.executeUpdateDelete();
      // Marks the work for commit. Without this call, endTransaction in the finally block rolls
      // the delete back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so a thrown exception still closes the transaction,
      // which is then rolled back.
      database.endTransaction();
    }
  }

  // Empties the `markets` table in one transaction using the shared statement. Observers of the
  // LiveData reads are notified through the invalidation tracker after the commit.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and must be released exactly once,
    // which the finally block guarantees.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = marketDeleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after endTransaction, so it goes back to the adapter for reuse
      // even if the delete threw.
      marketDeleteAdapter.release(_stmt);
    }
  }

  // Returns every row as LiveData. The query does not run here; it runs on Room's background
  // executor while the LiveData has active observers, and again after each change to `markets`.
  @Override
  public LiveData<List<ShipmentRecord>> getAll() {
    final String _sql = "SELECT `markets`.`__id` AS `__id`, `markets`.`id` AS `id`, `markets`.`name` AS `name`, `markets`.`code` AS `code`, `markets`.`rank` AS `rank`, `markets`.`marketLevelId` AS `marketLevelId`, `markets`.`marketLevelName` AS `marketLevelName`, `markets`.`parentMarketId` AS `parentMarketId`, `markets`.`effectivePriceListId` AS `effectivePriceListId`, `markets`.`allMarketIdList` AS `allMarketIdList`, `markets`.`referenceId` AS `referenceId`, `markets`.`isDeleted` AS `isDeleted` FROM markets";
    // Zero bind arguments. The same RoomSQLiteQuery is reused for every re-run of the Callable
    // below, and it is released only in finalize.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a re-query: any committed change to
    // `markets` does. The false flag means the Callable is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"markets"}, false, new Callable<List<ShipmentRecord>>() {
      @Override
      public List<ShipmentRecord> call() throws Exception {
        // The false argument means the cursor is not copied into memory. The cursor must therefore
        // stay open while rows are read and is closed in the finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by alias rather than by fixed position. If an alias were missing
          // from the SELECT, getColumnIndexOrThrow would throw IllegalArgumentException.
          final int _cursorIndexOfShipmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfCarrierId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackingCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfParcelCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfWeightGrams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfServiceLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
          final int _cursorIndexOfOriginId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentMarketId");
          final int _cursorIndexOfWarehouseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "effectivePriceListId");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfInsuredValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfExpress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // The list is sized up front from the row count. An empty table produces an empty list,
          // never null.
          final List<ShipmentRecord> _result = new ArrayList<ShipmentRecord>(_cursor.getCount());
          // Each row becomes a new ShipmentRecord, filled column by column, in the same order the
          // insert binds them.
          while (_cursor.moveToNext()) {
            final ShipmentRecord _item;
            _item = new ShipmentRecord();
            final Long _tmpShipmentId;
            // The isNull check keeps a NULL column as a null Long instead of letting getLong
            // produce a number.
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
            }
            _item.setShipmentId(_tmpShipmentId);
            final Long _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
            }
            _item.setCarrierId(_tmpCarrierId);
            final String _tmpTrackingCode;
            // Text columns are read with getString directly, without the isNull branch used for
            // numeric columns.
            _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            _item.setTrackingCode(_tmpTrackingCode);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            _item.setDestination(_tmpDestination);
            final Integer _tmpParcelCount;
            if (_cursor.isNull(_cursorIndexOfParcelCount)) {
              _tmpParcelCount = null;
            } else {
              // `rank` is read as an int into an Integer. This matches getParcelCount, which the
              // insert binds through bindLong.
              _tmpParcelCount = _cursor.getInt(_cursorIndexOfParcelCount);
            }
            _item.setParcelCount(_tmpParcelCount);
            final Long _tmpWeightGrams;
            if (_cursor.isNull(_cursorIndexOfWeightGrams)) {
              _tmpWeightGrams = null;
            } else {
              _tmpWeightGrams = _cursor.getLong(_cursorIndexOfWeightGrams);
            }
            _item.setWeightGrams(_tmpWeightGrams);
            final String _tmpServiceLevel;
            _tmpServiceLevel = _cursor.getString(_cursorIndexOfServiceLevel);
            _item.setServiceLevel(_tmpServiceLevel);
            final Long _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getLong(_cursorIndexOfOriginId);
            }
            _item.setOriginId(_tmpOriginId);
            final Long _tmpWarehouseId;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouseId = null;
            } else {
              _tmpWarehouseId = _cursor.getLong(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouseId(_tmpWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpInsuredValue;
            if (_cursor.isNull(_cursorIndexOfInsuredValue)) {
              _tmpInsuredValue = null;
            } else {
              _tmpInsuredValue = _cursor.getLong(_cursorIndexOfInsuredValue);
            }
            _item.setInsuredValue(_tmpInsuredValue);
            // The integer column `isDeleted` is turned back into a Boolean in two steps: first the
            // nullable int is read, then it is tested for nonzero.
            final Boolean _tmpExpress;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpress);
            }
            if (_tmp == null) {
              _tmpExpress = null;
            } else {
              // Any nonzero value counts as true. A stored 1 or 2 reads as true, 0 reads as false,
              // and NULL was already mapped to null above.
              _tmpExpress = _tmp != 0;
            }
            _item.setExpress(_tmpExpress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays alive because the
          // LiveData may run the query again.
          _cursor.close();
        }
      }

      // The shared query is returned to Room's pool only when this Callable is garbage-collected.
      // That happens after the LiveData itself is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns live rows of one rank, optionally narrowed to a parent market. The arguments are bound
  // once here, so every later re-query uses these same values.
  @Override
  public LiveData<List<ShipmentRecord>> getByFilter(final Integer rank, final Long marketId) {
    // `? IS NULL OR parentMarketId=?` makes the parent filter optional. With marketId null the
    // first test is true for every row. For example, rank 2 and marketId null yield all rank-2
    // rows, while rank 2 and marketId 7 yield rank-2 rows whose parentMarketId is 7.
    final String _sql = "SELECT `markets`.`__id` AS `__id`, `markets`.`id` AS `id`, `markets`.`name` AS `name`, `markets`.`code` AS `code`, `markets`.`rank` AS `rank`, `markets`.`marketLevelId` AS `marketLevelId`, `markets`.`marketLevelName` AS `marketLevelName`, `markets`.`parentMarketId` AS `parentMarketId`, `markets`.`effectivePriceListId` AS `effectivePriceListId`, `markets`.`allMarketIdList` AS `allMarketIdList`, `markets`.`referenceId` AS `referenceId`, `markets`.`isDeleted` AS `isDeleted` FROM markets WHERE rank=? AND (? IS NULL OR parentMarketId=?)";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    // A null rank turns `rank=?` into a comparison with NULL, which is never true, so the result
    // is an empty list.
    if (rank == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, rank);
    }
    // marketId fills two placeholders, positions 2 and 3, because the SQL names it twice. Both
    // must receive the same value, or the optional-filter test would disagree with the comparison.
    if (marketId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, marketId);
    }
    if (marketId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, marketId);
    }
    // Same re-query wiring as getAll. Because the arguments are already bound, changing the filter
    // requires calling this method again to get a new LiveData.
    return database.getInvalidationTracker().createLiveData(new String[]{"markets"}, false, new Callable<List<ShipmentRecord>>() {
      @Override
      public List<ShipmentRecord> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfShipmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfCarrierId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackingCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfParcelCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfWeightGrams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfServiceLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
          final int _cursorIndexOfOriginId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentMarketId");
          final int _cursorIndexOfWarehouseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "effectivePriceListId");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfInsuredValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfExpress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<ShipmentRecord> _result = new ArrayList<ShipmentRecord>(_cursor.getCount());
          // Row mapping is identical to getAll: NULL-checked numbers, direct strings, and an
          // integer turned into a Boolean for `isDeleted`.
          while (_cursor.moveToNext()) {
            final ShipmentRecord _item;
            _item = new ShipmentRecord();
            final Long _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
            }
            _item.setShipmentId(_tmpShipmentId);
            final Long _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
            }
            _item.setCarrierId(_tmpCarrierId);
            final String _tmpTrackingCode;
            _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            _item.setTrackingCode(_tmpTrackingCode);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            _item.setDestination(_tmpDestination);
            final Integer _tmpParcelCount;
            if (_cursor.isNull(_cursorIndexOfParcelCount)) {
              _tmpParcelCount = null;
            } else {
              _tmpParcelCount = _cursor.getInt(_cursorIndexOfParcelCount);
            }
            _item.setParcelCount(_tmpParcelCount);
            final Long _tmpWeightGrams;
            if (_cursor.isNull(_cursorIndexOfWeightGrams)) {
              _tmpWeightGrams = null;
            } else {
              _tmpWeightGrams = _cursor.getLong(_cursorIndexOfWeightGrams);
            }
            _item.setWeightGrams(_tmpWeightGrams);
            final String _tmpServiceLevel;
            _tmpServiceLevel = _cursor.getString(_cursorIndexOfServiceLevel);
            _item.setServiceLevel(_tmpServiceLevel);
            final Long _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getLong(_cursorIndexOfOriginId);
            }
            _item.setOriginId(_tmpOriginId);
            final Long _tmpWarehouseId;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouseId = null;
            } else {
              _tmpWarehouseId = _cursor.getLong(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouseId(_tmpWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpInsuredValue;
            if (_cursor.isNull(_cursorIndexOfInsuredValue)) {
              _tmpInsuredValue = null;
            } else {
              _tmpInsuredValue = _cursor.getLong(_cursorIndexOfInsuredValue);
            }
            _item.setInsuredValue(_tmpInsuredValue);
            final Boolean _tmpExpress;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpress);
            }
            if (_tmp == null) {
              _tmpExpress = null;
            } else {
              _tmpExpress = _tmp != 0;
            }
            _item.setExpress(_tmpExpress);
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

  // Synchronous single-row lookup on the `id` column, not `__id`. It blocks the calling thread, so
  // it has to run off the main thread.
  @Override
  public ShipmentRecord getById(final Long id) {
    // If several rows share the same `id`, only the first row the cursor returns is used, and
    // SQLite does not guarantee which one that is without ORDER BY.
    final String _sql = "SELECT `markets`.`__id` AS `__id`, `markets`.`id` AS `id`, `markets`.`name` AS `name`, `markets`.`code` AS `code`, `markets`.`rank` AS `rank`, `markets`.`marketLevelId` AS `marketLevelId`, `markets`.`marketLevelName` AS `marketLevelName`, `markets`.`parentMarketId` AS `parentMarketId`, `markets`.`effectivePriceListId` AS `effectivePriceListId`, `markets`.`allMarketIdList` AS `allMarketIdList`, `markets`.`referenceId` AS `referenceId`, `markets`.`isDeleted` AS `isDeleted` FROM markets WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // This Room check rejects a blocking call made from inside a coroutine-based transaction,
    // where it could deadlock.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
      final int _cursorIndexOfCarrierId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfParcelCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfWeightGrams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
      final int _cursorIndexOfServiceLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
      final int _cursorIndexOfOriginId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentMarketId");
      final int _cursorIndexOfWarehouseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "effectivePriceListId");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
      final int _cursorIndexOfInsuredValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfExpress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final ShipmentRecord _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below. A null
      // id also ends there, because `id=NULL` matches nothing.
      if (_cursor.moveToFirst()) {
        _result = new ShipmentRecord();
        final Long _tmpShipmentId;
        if (_cursor.isNull(_cursorIndexOfShipmentId)) {
          _tmpShipmentId = null;
        } else {
          _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
        }
        _result.setShipmentId(_tmpShipmentId);
        final Long _tmpCarrierId;
        if (_cursor.isNull(_cursorIndexOfCarrierId)) {
          _tmpCarrierId = null;
        } else {
          _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
        }
        _result.setCarrierId(_tmpCarrierId);
        final String _tmpTrackingCode;
        _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
        _result.setTrackingCode(_tmpTrackingCode);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        _result.setDestination(_tmpDestination);
        final Integer _tmpParcelCount;
        if (_cursor.isNull(_cursorIndexOfParcelCount)) {
          _tmpParcelCount = null;
        } else {
          _tmpParcelCount = _cursor.getInt(_cursorIndexOfParcelCount);
        }
        _result.setParcelCount(_tmpParcelCount);
        final Long _tmpWeightGrams;
        if (_cursor.isNull(_cursorIndexOfWeightGrams)) {
          _tmpWeightGrams = null;
        } else {
          _tmpWeightGrams = _cursor.getLong(_cursorIndexOfWeightGrams);
        }
        _result.setWeightGrams(_tmpWeightGrams);
        final String _tmpServiceLevel;
        _tmpServiceLevel = _cursor.getString(_cursorIndexOfServiceLevel);
        _result.setServiceLevel(_tmpServiceLevel);
        final Long _tmpOriginId;
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _tmpOriginId = null;
        } else {
          _tmpOriginId = _cursor.getLong(_cursorIndexOfOriginId);
        }
        _result.setOriginId(_tmpOriginId);
        final Long _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getLong(_cursorIndexOfWarehouseId);
        }
        _result.setWarehouseId(_tmpWarehouseId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmpInsuredValue;
        if (_cursor.isNull(_cursorIndexOfInsuredValue)) {
          _tmpInsuredValue = null;
        } else {
          _tmpInsuredValue = _cursor.getLong(_cursorIndexOfInsuredValue);
        }
        _result.setInsuredValue(_tmpInsuredValue);
        final Boolean _tmpExpress;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfExpress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfExpress);
        }
        if (_tmp == null) {
          _tmpExpress = null;
        } else {
          _tmpExpress = _tmp != 0;
        }
        _result.setExpress(_tmpExpress);
      } else {
        // A missing row is signalled by returning null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement runs only once, so it goes back to the pool
      // immediately.
      _statement.release();
    }
  }

  // Live search over `allMarketIdList`, limited to rows carrying the table-wide maximum rank.
  @Override
  public LiveData<List<ShipmentRecord>> getByName(final String name) {
    // Rows of the highest rank whose allMarketIdList contains the given text
    final String _sql = "SELECT `markets`.`__id` AS `__id`, `markets`.`id` AS `id`, `markets`.`name` AS `name`, `markets`.`code` AS `code`, `markets`.`rank` AS `rank`, `markets`.`marketLevelId` AS `marketLevelId`, `markets`.`marketLevelName` AS `marketLevelName`, `markets`.`parentMarketId` AS `parentMarketId`, `markets`.`effectivePriceListId` AS `effectivePriceListId`, `markets`.`allMarketIdList` AS `allMarketIdList`, `markets`.`referenceId` AS `referenceId`, `markets`.`isDeleted` AS `isDeleted` FROM markets WHERE rank = (SELECT MAX(rank) FROM markets) AND allMarketIdList LIKE ('%' || ? || '%') ";
    // One argument, used once inside the LIKE pattern.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null name makes the pattern `'%' || NULL || '%'` evaluate to NULL. LIKE against NULL is
    // never true, so the list is empty. Rows whose `allMarketIdList` is NULL never match either.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // The MAX(rank) subquery is taken over the whole table, not over the matches. If the
    // highest-rank rows do not contain the text, the result is empty even when lower-rank rows
    // would match. Any write to `markets` re-runs both parts of the query.
    return database.getInvalidationTracker().createLiveData(new String[]{"markets"}, false, new Callable<List<ShipmentRecord>>() {
      @Override
      public List<ShipmentRecord> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfShipmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfCarrierId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackingCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDestination = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfParcelCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfWeightGrams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelId");
          final int _cursorIndexOfServiceLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marketLevelName");
          final int _cursorIndexOfOriginId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentMarketId");
          final int _cursorIndexOfWarehouseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "effectivePriceListId");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfInsuredValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfExpress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<ShipmentRecord> _result = new ArrayList<ShipmentRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShipmentRecord _item;
            _item = new ShipmentRecord();
            final Long _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
            }
            _item.setShipmentId(_tmpShipmentId);
            final Long _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
            }
            _item.setCarrierId(_tmpCarrierId);
            final String _tmpTrackingCode;
            _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
            _item.setTrackingCode(_tmpTrackingCode);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            _item.setDestination(_tmpDestination);
            final Integer _tmpParcelCount;
            if (_cursor.isNull(_cursorIndexOfParcelCount)) {
              _tmpParcelCount = null;
            } else {
              _tmpParcelCount = _cursor.getInt(_cursorIndexOfParcelCount);
            }
            _item.setParcelCount(_tmpParcelCount);
            final Long _tmpWeightGrams;
            if (_cursor.isNull(_cursorIndexOfWeightGrams)) {
              _tmpWeightGrams = null;
            } else {
              _tmpWeightGrams = _cursor.getLong(_cursorIndexOfWeightGrams);
            }
            _item.setWeightGrams(_tmpWeightGrams);
            final String _tmpServiceLevel;
            _tmpServiceLevel = _cursor.getString(_cursorIndexOfServiceLevel);
            _item.setServiceLevel(_tmpServiceLevel);
            final Long _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getLong(_cursorIndexOfOriginId);
            }
            _item.setOriginId(_tmpOriginId);
            final Long _tmpWarehouseId;
            if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
              _tmpWarehouseId = null;
            } else {
              _tmpWarehouseId = _cursor.getLong(_cursorIndexOfWarehouseId);
            }
            _item.setWarehouseId(_tmpWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmpInsuredValue;
            if (_cursor.isNull(_cursorIndexOfInsuredValue)) {
              _tmpInsuredValue = null;
            } else {
              _tmpInsuredValue = _cursor.getLong(_cursorIndexOfInsuredValue);
            }
            _item.setInsuredValue(_tmpInsuredValue);
            final Boolean _tmpExpress;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpress);
            }
            if (_tmp == null) {
              _tmpExpress = null;
            } else {
              _tmpExpress = _tmp != 0;
            }
            _item.setExpress(_tmpExpress);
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

  // Inserts the whole list as one unit: either every record is written or, if any insert throws,
  // none are kept.
  @Override
  public void insertAll(final List<ShipmentRecord> shipments) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and executes its prepared INSERT once per element, reusing the compiled
      // statement. Existing rows on a conflicting key are replaced, as the SQL specifies.
      marketInsertAdapter.insert(shipments);
      database.setTransactionSuccessful();
    } finally {
      // Closing the transaction without setTransactionSuccessful having run discards every row of
      // the batch.
      database.endTransaction();
    }
  }
}
