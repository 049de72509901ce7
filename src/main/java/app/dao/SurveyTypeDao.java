/*
 * Stores RegionNote objects in the rx_survey_types table and reads them back. Writes run on the
 * calling thread inside transactions: deleteAll uses a shared compiled DELETE, insertAll an
 * insertion adapter, and replaceAll wraps the inherited implementation in one transaction.
 * getAllTerritories returns LiveData that the invalidation tracker refreshes after changes to the
 * table.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.RegionNote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SurveyTypeDao extends TerritoryDao {
  private final androidx.room.RoomDatabase database;
  private final androidx.room.EntityInsertionAdapter<RegionNote> insertionAdapter;
  private final androidx.room.SharedSQLiteStatement clearStatement;

  public SurveyTypeDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<RegionNote>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that violates a uniqueness constraint instead of failing;
        // bind fills noteId into __id, regionId into id and text into name, binding NULL for null
        // fields.
        return "INSERT OR REPLACE INTO `rx_survey_types` (`__id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RegionNote value) {
        if (value.getNoteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getNoteId());
        }
        if (value.getRegionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRegionId());
        }
        if (value.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getText());
        }
      }
    };
    this.clearStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM rx_survey_types";
      }
    };
  }

  @Override
  public void deleteAll() {
    // The database.assertNotSuspendingTransaction() check runs before the statement is acquired, so
    // a failed check leaves no statement to give back.
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement statement = clearStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Releasing after endTransaction, in finally, returns the shared DELETE even if executing it
      // threw.
      database.endTransaction();
      clearStatement.release(statement);
    }
  }

  /**
   * If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * every write it made through this database, so a failure partway leaves none of them in place.
   */
  @Override
  public void replaceAll(List<RegionNote> items) {
    // Runs the base implementation inside a single transaction.
    database.beginTransaction();
    try {
      super.replaceAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<RegionNote>> getAllTerritories() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String sql = "SELECT `rx_survey_types`.`__id` AS `__id`, `rx_survey_types`.`id` AS `id`, `rx_survey_types`.`name` AS `name` FROM rx_survey_types";
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"rx_survey_types"}, false, new Callable<List<RegionNote>>() {
      @Override
      public List<RegionNote> call() {
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfNoteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "__id");
          final int _cursorIndexOfRegionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final List<RegionNote> _result = new ArrayList<RegionNote>(cursor.getCount());
          while (cursor.moveToNext()) {
            final RegionNote _item;
            final Long _tmpNoteId;
            // isNull is checked first because getLong reads NULL as 0; a NULL id stays null rather
            // than becoming 0L.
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

  /**
   * Inserts the whole list in one transaction: if any row fails, every row from this call is
   * rolled back; an empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(List<RegionNote> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
