/*
 * Reads and writes the doctor_designations table with StoreContact as the row type: contactId goes
 * to __id, storeId to id and phone to name, and getAll maps them back the same way. Inserts use
 * one reusable INSERT OR REPLACE adapter and the table-wide delete uses one shared compiled
 * statement, each inside its own transaction. getAll hands out LiveData that recomputes whenever
 * doctor_designations is written.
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

import app.model.StoreContact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DoctorDesignationDaoImpl extends DoctorDesignationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreContact> __insertionAdapterOfChemistPhone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoctorDesignationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChemistPhone = new EntityInsertionAdapter<StoreContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `doctor_designations` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreContact value) {
        // Positions 1 to 3 must stay aligned with __id, id and name in the INSERT text; a null
        // field is bound as SQL NULL.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_designations";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Rejects calls from inside a Room suspending transaction, since this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse by the next deleteAll, whether or not the delete
      // succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StoreContact>> getAll() {
    final String _sql = "SELECT `doctor_designations`.`__id` AS `__id`, `doctor_designations`.`id` AS `id`, `doctor_designations`.`name` AS `name` FROM doctor_designations";
    // Zero bind arguments; the pooled query outlives this call and is reused by every LiveData
    // recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call after any write to doctor_designations and posts the new list to observers;
    // an empty table yields an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_designations"}, false, new Callable<List<StoreContact>>() {
      @Override
      public List<StoreContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "__id");
          final int _cursorIndexOfChemistId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "name");
          final List<StoreContact> _result = new ArrayList<StoreContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreContact _item;
            _item = new StoreContact();
            final Long _tmpContactId;
            // __id maps to contactId and id to storeId; NULL is tested first because getLong
            // returns a primitive and cannot yield null.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setContactId(_tmpContactId);
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfChemistId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfChemistId);
            }
            _item.setStoreId(_tmpStoreId);
            final String _tmpPhone;
            // The name column lands in phone, read without a NULL check since the cursor already
            // returns null for NULL text.
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is garbage-collected, because every
        // recompute needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<StoreContact> items) {
    // The whole list is inserted in one transaction; if any row fails, none of them remain.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChemistPhone.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
