/*
 * Abstract contract for StatusRecord rows: clear, bulk insert, and observe the rows matching a
 * list of ids as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.StatusRecord;

import java.util.List;

public abstract class SubSegmentDao {
  public abstract void deleteAll();

  public abstract void insertAll(final List<StatusRecord> items);

  // Clears the table, then stores the given items.
  public void replaceAllInTransaction(final List<StatusRecord> items) {
    // Deleting first keeps the newly inserted rows; this method itself opens no transaction around
    // the two calls.
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<StatusRecord>> getBySegmentIds(final List<Long> patientIds);
}
