/*
 * Declares the FlagRecord storage contract; replaceAll clears the table and then inserts the given
 * list, in that order.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.FlagRecord;

import java.util.List;

public abstract class InvoiceTypeDao {
  public abstract void insertAll(List<FlagRecord> types);

  public void replaceAll(List<FlagRecord> types) {
    deleteAll();
    insertAll(types);
  }

  public abstract LiveData<List<FlagRecord>> getAll();

  public abstract void deleteAll();
}
