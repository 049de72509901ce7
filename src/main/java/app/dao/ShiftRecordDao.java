/*
 * Declares CustomerProfile operations for a subclass to implement: bulk insert, delete all, and
 * LiveData lookups by one Long, by a parent Long, by two Long bounds, by one Integer, and by an
 * Integer, a Long and a String together.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.CustomerProfile;

import java.util.List;

public abstract class ShiftRecordDao {
    public abstract void insertAll(List<CustomerProfile> shifts);

    public abstract void deleteAll();

    public abstract LiveData<CustomerProfile> getById(Long shiftId);

    public abstract LiveData<List<CustomerProfile>> getAllByParentId(Long customerId);
    public abstract LiveData<List<CustomerProfile>> getByRange(Long start, Long end);

    public abstract LiveData<List<CustomerProfile>> getByStatus(Integer start);

    public abstract LiveData<List<CustomerProfile>> getFiltered(Integer start, Long maxResults, String imageType);
}
