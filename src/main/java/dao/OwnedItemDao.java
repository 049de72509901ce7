/*
 * Abstract RangeRecord store keyed by owner id: replaceForOwner calls deleteByOwnerId and then
 * insertAll, while countByOwnerId and getByOwnerId return LiveData for one owner.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.RangeRecord;

public abstract class OwnedItemDao {
    public abstract LiveData<Integer> countByOwnerId(Long ownerId);

    public abstract void deleteByOwnerId(Long ownerId);

    public abstract void deleteAll();

    public void replaceForOwner(Long l, List<RangeRecord> list) {
        deleteByOwnerId(l);
        insertAll(list);
    }

    public abstract LiveData<List<RangeRecord>> getByOwnerId(Long ownerId);

    public abstract void insertAll(List<RangeRecord> list);
}
