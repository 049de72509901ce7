package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.FilteredItem;

/**
 * The selected, unselected, pending and synced queries each return their own LiveData that is
 * refreshed on table changes.
 */
public abstract class FilteredItemDao {
    public abstract void deleteById(Long id);

    public abstract LiveData<List<FilteredItem>> getAll();

    public abstract LiveData<List<FilteredItem>> getSelected();

    public abstract LiveData<List<FilteredItem>> getUnselected();

    public abstract LiveData<List<FilteredItem>> getPending();

    public abstract LiveData<List<FilteredItem>> getSynced();

    public abstract void insert(FilteredItem item);
}
