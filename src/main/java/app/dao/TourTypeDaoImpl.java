package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.CategoryLink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Room DAO over tour_types, where `__id` is the local row id and `id` is kept as a separate
 * nullable column.
 */
public final class TourTypeDaoImpl extends UnitDao {
  private final j_2 __db;

  private final c_2<CategoryLink> __insertionAdapterOfCategoryLink;

  private final q_2 __deleteAdapterOfCategoryLink;

  public TourTypeDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryLink = new c_2<CategoryLink>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `tour_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(final f_2 statement, final CategoryLink value) {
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
    this.__deleteAdapterOfCategoryLink = new q_2(__db) {
      @Override
      public String d() {
        // No WHERE clause: this statement clears the whole table.
        return "DELETE FROM tour_types";
      }
    };
  }

  @Override
  public void insert(final List<CategoryLink> items) {
    // An empty list still opens and commits a transaction, but writes nothing.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfCategoryLink.h(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __deleteAdapterOfCategoryLink.a();
    __db.c();
    try {
      _stmt.p();
      __db.u();
    } finally {
      __db.g();
      __deleteAdapterOfCategoryLink.f(_stmt);
    }
  }

  @Override
  public void replaceAll(final List<CategoryLink> items) {
    // Delete and insert share one transaction, so a failed insert also restores the deleted rows.
    __db.c();
    try {
      super.replaceAll(items);
      __db.u();
    } finally {
      __db.g();
    }
  }

  @Override
  public LiveData<List<CategoryLink>> getAll() {
    final String _sql = "SELECT `tour_types`.`__id` AS `__id`, `tour_types`.`id` AS `id`, `tour_types`.`name` AS `name` FROM tour_types";
    final m _statement = m.g(_sql, 0);
    // Observers re-query the table after any write to tour_types.
    return __db.i().d(new String[]{"tour_types"}, false, new Callable<List<CategoryLink>>() {
      @Override
      public List<CategoryLink> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final List<CategoryLink> _result = new ArrayList<CategoryLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryLink _item;
            _item = new CategoryLink();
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
