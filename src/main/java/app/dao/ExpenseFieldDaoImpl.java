/*
 * Implements ExpenseFieldDao over a RoomDatabase for the expense_fields table. insertAll writes
 * with INSERT OR REPLACE, deleteAll empties the whole table, and replaceAll runs the inherited
 * delete-then-insert inside one transaction. observeByExpenseTypeId returns LiveData that queries
 * the rows for a single expense type again whenever expense_fields changes. On that read, the
 * stored required integer is turned back into a Boolean.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.ExpenseField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpenseFieldDaoImpl extends ExpenseFieldDao {
  private final RoomDatabase __db;

  /**
   * Runs its INSERT once per list item; OR REPLACE replaces a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<ExpenseField> __insertionAdapterOfExpenseField;

  /**
   * Pooled DELETE with no WHERE clause, so it removes every expense field, whatever its type.
   */
  private final SharedSQLiteStatement __deleteAdapterOfExpenseField;

  public ExpenseFieldDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseField = new EntityInsertionAdapter<ExpenseField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `expense_fields` (`__id`,`id`,`fieldName`,`required`,`expenseTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ExpenseField value) {
        // Nullable values are bound as SQL NULL; the placeholder order must match the five columns
        // named in createQuery.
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
        if (value.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFieldName());
        }
        // required is stored as 1 for true and 0 for false; a null Boolean binds SQL NULL.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // expenseTypeId is the column that observeByExpenseTypeId filters on.
        if (value.getExpenseTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getExpenseTypeId());
        }
      }
    };
    this.__deleteAdapterOfExpenseField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM expense_fields";
      }
    };
  }

  @Override
  public void insertAll(final List<ExpenseField> items) {
    // The whole list is inserted in one transaction, so a failure partway keeps none of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenseField.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfExpenseField.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfExpenseField.release(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ExpenseField> items) {
    // The nested deleteAll and insertAll transactions join this one; if the insert fails, the
    // delete rolls back as well.
    __db.beginTransaction();
    try {
      super.replaceAll(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExpenseField>> observeByExpenseTypeId(final Long expenseTypeId) {
    final String _sql = "SELECT `expense_fields`.`__id` AS `__id`, `expense_fields`.`id` AS `id`, `expense_fields`.`fieldName` AS `fieldName`, `expense_fields`.`required` AS `required`, `expense_fields`.`expenseTypeId` AS `expenseTypeId` FROM expense_fields WHERE expenseTypeId = ?";
    // The type id is bound only once, here, so every later run of the LiveData query uses the same
    // id; watching a different type needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and expenseTypeId = NULL is never true in SQL, so the LiveData
    // then always holds an empty list.
    if (expenseTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, expenseTypeId);
    }
    // Only changes to expense_fields trigger a new query, whichever expense type the changed rows
    // belong to.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expense_fields"}, false, new Callable<List<ExpenseField>>() {
      @Override
      public List<ExpenseField> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfExpenseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseTypeId");
          // Presized from getCount(); no matching rows gives an empty list.
          final List<ExpenseField> _result = new ArrayList<ExpenseField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExpenseField _item;
            _item = new ExpenseField();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setLocalId(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpFieldName;
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            _item.setFieldName(_tmpFieldName);
            final Boolean _tmpRequired;
            final Integer _tmp;
            // Read back as nonzero means true: a stored 1 becomes TRUE, 0 becomes FALSE, and NULL
            // stays null.
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final Long _tmpExpenseTypeId;
            // Checked with isNull because getLong cannot express a missing type id.
            if (_cursor.isNull(_cursorIndexOfExpenseTypeId)) {
              _tmpExpenseTypeId = null;
            } else {
              _tmpExpenseTypeId = _cursor.getLong(_cursorIndexOfExpenseTypeId);
            }
            _item.setExpenseTypeId(_tmpExpenseTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
