package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.CachedItem;

public abstract class CachedItemDao {
    public abstract void deleteAll();

    /**
     * Replaces the whole cache. Without a surrounding transaction, a failed insert leaves the
     * table empty.
     */
    public void replaceAll(List<CachedItem> list) {
        deleteAll();
        insertAll(list);
    }

    public abstract LiveData<List<CachedItem>> getAll();

    public abstract void insertAll(List<CachedItem> list);
}
