/*
 * Abstract data-access contract for OrderRecord rows: single and bulk writes, deletes, and
 * LiveData reads by id, in full, through a caller-built SupportSQLiteQuery, or as counts. Only
 * replace has a body, built from the abstract deleteById and insert.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.OrderRecord;

import java.util.List;

public abstract class ChemistDao {
  public abstract void deleteAll();

  public abstract void deleteById(Long removedChemistIds);

  public abstract void insertAll(final List<OrderRecord> lists);

  public void replace(final Long removedChemistIds, final OrderRecord chemist) {
    // The delete runs before the insert; they are two separate calls, and this method opens no
    // transaction to tie them together.
    deleteById(removedChemistIds);
    insert(chemist);
  }

  public abstract LiveData<OrderRecord> getById(final Long chemistId);

  public abstract LiveData<List<OrderRecord>> getAll();

  public abstract LiveData<List<OrderRecord>> getByQuery(final SupportSQLiteQuery query);

  public abstract LiveData<List<OrderRecord>> getAllActive();

  public abstract LiveData<List<OrderRecord>> getNearby(double locationLatitude, double locationLongitude, Boolean nearby);

  public abstract LiveData<Integer> getCount();

  public abstract LiveData<Integer> getCountAll();

  /**
   * INSERTS
   */
  public abstract void insert(final OrderRecord chemist);

  /**
   * UPDATES
   */
  public abstract void update(final OrderRecord chemist);
}
