/*
 * Abstract contract for ShipmentInfo rows: clear, bulk insert, and observe all rows as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ShipmentInfo;

import java.util.List;

public abstract class ProductPriceListProductDao {
  public abstract void deleteAll();

  public abstract void insertAll(final List<ShipmentInfo> items);

  // Clears the table, then stores the given items.
  public void insertAllInTransaction(final List<ShipmentInfo> items) {
    // Delete comes first so the new rows survive; nothing in this method opens a transaction
    // around the two calls.
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<ShipmentInfo>> getAll();
}
