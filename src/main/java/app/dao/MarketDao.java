/*
 * Abstract store for ShipmentRecord rows: observable lists of all rows, by name or by a filter
 * type plus id, a direct lookup by id, bulk insert, single delete and clear-all.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ShipmentRecord;

import java.util.List;

public abstract class MarketDao {

    public abstract LiveData<List<ShipmentRecord>> getAll();

    public abstract LiveData<List<ShipmentRecord>> getByName(String name);

    public abstract void deleteAll();

    public abstract ShipmentRecord getById(Long filterId);

    public abstract LiveData<List<ShipmentRecord>> getByFilter(Integer filterType, Long filterId);

    public abstract void insertAll(List<ShipmentRecord> filterItems);

    public abstract void delete(ShipmentRecord filterItem);

}
