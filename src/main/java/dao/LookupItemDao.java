package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.LookupItem;

public abstract class LookupItemDao {
    public abstract void deleteAll();

    /**
     * Full refresh: every existing row is dropped before the new list goes in, so an empty list
     * leaves the table empty.
     */
    public void replaceAll(List<LookupItem> list) {
        deleteAll();
        insertAll(list);
    }

    public abstract LiveData<List<LookupItem>> getAll();

    public abstract LiveData<LookupItem> getById(Integer id);

    public abstract void insertAll(List<LookupItem> list);
}
