package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.ProfileRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room DAO for contact_types, where two nullable Boolean flags are stored as integer columns.
 */
public final class ContactTypeDaoImpl extends ContactTypeDao {
  private final j_2 __db;

  private final c_2<ProfileRecord> __insertionAdapterOfProfileRecord;

  private final q_2 __deleteAdapterOfProfileRecord;

  public ContactTypeDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileRecord = new c_2<ProfileRecord>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE overwrites any row that has the same `__id`.
        return "INSERT OR REPLACE INTO `contact_types` (`__id`,`id`,`name`,`requiredForDoctor`,`requiredForChemist`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final ProfileRecord value) {
        if (value.e() == null) {
          statement.c0(1);
        } else {
          statement.E(1, value.e());
        }
        if (value.a() == null) {
          statement.c0(2);
        } else {
          statement.E(2, value.a());
        }
        if (value.b() == null) {
          statement.c0(3);
        } else {
          statement.n(3, value.b());
        }
        // The Boolean is bound as 1 or 0, and null is kept as SQL NULL so "unset" stays distinct
        // from false.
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
        final Integer _tmp_1;
        if (value.c() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.c() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.c0(5);
        } else {
          statement.E(5, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfProfileRecord = new q_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM contact_types";
      }
    };
  }

  @Override
  public void insertAll(final List<ProfileRecord> items) {
    // Nothing is written for an empty list, though the transaction is still committed.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfProfileRecord.h(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The pooled statement must be returned with f() even when execution throws.
    final f_2 _stmt = __deleteAdapterOfProfileRecord.a();
    __db.c();
    try {
      _stmt.p();
      __db.u();
    } finally {
      __db.g();
      __deleteAdapterOfProfileRecord.f(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<ProfileRecord> items) {
    // The outer transaction makes the inherited delete-then-insert atomic.
    __db.c();
    try {
      super.replaceAll(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<ProfileRecord>> observeAll() {
    final String _sql = "SELECT `contact_types`.`__id` AS `__id`, `contact_types`.`id` AS `id`, `contact_types`.`name` AS `name`, `contact_types`.`requiredForDoctor` AS `requiredForDoctor`, `contact_types`.`requiredForChemist` AS `requiredForChemist` FROM contact_types";
    final m _statement = m.g(_sql, 0);
    // The query re-runs after every write to contact_types.
    return __db.i().d(new String[]{"contact_types"}, false, new Callable<List<ProfileRecord>>() {
      @Override
      public List<ProfileRecord> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfRequiredForDoctor = b_2.c(_cursor, "requiredForDoctor");
          final int _cursorIndexOfRequiredForChemist = b_2.c(_cursor, "requiredForChemist");
          final List<ProfileRecord> _result = new ArrayList<ProfileRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileRecord _item;
            _item = new ProfileRecord();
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
            _item.f(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.g(_tmpName);
            final Boolean _tmpRequiredDoctor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequiredForDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequiredForDoctor);
            }
            // Any nonzero integer reads back as true; for example, a stored 2 becomes true and
            // NULL becomes null.
            _tmpRequiredDoctor = _tmp == null ? null : _tmp != 0;
            _item.i(_tmpRequiredDoctor);
            final Boolean _tmpRequiredChemist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredForChemist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredForChemist);
            }
            _tmpRequiredChemist = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.h(_tmpRequiredChemist);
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
