package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.ScheduleRecord;

/**
 * The all, active, featured, pending and ordered queries each return their own LiveData that is
 * refreshed on table changes.
 */
public abstract class FilteredItemDao {
    public abstract void deleteById(Long id);

    public abstract LiveData<List<ScheduleRecord>> getAllProducts();

    public abstract LiveData<List<ScheduleRecord>> getActiveProducts();

    public abstract LiveData<List<ScheduleRecord>> getFeaturedProducts();

    public abstract LiveData<List<ScheduleRecord>> getPendingProducts();

    public abstract LiveData<List<ScheduleRecord>> getOrderedProducts();

    public abstract void insert(ScheduleRecord item);
}
