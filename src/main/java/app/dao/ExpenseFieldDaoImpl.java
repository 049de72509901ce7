package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.ExpenseField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room DAO for expense_fields, where the nullable `required` flag is stored as an integer and rows
 * are queried by expenseTypeId.
 */
public final class ExpenseFieldDaoImpl extends ExpenseFieldDao {
  private final j_2 __db;

  private final c_2<ExpenseField> __insertionAdapterOfExpenseField;

  private final q_2 __deleteAdapterOfExpenseField;

  public ExpenseFieldDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseField = new c_2<ExpenseField>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `expense_fields` (`__id`,`id`,`fieldName`,`required`,`expenseTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final ExpenseField value) {
        if (value.e() == null) {
          statement.c0(1);
        } else {
          statement.E(1, value.e());
        }
        if (value.c() == null) {
          statement.c0(2);
        } else {
          statement.E(2, value.c());
        }
        if (value.b() == null) {
          statement.c0(3);
        } else {
          statement.n(3, value.b());
        }
        // A true flag is stored as 1 and false as 0, while null becomes NULL so it is not mistaken
        // for false.
        final Integer _tmp;
        if (value.d() == null) {
          _tmp = null;
        } else {
          _tmp = value.d() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.c0(4);
        } else {
          statement.E(4, _tmp);
        }
        if (value.a() == null) {
          statement.c0(5);
        } else {
          statement.E(5, value.a());
        }
      }
    };
    this.__deleteAdapterOfExpenseField = new q_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM expense_fields";
      }
    };
  }

  @Override
  public void insertAll(final List<ExpenseField> items) {
    // An empty list still yields a committed transaction with no rows.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfExpenseField.h(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement comes from the adapter's pool and is returned in finally.
    final f_2 _stmt = __deleteAdapterOfExpenseField.a();
    __db.c();
    try {
      _stmt.p();
      __db.u();
    } finally {
      __db.g();
      __deleteAdapterOfExpenseField.f(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ExpenseField> items) {
    // Clearing and refilling in one transaction stops readers from seeing an empty table after a
    // partial failure.
    __db.c();
    try {
      super.replaceAll(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<ExpenseField>> observeByExpenseTypeId(final Long expenseTypeId) {
    // A null expenseTypeId binds NULL, and `= NULL` matches no row, so fields with no type are
    // never returned.
    final String _sql = "SELECT `expense_fields`.`__id` AS `__id`, `expense_fields`.`id` AS `id`, `expense_fields`.`fieldName` AS `fieldName`, `expense_fields`.`required` AS `required`, `expense_fields`.`expenseTypeId` AS `expenseTypeId` FROM expense_fields WHERE expenseTypeId = ?";
    final m _statement = m.g(_sql, 1);
    int _argIndex = 1;
    if (expenseTypeId == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.E(_argIndex, expenseTypeId);
    }
    // The LiveData re-queries on any change to expense_fields, even changes for other type ids.
    return __db.i().d(new String[]{"expense_fields"}, false, new Callable<List<ExpenseField>>() {
      @Override
      public List<ExpenseField> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfFieldName = b_2.c(_cursor, "fieldName");
          final int _cursorIndexOfRequired = b_2.c(_cursor, "required");
          final int _cursorIndexOfExpenseTypeId = b_2.c(_cursor, "expenseTypeId");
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
            _item.j(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.h(_tmpId);
            final String _tmpFieldName;
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            _item.g(_tmpFieldName);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // A nonzero stored value reads as true and NULL stays null; for example, 0 gives false
            // and 1 gives true.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.i(_tmpRequired);
            final Long _tmpExpenseTypeId;
            if (_cursor.isNull(_cursorIndexOfExpenseTypeId)) {
              _tmpExpenseTypeId = null;
            } else {
              _tmpExpenseTypeId = _cursor.getLong(_cursorIndexOfExpenseTypeId);
            }
            _item.f(_tmpExpenseTypeId);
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
}
