/*
 * Declares storage for ProductRank items with a per-customer LiveData read, and replaceAll, which
 * clears everything before inserting the new list.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ProductRank;

import java.util.List;

public abstract class EquipmentDao {
    public abstract void clear();

    public abstract LiveData<List<ProductRank>> getAll(Long customerId);

    public abstract void insert(List<ProductRank> stocks);

    public void replaceAll(List<ProductRank> stocks) {
        clear();
        insert(stocks);
    }
}
