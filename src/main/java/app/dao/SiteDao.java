/*
 * Stores and reads Site rows in the sites table through Room, mapping nineteen columns to Site
 * getters and setters. Every write runs in a transaction on the shared RoomDatabase. Inserts go
 * through one INSERT OR REPLACE adapter, and deletes go through two reusable compiled statements
 * built in the constructor. Reads return LiveData that Room's invalidation tracker re-runs after
 * any write to sites, giving either one Site looked up by id or a name-sorted list narrowed by
 * approval, type and market filters. Booleans are stored as 1, 0 or NULL and read back as true for
 * non-zero, false for zero and null for NULL.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Site;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SiteDao extends RecordDao {
  /**
   * The database that every statement, transaction and LiveData query in this class runs against.
   */
  private final androidx.room.RoomDatabase __db;
  /**
   * Used by insert and insertAll. On a key conflict, the stored row is replaced.
   */
  private final androidx.room.EntityInsertionAdapter<Site> __insertionAdapterOfSiteEntity;
  /**
   * Compiled statements that are reused across calls. Each acquire() must be paired with
   * release(), as the finally blocks do.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds the three statement holders. Their SQL comes from createQuery and is compiled when a
   * statement is first used.
   */
  public SiteDao(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteEntity = new androidx.room.EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns. Bind positions 1 to 19 in bind() follow this list in order, so adding
        // or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `sites` (`__id`,`id`,`name`,`code`,`secondaryCode`,`address`,`mobile`,`latitude`,`longitude`,`siteTypeId`,`siteTypeName`,`ownerTypeId`,`ownerTypeName`,`ownerName`,`marketList`,`allMarketIdList`,`image`,`isApproved`,`canApprove`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Site entity) {
        // __id takes getLocalId and id takes getId. These are separate columns, and deleteById and
        // observeById filter on id, not on __id.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getSecondaryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSecondaryCode());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMobile());
        }
        // Latitude and longitude are bound as REAL with bindDouble. A null coordinate becomes
        // NULL, not 0.0.
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }
        if (entity.getSiteTypeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSiteTypeId());
        }
        if (entity.getSiteTypeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSiteTypeName());
        }
        if (entity.getOwnerTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getOwnerTypeId());
        }
        if (entity.getOwnerTypeName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOwnerTypeName());
        }
        if (entity.getOwnerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOwnerName());
        }
        if (entity.getMarketList() == null) {
          // marketList and allMarketIdList are stored as plain strings. observeFiltered searches
          // inside allMarketIdList with LIKE.
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMarketList());
        }
        if (entity.getAllMarketIdList() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAllMarketIdList());
        }
        if (entity.getImage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getImage());
        }
        // Boolean to integer: true binds 1, false binds 0 and null binds NULL. The column
        // therefore keeps three states, which observeFiltered can tell apart.
        final Integer _tmp;
        if (entity.getIsApproved() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getIsApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getCanApprove() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getCanApprove() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    };
    // Removes every row in one statement and is shared by all deleteAll calls.
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
    // Targets the id column, which is set from getId, not the __id column.
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sites WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose id equals the argument. Zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so endTransaction() and the hand-back of _stmt to release() both happen even
      // when executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, execute and release pattern as deleteById, but with no parameters, so the
    // whole table is emptied.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void replaceById(final Long id, final Site entity) {
    // Writes that super.replaceById makes through __db on this thread join this outer transaction,
    // so they commit or roll back together.
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is skipped if super.replaceById throws, while endTransaction()
      // always runs.
      super.replaceById(id, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<Site> items) {
    __db.beginTransaction();
    try {
      // Same pattern as replaceById: setTransactionSuccessful() only on normal return,
      // endTransaction() always.
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Site> observeById(final Long id) {
    // Selects by id, not __id. Every column is aliased to its bare name so that the name lookups
    // in call() find it.
    final String _sql = "SELECT `sites`.`__id` AS `__id`, `sites`.`id` AS `id`, `sites`.`name` AS `name`, `sites`.`code` AS `code`, `sites`.`secondaryCode` AS `secondaryCode`, `sites`.`address` AS `address`, `sites`.`mobile` AS `mobile`, `sites`.`latitude` AS `latitude`, `sites`.`longitude` AS `longitude`, `sites`.`siteTypeId` AS `siteTypeId`, `sites`.`siteTypeName` AS `siteTypeName`, `sites`.`ownerTypeId` AS `ownerTypeId`, `sites`.`ownerTypeName` AS `ownerTypeName`, `sites`.`ownerName` AS `ownerName`, `sites`.`marketList` AS `marketList`, `sites`.`allMarketIdList` AS `allMarketIdList`, `sites`.`image` AS `image`, `sites`.`isApproved` AS `isApproved`, `sites`.`canApprove` AS `canApprove` FROM sites WHERE id=?";
    // One argument for the single placeholder. The pooled query is held until finalize releases
    // it.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and id=NULL never matches, so observers then only ever receive null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // The id is bound once, here, and that binding is reused each time Room re-runs call() after
    // sites changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, false, new Callable<Site>() {
      @Override
      public Site call() {
        // false asks DBUtil not to copy the cursor, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the SELECT does not matter. __id and id
          // get separate indexes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfSecondaryCode = CursorUtil.getColumnIndex(_cursor, "secondaryCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfSiteTypeId = CursorUtil.getColumnIndex(_cursor, "siteTypeId");
          final int _cursorIndexOfSiteTypeName = CursorUtil.getColumnIndex(_cursor, "siteTypeName");
          final int _cursorIndexOfOwnerTypeId = CursorUtil.getColumnIndex(_cursor, "ownerTypeId");
          final int _cursorIndexOfOwnerTypeName = CursorUtil.getColumnIndex(_cursor, "ownerTypeName");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
          final int _cursorIndexOfMarketList = CursorUtil.getColumnIndex(_cursor, "marketList");
          final int _cursorIndexOfAllMarketIdList = CursorUtil.getColumnIndex(_cursor, "allMarketIdList");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndex(_cursor, "isApproved");
          final int _cursorIndexOfCanApprove = CursorUtil.getColumnIndex(_cursor, "canApprove");
          final Site _result;
          // Only the first row is read. With no match the LiveData emits null, and if several rows
          // share the id the rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = new Site();
            final Long _tmpLocalId;
            // Long columns check isNull first because getLong returns a primitive and cannot
            // report NULL as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setLocalId(_tmpLocalId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            // String columns use getString directly, which yields null for NULL, so they need no
            // isNull check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpSecondaryCode;
            _tmpSecondaryCode = _cursor.getString(_cursorIndexOfSecondaryCode);
            _result.setSecondaryCode(_tmpSecondaryCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _result.setMobile(_tmpMobile);
            // Double columns use the same isNull guard, so a missing coordinate stays null rather
            // than becoming 0.0.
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
            final Long _tmpSiteTypeId;
            if (_cursor.isNull(_cursorIndexOfSiteTypeId)) {
              _tmpSiteTypeId = null;
            } else {
              _tmpSiteTypeId = _cursor.getLong(_cursorIndexOfSiteTypeId);
            }
            _result.setSiteTypeId(_tmpSiteTypeId);
            final String _tmpSiteTypeName;
            _tmpSiteTypeName = _cursor.getString(_cursorIndexOfSiteTypeName);
            _result.setSiteTypeName(_tmpSiteTypeName);
            final Long _tmpOwnerTypeId;
            if (_cursor.isNull(_cursorIndexOfOwnerTypeId)) {
              _tmpOwnerTypeId = null;
            } else {
              _tmpOwnerTypeId = _cursor.getLong(_cursorIndexOfOwnerTypeId);
            }
            _result.setOwnerTypeId(_tmpOwnerTypeId);
            final String _tmpOwnerTypeName;
            _tmpOwnerTypeName = _cursor.getString(_cursorIndexOfOwnerTypeName);
            _result.setOwnerTypeName(_tmpOwnerTypeName);
            final String _tmpOwnerName;
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            _result.setOwnerName(_tmpOwnerName);
            final String _tmpMarketList;
            _tmpMarketList = _cursor.getString(_cursorIndexOfMarketList);
            _result.setMarketList(_tmpMarketList);
            final String _tmpAllMarketIdList;
            _tmpAllMarketIdList = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _result.setAllMarketIdList(_tmpAllMarketIdList);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            // The value is read as an Integer first, so a NULL column stays null instead of
            // turning into false.
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp == null) {
              _tmpIsApproved = null;
            } else {
              // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and 2 would
              // also give true.
              _tmpIsApproved = _tmp != 0;
            }
            _result.setIsApproved(_tmpIsApproved);
            final Boolean _tmpCanApprove;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            if (_tmp_1 == null) {
              _tmpCanApprove = null;
            } else {
              _tmpCanApprove = _tmp_1 != 0;
            }
            _result.setCanApprove(_tmpCanApprove);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a throw while mapping still frees the cursor. The query itself
          // stays pooled for the next run.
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
  public LiveData<List<Site>> observeFiltered(final Boolean isApproved, final Long siteTypeId,
      final Long ownerTypeId, final String marketId) {
    // Each filter uses its argument twice, so seven placeholders carry four arguments. For
    // isApproved, null matches only rows whose isApproved is NULL, not all rows. The two type
    // filters switch off when their argument is null. The market test is a substring match on
    // allMarketIdList: marketId 5 builds the pattern %5%, so it also matches a list holding 15. A
    // null marketId makes the pattern NULL and no row matches. Rows with a NULL allMarketIdList
    // never match. Results are sorted by name.
    final String _sql = "SELECT `sites`.`__id` AS `__id`, `sites`.`id` AS `id`, `sites`.`name` AS `name`, `sites`.`code` AS `code`, `sites`.`secondaryCode` AS `secondaryCode`, `sites`.`address` AS `address`, `sites`.`mobile` AS `mobile`, `sites`.`latitude` AS `latitude`, `sites`.`longitude` AS `longitude`, `sites`.`siteTypeId` AS `siteTypeId`, `sites`.`siteTypeName` AS `siteTypeName`, `sites`.`ownerTypeId` AS `ownerTypeId`, `sites`.`ownerTypeName` AS `ownerTypeName`, `sites`.`ownerName` AS `ownerName`, `sites`.`marketList` AS `marketList`, `sites`.`allMarketIdList` AS `allMarketIdList`, `sites`.`image` AS `image`, `sites`.`isApproved` AS `isApproved`, `sites`.`canApprove` AS `canApprove` FROM sites WHERE CASE WHEN ? IS NULL THEN isApproved IS NULL ELSE isApproved = ? END AND (? IS NULL OR sites.siteTypeId = ?) AND (? IS NULL OR sites.ownerTypeId = ?) AND allMarketIdList LIKE ('%' || ? || '%') ORDER BY name ASC";
    // Seven arguments, bound by position below. Their order must follow the placeholders in the
    // SQL.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 7);
    // Example: isApproved false binds 0 to both positions 1 and 2, so the CASE reduces to
    // isApproved = 0.
    final Integer _tmp;
    if (isApproved == null) {
      _tmp = null;
    } else {
      _tmp = isApproved ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Position 2 is the value compared in the ELSE branch. Position 1 only decides which branch of
    // the CASE runs.
    final Integer _tmp_1;
    if (isApproved == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isApproved ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // Positions 3 and 4: with siteTypeId 7 the test reads (7 IS NULL OR siteTypeId = 7), which
    // keeps only type 7. With null, NULL IS NULL is true and the filter drops out.
    if (siteTypeId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, siteTypeId);
    }
    if (siteTypeId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, siteTypeId);
    }
    // Positions 5 and 6 work the same way for ownerTypeId.
    if (ownerTypeId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, ownerTypeId);
    }
    if (ownerTypeId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindLong(6, ownerTypeId);
    }
    // Position 7 is spliced between two % signs in SQL, so characters such as % or _ in marketId
    // act as LIKE wildcards.
    if (marketId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, marketId);
    }
    // The LiveData depends only on sites, so writes to other tables never re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, false, new Callable<List<Site>>() {
      @Override
      public List<Site> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfSecondaryCode = CursorUtil.getColumnIndex(_cursor, "secondaryCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfSiteTypeId = CursorUtil.getColumnIndex(_cursor, "siteTypeId");
          final int _cursorIndexOfSiteTypeName = CursorUtil.getColumnIndex(_cursor, "siteTypeName");
          final int _cursorIndexOfOwnerTypeId = CursorUtil.getColumnIndex(_cursor, "ownerTypeId");
          final int _cursorIndexOfOwnerTypeName = CursorUtil.getColumnIndex(_cursor, "ownerTypeName");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
          final int _cursorIndexOfMarketList = CursorUtil.getColumnIndex(_cursor, "marketList");
          final int _cursorIndexOfAllMarketIdList = CursorUtil.getColumnIndex(_cursor, "allMarketIdList");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndex(_cursor, "isApproved");
          final int _cursorIndexOfCanApprove = CursorUtil.getColumnIndex(_cursor, "canApprove");
          // Rows arrive already sorted by name through ORDER BY. No matching rows gives an empty
          // list, not null.
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          // Each row builds a fresh Site with the same column-to-setter mapping as observeById.
          while (_cursor.moveToNext()) {
            final Site _item;
            _item = new Site();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setLocalId(_tmpLocalId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpSecondaryCode;
            _tmpSecondaryCode = _cursor.getString(_cursorIndexOfSecondaryCode);
            _item.setSecondaryCode(_tmpSecondaryCode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            _item.setMobile(_tmpMobile);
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
            final Long _tmpSiteTypeId;
            if (_cursor.isNull(_cursorIndexOfSiteTypeId)) {
              _tmpSiteTypeId = null;
            } else {
              _tmpSiteTypeId = _cursor.getLong(_cursorIndexOfSiteTypeId);
            }
            _item.setSiteTypeId(_tmpSiteTypeId);
            final String _tmpSiteTypeName;
            _tmpSiteTypeName = _cursor.getString(_cursorIndexOfSiteTypeName);
            _item.setSiteTypeName(_tmpSiteTypeName);
            final Long _tmpOwnerTypeId;
            if (_cursor.isNull(_cursorIndexOfOwnerTypeId)) {
              _tmpOwnerTypeId = null;
            } else {
              _tmpOwnerTypeId = _cursor.getLong(_cursorIndexOfOwnerTypeId);
            }
            _item.setOwnerTypeId(_tmpOwnerTypeId);
            final String _tmpOwnerTypeName;
            _tmpOwnerTypeName = _cursor.getString(_cursorIndexOfOwnerTypeName);
            _item.setOwnerTypeName(_tmpOwnerTypeName);
            final String _tmpOwnerName;
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            _item.setOwnerName(_tmpOwnerName);
            final String _tmpMarketList;
            _tmpMarketList = _cursor.getString(_cursorIndexOfMarketList);
            _item.setMarketList(_tmpMarketList);
            final String _tmpAllMarketIdList;
            _tmpAllMarketIdList = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setAllMarketIdList(_tmpAllMarketIdList);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final Boolean _tmpIsApproved;
            final Integer _tmp_2;
            // Same three-state Boolean decoding as observeById: NULL gives null, 0 gives false and
            // any other integer gives true.
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            if (_tmp_2 == null) {
              _tmpIsApproved = null;
            } else {
              _tmpIsApproved = _tmp_2 != 0;
            }
            _item.setIsApproved(_tmpIsApproved);
            final Boolean _tmpCanApprove;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            if (_tmp_3 == null) {
              _tmpCanApprove = null;
            } else {
              _tmpCanApprove = _tmp_3 != 0;
            }
            _item.setCanApprove(_tmpCanApprove);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is collected and returns the seven-argument query to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final Site site) {
    // A blocking write, so it is rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row. If its key matches a stored row, that row is replaced with all nineteen
      // columns from site, nulls included.
      __insertionAdapterOfSiteEntity.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Site> sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting key overwrites the stored row, as with insert. setTransactionSuccessful() is
      // reached only after the whole list is handed over without a throw.
      __insertionAdapterOfSiteEntity.insert(sites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
