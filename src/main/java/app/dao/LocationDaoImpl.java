/*
 * Synchronous storage for ProductRecord rows in the location table. Records are inserted one at a
 * time, counted, read a page at a time in ascending locationTime order, and deleted by id, so
 * callers can walk through the oldest rows and remove the ones they have handled. Fields map by
 * position, for example orderId to id, customerId to locationTime, and width and height to
 * latitude and longitude. No method returns LiveData, so each query runs immediately on the
 * calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ProductRecord;

import java.util.ArrayList;
import java.util.List;

public final class LocationDaoImpl extends LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductRecord> __insertionAdapterOfProductRecord;

  public LocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductRecord = new EntityInsertionAdapter<ProductRecord>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in this column order; bind fills them by position, so changing either
        // side alone misaligns every column after the change.
        return "INSERT OR REPLACE INTO `location` (`id`,`locationTime`,`latitude`,`longitude`,`address`,`accuracy`,`partyType`,`partyId`,`batteryStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRecord value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getHeight());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWeight());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaterial());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getQuantity());
        }
        if (value.getSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSize());
        }
      }
    };
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so the SQL text depends on the list size: ids [4,
    // 9] give DELETE FROM location WHERE id IN (?,?) with 4 bound at position 1 and 9 at position
    // 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM location WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies; an id list longer than
    // SQLite's host-parameter limit fails when the statement is compiled.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, which never equals any id and so deletes nothing; an empty
      // list yields IN (), which SQLite accepts and which matches no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductRecord> getPage(final int limit, final int offset) {
    // LIMIT and OFFSET are bound as arguments 1 and 2: limit 50 with offset 100 returns rows 101
    // to 150 in ascending locationTime order, with NULL times sorted first and ties in no
    // guaranteed order.
    final String _sql = "SELECT `location`.`id` AS `id`, `location`.`locationTime` AS `locationTime`, `location`.`latitude` AS `latitude`, `location`.`longitude` AS `longitude`, `location`.`address` AS `address`, `location`.`accuracy` AS `accuracy`, `location`.`partyType` AS `partyType`, `location`.`partyId` AS `partyId`, `location`.`batteryStatus` AS `batteryStatus` FROM location ORDER BY locationTime ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Room's query path refuses calls on the main thread unless the database allows main-thread
    // queries, so callers run this on a background thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndex(_cursor, "locationTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndex(_cursor, "accuracy");
      final int _cursorIndexOfPartyType = CursorUtil.getColumnIndex(_cursor, "partyType");
      final int _cursorIndexOfPartyId = CursorUtil.getColumnIndex(_cursor, "partyId");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndex(_cursor, "batteryStatus");
      final List<ProductRecord> _result = new ArrayList<ProductRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductRecord _item;
        // Columns fill fields as id→orderId, locationTime→customerId, latitude→width,
        // longitude→height, address→color, accuracy→weight, partyType→material, partyId→quantity
        // and batteryStatus→size; nullable numbers are tested for NULL first so they stay null.
        _item = new ProductRecord();
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setOrderId(_tmpOrderId);
        final Long _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _item.setCustomerId(_tmpCustomerId);
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setWidth(_tmpWidth);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfAddress);
        _item.setColor(_tmpColor);
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpWeight = null;
        } else {
          // accuracy is read back with getFloat, so whatever double is stored comes back narrowed
          // to float.
          _tmpWeight = _cursor.getFloat(_cursorIndexOfAccuracy);
        }
        _item.setWeight(_tmpWeight);
        final String _tmpMaterial;
        _tmpMaterial = _cursor.getString(_cursorIndexOfPartyType);
        _item.setMaterial(_tmpMaterial);
        final Long _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfPartyId)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfPartyId);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfBatteryStatus);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This pooled query is released right after the cursor closes, because nothing reuses it
      // once the method returns.
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the zero fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ProductRecord position) {
    // A single-row insert in its own transaction; a stored row with a clashing key is replaced
    // under the OR REPLACE rule.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductRecord.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
