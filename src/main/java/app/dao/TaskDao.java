/*
 * Declares Chamber storage with LiveData reads and counts, batch insert, and deletes by visit id
 * or by a list of ids; replaceFor deletes one visit's items and then inserts the given list,
 * whatever visit those items carry.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Chamber;

import java.util.List;

public abstract class TaskDao {
    public abstract void clear();

    public abstract LiveData<Chamber> getOneLive(Long chequeId);

    public abstract LiveData<List<Chamber>> getAllLive(Long visitId);

    public abstract LiveData<Integer> count(Long visitId);

    public abstract void insertAll(List<Chamber> items);

    public abstract void delete(Long visitId);

    public void replaceFor(Long visitId, List<Chamber> items) {
        delete(visitId);
        insertAll(items);
    }

    public abstract void deleteByIds(List<Long> ids);
}
