/*
 * Abstract DAO for lists of OrderSummary; replaceAll calls deleteAll first and then insertAll with
 * the given items.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.OrderSummary;

import java.util.List;

public abstract class ItemListDao {
  public abstract void insertAll(List<OrderSummary> items);

  public abstract void deleteAll();

  public void replaceAll(List<OrderSummary> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<OrderSummary>> observeAll();
}
