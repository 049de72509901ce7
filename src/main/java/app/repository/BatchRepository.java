package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;

import app.model.ProductRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository for {@link ProductRecord}
 *
 */
public class BatchRepository {

  private static BatchRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private BatchRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static BatchRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (BatchRepository.class) {
        if (instance == null) {
          instance = new BatchRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Deletes items in batches
   *
   * @param ids ids
   */
  private void deleteInBatches(List<Long> ids) {
    // Each batch holds at most 999 ids, e.g. 2500 ids delete in three calls of 999, 999 and 502.
    int batchSize = 999;
    for (int i = 0; i < ids.size(); i += batchSize) {
      // subList is a view over ids, so the list must not change while batches are deleted.
      List<Long> batch = ids.subList(i, Math.min(i + batchSize, ids.size()));
      database.productRecordDao().deleteByIds(batch);
    }
  }

  /**
   * Deletes items in batches within a single transaction
   *
   * @param ids ids
   */
  private void deleteInTransaction(List<Long> ids) {
    // Wrapping all batches in one transaction makes the delete all-or-nothing across batches.
    database.runInTransaction(() -> deleteInBatches(ids));
  }

  /**
   * Inserts item(s) in the database
   *
   * @param item item
   * @param database database
   */
  private static void insertItem(ProductRecord item, AppDatabase database) {
    database.productRecordDao().insert(item);
  }

  /**
   * Deletes items by ID
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void deleteByIds(List<Long> items) {
    // The id list itself is the emitted value, and the transaction runs on the background
    // scheduler.
    Observable.just(items)
        .subscribeOn(Schedulers.io())
        .subscribe(ids -> deleteInTransaction(ids));
  }

  /**
   * Fetches a page of item(s)
   *
   * @param lim limit
   * @param off offset
   * @return items
   */
  public List<ProductRecord> getPage(int lim, int off) {
    // Runs synchronously on the caller's thread, unlike the save methods.
    return database.productRecordDao().getPage(lim, off);
  }

  /**
   * Gets the count of the batches
   *
   * @return total
   */
  public int getCount() {
    return database.productRecordDao().count();
  }

  /**
   * Saves the item in the database
   *
   * @param items item
   */
  @SuppressLint("CheckResult")
  public void save(ProductRecord items) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> insertItem(items, database));
  }
}
