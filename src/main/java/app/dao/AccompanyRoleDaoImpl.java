package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.AccompanyDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room DAO for accompany_with_user_roles, with the same row-id, id and name layout as tour_types.
 */
public final class AccompanyRoleDaoImpl extends BrandDao {
  private final j_2 __db;

  private final c_2<AccompanyDTO> __insertionAdapterOfAccompanyDTO;

  private final q_2 __deleteAdapterOfAccompanyDTO;

  public AccompanyRoleDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccompanyDTO = new c_2<AccompanyDTO>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `accompany_with_user_roles` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final AccompanyDTO value) {
        if (value.c() == null) {
          statement.c0(1);
        } else {
          statement.E(1, value.c());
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
      }
    };
    this.__deleteAdapterOfAccompanyDTO = new q_2(__db) {
      @Override
      public String d() {
        // Removes every row; the table is treated as one replaceable snapshot.
        return "DELETE FROM accompany_with_user_roles";
      }
    };
  }

  @Override
  public void insert(final List<AccompanyDTO> items) {
    // An empty list still runs a transaction that commits no rows.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAccompanyDTO.h(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __deleteAdapterOfAccompanyDTO.a();
    __db.c();
    try {
      _stmt.p();
      __db.u();
    } finally {
      __db.g();
      __deleteAdapterOfAccompanyDTO.f(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<AccompanyDTO> items) {
    // Wrapping the inherited delete-then-insert keeps the table from being seen empty partway
    // through and rolls it back on failure.
    __db.c();
    try {
      super.replaceAll(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<AccompanyDTO>> getAll() {
    final String _sql = "SELECT `accompany_with_user_roles`.`__id` AS `__id`, `accompany_with_user_roles`.`id` AS `id`, `accompany_with_user_roles`.`name` AS `name` FROM accompany_with_user_roles";
    final m _statement = m.g(_sql, 0);
    // Re-runs whenever accompany_with_user_roles changes and emits the full list.
    return __db.i().d(new String[]{"accompany_with_user_roles"}, false, new Callable<List<AccompanyDTO>>() {
      @Override
      public List<AccompanyDTO> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final List<AccompanyDTO> _result = new ArrayList<AccompanyDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccompanyDTO _item;
            _item = new AccompanyDTO();
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.f(_tmpRowId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.d(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.e(_tmpName);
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
