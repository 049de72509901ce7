package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.RegionNote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the rx_survey_types table; every write runs inside a database transaction and
 * every read is exposed as LiveData that re-queries when that table changes.
 */
public final class SurveyTypeDao extends TerritoryDao {
  private final androidx.room.j_2 database;
  private final androidx.room.c_2<RegionNote> insertionAdapter;
  private final androidx.room.q_2 clearStatement;

  public SurveyTypeDao(final androidx.room.j_2 database) {
    this.database = database;
    // Binds one RegionNote per insert; a conflicting row is overwritten, not rejected, because of
    // INSERT OR REPLACE.
    this.insertionAdapter = new androidx.room.c_2<RegionNote>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `rx_survey_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void g(p1.f_2 statement, RegionNote value) {
        // Placeholders are 1-based and must follow the column list in the SQL string; a null
        // getter binds SQL NULL instead of failing.
        if (value.getNoteId() == null) {
          statement.c0(1);
        } else {
          statement.E(1, value.getNoteId());
        }
        if (value.getRegionId() == null) {
          statement.c0(2);
        } else {
          statement.E(2, value.getRegionId());
        }
        if (value.getText() == null) {
          statement.c0(3);
        } else {
          statement.n(3, value.getText());
        }
      }
    };
    this.clearStatement = new androidx.room.q_2(database) {
      @Override
      public String d() {
        return "DELETE FROM rx_survey_types";
      }
    };
  }

  @Override
  public void deleteAll() {
    // The database.b() check runs before the statement is acquired, so a failed check leaves no
    // statement to give back.
    database.b();
    final p1.f_2 statement = clearStatement.a();
    database.c();
    try {
      statement.p();
      database.u();
    } finally {
      // Ending the transaction comes before releasing the statement, and both run even when
      // execution throws, so the shared statement is never left held.
      database.g();
      clearStatement.f(statement);
    }
  }

  @Override
  public void replaceAll(List<RegionNote> items) {
    // Runs the base implementation inside a single transaction.
    database.c();
    try {
      // If the base implementation throws partway, the transaction is not marked successful and
      // none of its changes stay.
      super.replaceAll(items);
      database.u();
    } finally {
      database.g();
    }
  }

  @Override
  public LiveData<List<RegionNote>> getAllTerritories() {
    final String sql = "SELECT `rx_survey_types`.`__id` AS `__id`, `rx_survey_types`.`id` AS `id`, `rx_survey_types`.`name` AS `name` FROM rx_survey_types";
    final androidx.room.m statement = androidx.room.m.g(sql, 0);
    // Observes only rx_survey_types; writes to any other table never trigger a re-query.
    return database.i().d(new String[]{"rx_survey_types"}, false, new Callable<List<RegionNote>>() {
      @Override
      public List<RegionNote> call() {
        final Cursor cursor = n1.c_2.b(database, statement, false, null);
        try {
          final int _cursorIndexOfNoteId = n1.b_2.c(cursor, "__id");
          final int _cursorIndexOfRegionId = n1.b_2.c(cursor, "id");
          final int _cursorIndexOfText = n1.b_2.c(cursor, "name");
          final List<RegionNote> _result = new ArrayList<RegionNote>(cursor.getCount());
          while (cursor.moveToNext()) {
            final RegionNote _item;
            final Long _tmpNoteId;
            if (cursor.isNull(_cursorIndexOfNoteId)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = cursor.getLong(_cursorIndexOfNoteId);
            }
            final Long _tmpRegionId;
            if (cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = cursor.getLong(_cursorIndexOfRegionId);
            }
            final String _tmpText;
            // Text is read without an isNull check, so a NULL name comes back as whatever the
            // cursor returns for NULL.
            _tmpText = cursor.getString(_cursorIndexOfText);
            _item = new RegionNote();
            _item.setNoteId(_tmpNoteId);
            _item.setRegionId(_tmpRegionId);
            _item.setText(_tmpText);
            _result.add(_item);
          }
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

  @Override
  public void insertAll(List<RegionNote> items) {
    database.b();
    database.c();
    try {
      // All items go in one transaction, so a failure on any item keeps none of them.
      insertionAdapter.h(items);
      database.u();
    } finally {
      database.g();
    }
  }
}
