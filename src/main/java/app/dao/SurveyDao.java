/*
 * Maps ScheduleRecord objects to rows of the surveys table and back, using one RoomDatabase shared
 * by every method. Writes run on the calling thread inside a transaction: insert goes through an
 * insertion adapter that binds thirteen record fields to thirteen columns, and deleteById reuses
 * one shared compiled DELETE. Reads return LiveData whose Callable the database's invalidation
 * tracker reruns after changes to surveys, and each run turns every cursor row into a fresh
 * ScheduleRecord. All five read methods share one SELECT, sort by __id descending, and differ only
 * in which column, if any, must be non-null.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converter.DateConverter;
import app.model.ScheduleRecord;
import dao.FilteredItemDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter and statements are created once per instance and reused by each call, so building a
 * SurveyDao does no database work beyond wrapping those objects around the given database.
 */
public final class SurveyDao extends FilteredItemDao {
  /**
   * Supplies transactions, compiled statements and the invalidation tracker; the write paths call
   * assertNotSuspendingTransaction on it before doing anything else.
   */
  private final androidx.room.RoomDatabase database;
  /**
   * Holds the compiled INSERT together with the bind step below; insert hands it one record per
   * call.
   */
  private final androidx.room.EntityInsertionAdapter<ScheduleRecord> insertionAdapter;
  private final androidx.room.SharedSQLiteStatement clearStatement;
  /**
   * One compiled DELETE shared across calls; each acquire must be matched by a release, which
   * deleteById does in its finally block so an exception during the delete still returns it.
   */
  private final androidx.room.SharedSQLiteStatement deleteByIdStatement;

  /**
   * Only wraps the database in the adapter and statement objects; the SQL they carry is used by
   * later calls, not run here.
   */
  public SurveyDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ScheduleRecord>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove a row that violates a uniqueness constraint and insert
        // the new one, so writing a record whose key already exists overwrites all thirteen
        // columns instead of throwing. The column list order fixes the placeholder positions 1 to
        // 13 that bind fills.
        return "INSERT OR REPLACE INTO `surveys` (`__id`,`guid`,`createdAt`,`name`,`chemistId`,`chemistName`,`siteId`,`siteName`,`doctorId`,`doctorName`,`employeeId`,`employeeName`,`detailsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders in column-list order: eventId to __id, title to guid, startDate to
      // createdAt, location to name, startMillis to chemistId, label to chemistName, endMillis to
      // siteId, reason to siteName, duration to doctorId, owner to doctorName, interval to
      // employeeId, zone to employeeName, summary to detailsJson. Each null field is bound as NULL
      // explicitly, because bindLong and bindString take non-null values and a boxed null passed
      // to bindLong would fail when unboxed.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ScheduleRecord value) {
        if (value.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getEventId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // The Calendar is turned into a Long by DateConverter.toTimestamp before binding; when
        // that conversion returns null, createdAt is stored as NULL rather than as a number.
        final Long _tmp = DateConverter.toTimestamp(value.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getLocation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLocation());
        }
        // chemistId receives startMillis; getActiveProducts selects only rows where this column is
        // non-null, so a record saved with a null startMillis is left out of that list.
        if (value.getStartMillis() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getStartMillis());
        }
        if (value.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLabel());
        }
        // siteId receives endMillis, the column getOrderedProducts filters on.
        if (value.getEndMillis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getEndMillis());
        }
        if (value.getReason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getReason());
        }
        // doctorId receives duration, the column getFeaturedProducts filters on.
        if (value.getDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getDuration());
        }
        if (value.getOwner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getOwner());
        }
        // employeeId receives interval, the column getPendingProducts filters on.
        if (value.getInterval() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getInterval());
        }
        if (value.getZone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getZone());
        }
        // summary is stored in detailsJson as the string given, with no parsing or checking here.
        if (value.getSummary() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSummary());
        }
      }
    };
    this.clearStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM surveys";
      }
    };
    this.deleteByIdStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // When deleteById binds NULL, the comparison __id == NULL is never true in SQL, so no row
        // is deleted and no error is raised.
        return "DELETE FROM surveys where __id == ?";
      }
    };
  }

  /**
   * Writes one record in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back before the exception
   * reaches the caller.
   */
  @Override
  public void insert(ScheduleRecord item) {
    // The database.assertNotSuspendingTransaction() check runs before the transaction begins, so a
    // failed check leaves no transaction open.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(item);
      // Reached only when the insert returned normally; this call is what lets endTransaction
      // commit instead of rolling back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes the row whose __id equals id, inside a transaction; an id with no matching row changes
   * nothing and does not throw.
   */
  @Override
  public void deleteById(Long id) {
    // The check runs before acquire, so a failing check leaves the shared statement unacquired.
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement statement = deleteByIdStatement.acquire();
    // A null id is bound as NULL; the DELETE query then matches no row.
    if (id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, id);
    }
    // Binding happens before the transaction begins; only executing the statement sits inside it.
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded, so callers of
      // this void method cannot tell whether a row was deleted.
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction and inside finally, so the shared statement is returned
      // even when the delete throws and the next deleteById can acquire it.
      deleteByIdStatement.release(statement);
    }
  }

  /**
   * Returns every survey row, largest __id first, as LiveData; the list is built by the Callable
   * below each time the tracker runs it, not when this method is called.
   */
  @Override
  public LiveData<List<ScheduleRecord>> getAllProducts() {
    // Each column is aliased to its own name so the getColumnIndexOrThrow lookups below find it.
    // ORDER BY __id DESC puts the largest __id first: stored ids 3, 7 and 5 come back as 7, 5, 3.
    final String sql = "SELECT `surveys`.`__id` AS `__id`, `surveys`.`guid` AS `guid`, `surveys`.`createdAt` AS `createdAt`, `surveys`.`name` AS `name`, `surveys`.`chemistId` AS `chemistId`, `surveys`.`chemistName` AS `chemistName`, `surveys`.`siteId` AS `siteId`, `surveys`.`siteName` AS `siteName`, `surveys`.`doctorId` AS `doctorId`, `surveys`.`doctorName` AS `doctorName`, `surveys`.`employeeId` AS `employeeId`, `surveys`.`employeeName` AS `employeeName`, `surveys`.`detailsJson` AS `detailsJson` FROM surveys ORDER BY __id DESC";
    // Zero bind arguments, since the query has no placeholders; this RoomSQLiteQuery lives as long
    // as the Callable and is released in finalize.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    // Naming surveys makes any insert, replace or delete on that table trigger a rerun; false
    // means the Callable does not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"surveys"}, false, new Callable<List<ScheduleRecord>>() {
      @Override
      public List<ScheduleRecord> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow throws if a name is absent, so a renamed column fails at once
          // instead of reading the wrong cell.
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int _cursorIndexOfStartMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistName");
          final int _cursorIndexOfEndMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorId");
          final int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorName");
          final int _cursorIndexOfInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
          final int _cursorIndexOfZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
          final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsJson");
          // Sized from the row count so adding rows does not grow the array; zero rows give an
          // empty list.
          final List<ScheduleRecord> _result = new ArrayList<ScheduleRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ScheduleRecord _item;
            final Long _tmpEventId;
            // Cursor.getLong returns 0 for a NULL cell, so isNull is checked first to keep null
            // apart from a stored 0: a NULL __id yields null, a stored 0 yields 0L.
            if (cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
            }
            final String _tmpTitle;
            // getString returns null for a NULL cell, so text columns need no isNull check.
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfStartDate);
            }
            // A NULL createdAt is passed through as null; the Calendar form of the date comes
            // entirely from DateConverter.toCalendar.
            _tmpStartDate = DateConverter.toCalendar(_tmp);
            final String _tmpLocation;
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            final Long _tmpStartMillis;
            // chemistId is read back into startMillis, mirroring the column bind wrote it to.
            if (cursor.isNull(_cursorIndexOfStartMillis)) {
              _tmpStartMillis = null;
            } else {
              _tmpStartMillis = cursor.getLong(_cursorIndexOfStartMillis);
            }
            final String _tmpLabel;
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            final Long _tmpEndMillis;
            if (cursor.isNull(_cursorIndexOfEndMillis)) {
              _tmpEndMillis = null;
            } else {
              _tmpEndMillis = cursor.getLong(_cursorIndexOfEndMillis);
            }
            final String _tmpReason;
            _tmpReason = cursor.getString(_cursorIndexOfReason);
            final Long _tmpDuration;
            if (cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpOwner;
            _tmpOwner = cursor.getString(_cursorIndexOfOwner);
            final Long _tmpInterval;
            if (cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = cursor.getLong(_cursorIndexOfInterval);
            }
            final String _tmpZone;
            _tmpZone = cursor.getString(_cursorIndexOfZone);
            final String _tmpSummary;
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
            // All thirteen values are read before the record is created; a new ScheduleRecord per
            // row means each run's list shares no objects with lists from earlier runs.
            _item = new ScheduleRecord();
            _item.setEventId(_tmpEventId);
            _item.setTitle(_tmpTitle);
            _item.setStartDate(_tmpStartDate);
            _item.setLocation(_tmpLocation);
            _item.setStartMillis(_tmpStartMillis);
            _item.setLabel(_tmpLabel);
            _item.setEndMillis(_tmpEndMillis);
            _item.setReason(_tmpReason);
            _item.setDuration(_tmpDuration);
            _item.setOwner(_tmpOwner);
            _item.setInterval(_tmpInterval);
            _item.setZone(_tmpZone);
            _item.setSummary(_tmpSummary);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a lookup or conversion above throws.
          cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, returning the RoomSQLiteQuery to its pool
      // only once no LiveData rerun can still use it.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Same query and row mapping as getAllProducts, restricted to rows whose chemistId is non-null.
   */
  @Override
  public LiveData<List<ScheduleRecord>> getActiveProducts() {
    // Only the WHERE clause differs from getAllProducts: rows with chemistId NULL are dropped, so
    // for stored rows with __id 4 (chemistId 12), 6 (chemistId NULL) and 9 (chemistId 3) the list
    // is 9 then 4.
    final String sql = "SELECT `surveys`.`__id` AS `__id`, `surveys`.`guid` AS `guid`, `surveys`.`createdAt` AS `createdAt`, `surveys`.`name` AS `name`, `surveys`.`chemistId` AS `chemistId`, `surveys`.`chemistName` AS `chemistName`, `surveys`.`siteId` AS `siteId`, `surveys`.`siteName` AS `siteName`, `surveys`.`doctorId` AS `doctorId`, `surveys`.`doctorName` AS `doctorName`, `surveys`.`employeeId` AS `employeeId`, `surveys`.`employeeName` AS `employeeName`, `surveys`.`detailsJson` AS `detailsJson` FROM surveys WHERE chemistId IS NOT NULL ORDER BY __id DESC";
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    // The tracker watches the whole surveys table, so a change to rows this filter excludes still
    // reruns the query and emits a fresh list.
    return database.getInvalidationTracker().createLiveData(new String[]{"surveys"}, false, new Callable<List<ScheduleRecord>>() {
      @Override
      public List<ScheduleRecord> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int _cursorIndexOfStartMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistName");
          final int _cursorIndexOfEndMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorId");
          final int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorName");
          final int _cursorIndexOfInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
          final int _cursorIndexOfZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
          final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsJson");
          final List<ScheduleRecord> _result = new ArrayList<ScheduleRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ScheduleRecord _item;
            final Long _tmpEventId;
            if (cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
            }
            final String _tmpTitle;
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toCalendar(_tmp);
            final String _tmpLocation;
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            final Long _tmpStartMillis;
            // The WHERE clause requires a non-null chemistId, so startMillis is non-null for every
            // record in this list.
            if (cursor.isNull(_cursorIndexOfStartMillis)) {
              _tmpStartMillis = null;
            } else {
              _tmpStartMillis = cursor.getLong(_cursorIndexOfStartMillis);
            }
            final String _tmpLabel;
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            final Long _tmpEndMillis;
            if (cursor.isNull(_cursorIndexOfEndMillis)) {
              _tmpEndMillis = null;
            } else {
              _tmpEndMillis = cursor.getLong(_cursorIndexOfEndMillis);
            }
            final String _tmpReason;
            _tmpReason = cursor.getString(_cursorIndexOfReason);
            final Long _tmpDuration;
            if (cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpOwner;
            _tmpOwner = cursor.getString(_cursorIndexOfOwner);
            final Long _tmpInterval;
            if (cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = cursor.getLong(_cursorIndexOfInterval);
            }
            final String _tmpZone;
            _tmpZone = cursor.getString(_cursorIndexOfZone);
            final String _tmpSummary;
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
            _item = new ScheduleRecord();
            _item.setEventId(_tmpEventId);
            _item.setTitle(_tmpTitle);
            _item.setStartDate(_tmpStartDate);
            _item.setLocation(_tmpLocation);
            _item.setStartMillis(_tmpStartMillis);
            _item.setLabel(_tmpLabel);
            _item.setEndMillis(_tmpEndMillis);
            _item.setReason(_tmpReason);
            _item.setDuration(_tmpDuration);
            _item.setOwner(_tmpOwner);
            _item.setInterval(_tmpInterval);
            _item.setZone(_tmpZone);
            _item.setSummary(_tmpSummary);
            _result.add(_item);
          }
          // Returns an empty list when no row has a chemistId.
          return _result;
        } finally {
          cursor.close();
        }
      }

      // Returns this method's RoomSQLiteQuery to its pool once the Callable is collected.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Same as getAllProducts but keeps only rows whose doctorId is non-null; a row with both
   * chemistId and doctorId set appears both here and in getActiveProducts.
   */
  @Override
  public LiveData<List<ScheduleRecord>> getFeaturedProducts() {
    // Filters on doctorId, the column bind fills from duration; ordering stays __id descending.
    final String sql = "SELECT `surveys`.`__id` AS `__id`, `surveys`.`guid` AS `guid`, `surveys`.`createdAt` AS `createdAt`, `surveys`.`name` AS `name`, `surveys`.`chemistId` AS `chemistId`, `surveys`.`chemistName` AS `chemistName`, `surveys`.`siteId` AS `siteId`, `surveys`.`siteName` AS `siteName`, `surveys`.`doctorId` AS `doctorId`, `surveys`.`doctorName` AS `doctorName`, `surveys`.`employeeId` AS `employeeId`, `surveys`.`employeeName` AS `employeeName`, `surveys`.`detailsJson` AS `detailsJson` FROM surveys WHERE doctorId IS NOT NULL ORDER BY __id DESC";
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"surveys"}, false, new Callable<List<ScheduleRecord>>() {
      @Override
      public List<ScheduleRecord> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int _cursorIndexOfStartMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistName");
          final int _cursorIndexOfEndMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorId");
          final int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorName");
          final int _cursorIndexOfInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
          final int _cursorIndexOfZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
          final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsJson");
          final List<ScheduleRecord> _result = new ArrayList<ScheduleRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ScheduleRecord _item;
            final Long _tmpEventId;
            if (cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
            }
            final String _tmpTitle;
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toCalendar(_tmp);
            final String _tmpLocation;
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            final Long _tmpStartMillis;
            if (cursor.isNull(_cursorIndexOfStartMillis)) {
              _tmpStartMillis = null;
            } else {
              _tmpStartMillis = cursor.getLong(_cursorIndexOfStartMillis);
            }
            final String _tmpLabel;
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            final Long _tmpEndMillis;
            if (cursor.isNull(_cursorIndexOfEndMillis)) {
              _tmpEndMillis = null;
            } else {
              _tmpEndMillis = cursor.getLong(_cursorIndexOfEndMillis);
            }
            final String _tmpReason;
            _tmpReason = cursor.getString(_cursorIndexOfReason);
            final Long _tmpDuration;
            // doctorId is non-null for every selected row, so duration is non-null for every
            // record in this list.
            if (cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpOwner;
            _tmpOwner = cursor.getString(_cursorIndexOfOwner);
            final Long _tmpInterval;
            if (cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = cursor.getLong(_cursorIndexOfInterval);
            }
            final String _tmpZone;
            _tmpZone = cursor.getString(_cursorIndexOfZone);
            final String _tmpSummary;
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
            _item = new ScheduleRecord();
            _item.setEventId(_tmpEventId);
            _item.setTitle(_tmpTitle);
            _item.setStartDate(_tmpStartDate);
            _item.setLocation(_tmpLocation);
            _item.setStartMillis(_tmpStartMillis);
            _item.setLabel(_tmpLabel);
            _item.setEndMillis(_tmpEndMillis);
            _item.setReason(_tmpReason);
            _item.setDuration(_tmpDuration);
            _item.setOwner(_tmpOwner);
            _item.setInterval(_tmpInterval);
            _item.setZone(_tmpZone);
            _item.setSummary(_tmpSummary);
            _result.add(_item);
          }
          // Empty list when no row has a doctorId.
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Same as getAllProducts but keeps only rows whose employeeId is non-null.
   */
  @Override
  public LiveData<List<ScheduleRecord>> getPendingProducts() {
    // Filters on employeeId, which bind fills from interval, so a record saved with a null
    // interval is left out.
    final String sql = "SELECT `surveys`.`__id` AS `__id`, `surveys`.`guid` AS `guid`, `surveys`.`createdAt` AS `createdAt`, `surveys`.`name` AS `name`, `surveys`.`chemistId` AS `chemistId`, `surveys`.`chemistName` AS `chemistName`, `surveys`.`siteId` AS `siteId`, `surveys`.`siteName` AS `siteName`, `surveys`.`doctorId` AS `doctorId`, `surveys`.`doctorName` AS `doctorName`, `surveys`.`employeeId` AS `employeeId`, `surveys`.`employeeName` AS `employeeName`, `surveys`.`detailsJson` AS `detailsJson` FROM surveys WHERE employeeId IS NOT NULL ORDER BY __id DESC";
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"surveys"}, false, new Callable<List<ScheduleRecord>>() {
      @Override
      public List<ScheduleRecord> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int _cursorIndexOfStartMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistName");
          final int _cursorIndexOfEndMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorId");
          final int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorName");
          final int _cursorIndexOfInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
          final int _cursorIndexOfZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
          final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsJson");
          final List<ScheduleRecord> _result = new ArrayList<ScheduleRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ScheduleRecord _item;
            final Long _tmpEventId;
            if (cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
            }
            final String _tmpTitle;
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toCalendar(_tmp);
            final String _tmpLocation;
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            final Long _tmpStartMillis;
            if (cursor.isNull(_cursorIndexOfStartMillis)) {
              _tmpStartMillis = null;
            } else {
              _tmpStartMillis = cursor.getLong(_cursorIndexOfStartMillis);
            }
            final String _tmpLabel;
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            final Long _tmpEndMillis;
            if (cursor.isNull(_cursorIndexOfEndMillis)) {
              _tmpEndMillis = null;
            } else {
              _tmpEndMillis = cursor.getLong(_cursorIndexOfEndMillis);
            }
            final String _tmpReason;
            _tmpReason = cursor.getString(_cursorIndexOfReason);
            final Long _tmpDuration;
            if (cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpOwner;
            _tmpOwner = cursor.getString(_cursorIndexOfOwner);
            final Long _tmpInterval;
            // Every selected row has employeeId set, so interval is non-null in this list.
            if (cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = cursor.getLong(_cursorIndexOfInterval);
            }
            final String _tmpZone;
            _tmpZone = cursor.getString(_cursorIndexOfZone);
            final String _tmpSummary;
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
            _item = new ScheduleRecord();
            _item.setEventId(_tmpEventId);
            _item.setTitle(_tmpTitle);
            _item.setStartDate(_tmpStartDate);
            _item.setLocation(_tmpLocation);
            _item.setStartMillis(_tmpStartMillis);
            _item.setLabel(_tmpLabel);
            _item.setEndMillis(_tmpEndMillis);
            _item.setReason(_tmpReason);
            _item.setDuration(_tmpDuration);
            _item.setOwner(_tmpOwner);
            _item.setInterval(_tmpInterval);
            _item.setZone(_tmpZone);
            _item.setSummary(_tmpSummary);
            _result.add(_item);
          }
          // Empty list when no row has an employeeId.
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /**
   * Same as getAllProducts but keeps only rows whose siteId is non-null; rows are sorted by __id
   * descending like the other reads, with no further ordering.
   */
  @Override
  public LiveData<List<ScheduleRecord>> getOrderedProducts() {
    // Filters on siteId, which bind fills from endMillis.
    final String sql = "SELECT `surveys`.`__id` AS `__id`, `surveys`.`guid` AS `guid`, `surveys`.`createdAt` AS `createdAt`, `surveys`.`name` AS `name`, `surveys`.`chemistId` AS `chemistId`, `surveys`.`chemistName` AS `chemistName`, `surveys`.`siteId` AS `siteId`, `surveys`.`siteName` AS `siteName`, `surveys`.`doctorId` AS `doctorId`, `surveys`.`doctorName` AS `doctorName`, `surveys`.`employeeId` AS `employeeId`, `surveys`.`employeeName` AS `employeeName`, `surveys`.`detailsJson` AS `detailsJson` FROM surveys WHERE siteId IS NOT NULL ORDER BY __id DESC";
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"surveys"}, false, new Callable<List<ScheduleRecord>>() {
      @Override
      public List<ScheduleRecord> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int _cursorIndexOfStartMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chemistName");
          final int _cursorIndexOfEndMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
          final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorId");
          final int _cursorIndexOfOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "doctorName");
          final int _cursorIndexOfInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeId");
          final int _cursorIndexOfZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "employeeName");
          final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsJson");
          final List<ScheduleRecord> _result = new ArrayList<ScheduleRecord>(cursor.getCount());
          while (cursor.moveToNext()) {
            final ScheduleRecord _item;
            final Long _tmpEventId;
            if (cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
            }
            final String _tmpTitle;
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toCalendar(_tmp);
            final String _tmpLocation;
            _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            final Long _tmpStartMillis;
            if (cursor.isNull(_cursorIndexOfStartMillis)) {
              _tmpStartMillis = null;
            } else {
              _tmpStartMillis = cursor.getLong(_cursorIndexOfStartMillis);
            }
            final String _tmpLabel;
            _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            final Long _tmpEndMillis;
            // siteId is non-null for every selected row, so endMillis is non-null in this list.
            if (cursor.isNull(_cursorIndexOfEndMillis)) {
              _tmpEndMillis = null;
            } else {
              _tmpEndMillis = cursor.getLong(_cursorIndexOfEndMillis);
            }
            final String _tmpReason;
            _tmpReason = cursor.getString(_cursorIndexOfReason);
            final Long _tmpDuration;
            if (cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpOwner;
            _tmpOwner = cursor.getString(_cursorIndexOfOwner);
            final Long _tmpInterval;
            if (cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = cursor.getLong(_cursorIndexOfInterval);
            }
            final String _tmpZone;
            _tmpZone = cursor.getString(_cursorIndexOfZone);
            final String _tmpSummary;
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
            _item = new ScheduleRecord();
            _item.setEventId(_tmpEventId);
            _item.setTitle(_tmpTitle);
            _item.setStartDate(_tmpStartDate);
            _item.setLocation(_tmpLocation);
            _item.setStartMillis(_tmpStartMillis);
            _item.setLabel(_tmpLabel);
            _item.setEndMillis(_tmpEndMillis);
            _item.setReason(_tmpReason);
            _item.setDuration(_tmpDuration);
            _item.setOwner(_tmpOwner);
            _item.setInterval(_tmpInterval);
            _item.setZone(_tmpZone);
            _item.setSummary(_tmpSummary);
            _result.add(_item);
          }
          // Empty list when no row has a siteId.
          return _result;
        } finally {
          cursor.close();
        }
      }

      // Same pool release as the other reads; each of the five methods owns its own query object.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }
}
