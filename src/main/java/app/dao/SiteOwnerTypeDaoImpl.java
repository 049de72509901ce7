package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SiteOwnerTypeDaoImpl extends SiteOwnerTypeDao
{
  private final androidx.room.j_2 database;
  private final androidx.room.c_2<ItemEntity> insertionAdapter;
  private final androidx.room.q_2 deleteAllQuery;
  public SiteOwnerTypeDaoImpl(androidx.room.j_2 database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.c_2<ItemEntity>(database) {

      @Override
      public String d() {
        // OR REPLACE means a row whose key already exists is overwritten rather than failing the
        // batch.
        return "INSERT OR REPLACE INTO `site_owner_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(p1.f_2 statement, ItemEntity entity) {
        // Null fields are bound as SQL NULL instead of being passed to the typed binder.
        if (entity.getLocalId() == null) {
          statement.c0(1);
        } else statement.E(1, entity.getLocalId());
        if (entity.getId() == null) {
          statement.c0(2);
        } else statement.E(2, entity.getId());
        if (entity.getName() == null) {
          statement.c0(3);
        } else statement.n(3, entity.getName());
      }
    };
    this.deleteAllQuery = new androidx.room.q_2(database) {

      @Override
      public String d() {
        return "DELETE FROM site_owner_types";
      }
    };
  }

  @Override
  public void deleteAll() {
    this.database.b();
    p1.f_2 _stmt = this.deleteAllQuery.a();
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      // Runs even when the delete throws, so the transaction is always closed and the statement
      // handed back for reuse.
      this.database.g();
      this.deleteAllQuery.f(_stmt);
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceAll(final List<ItemEntity> ownerTypes) {
    this.database.c();
    try {
      // The base replaceAll's steps commit together or not at all; any exception skips the commit
      // so the transaction end rolls them back.
      super.replaceAll(ownerTypes);
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public LiveData<List<ItemEntity>> getAll() {
    final String _sql = "SELECT `site_owner_types`.`__id` AS `__id`, `site_owner_types`.`id` AS `id`, `site_owner_types`.`name` AS `name` FROM site_owner_types";
    final androidx.room.m _statement = androidx.room.m.g(_sql, 0);
    // The LiveData re-runs this query whenever site_owner_types changes, so observers see fresh
    // rows after inserts or deletes.
    return this.database.i().d(new String[]{"site_owner_types"}, false, new Callable<List<ItemEntity>>() {

      @Override
      public List<ItemEntity> call() {
        final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOf__id = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            _item = new ItemEntity();
            final Long _tmp;
            // Columns are checked for NULL first because getLong would return 0 for a NULL id.
            if (_cursor.isNull(_cursorIndexOf__id)) {
              _tmp = null;
            } else _tmp = _cursor.getLong(_cursorIndexOf__id);
            _item.setLocalId(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else _tmp_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement is released only when this callable is collected, since the LiveData
        // may re-run it at any time.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<ItemEntity> ownerTypes) {
    this.database.b();
    this.database.c();
    try {
      // The whole list is inserted in one transaction; a failure part way leaves none of it
      // stored.
      this.insertionAdapter.h(ownerTypes);
      this.database.u();
    } finally {
      this.database.g();
    }
  }
}
