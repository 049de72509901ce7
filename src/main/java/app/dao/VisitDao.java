/*
 * Declares LinkRecord storage with LiveData reads by visit id and two replace helpers: replaceAll
 * clears the table and calls insertAll, while replaceFor deletes one visit's rows and calls
 * insert, a separate abstract method.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.LinkRecord;

import java.util.List;

public abstract class VisitDao {
    public abstract void insertAll(List<LinkRecord> visits);

    public abstract void clear();

    public void replaceAll(List<LinkRecord> cs) {
        clear();
        insertAll(cs);
    }

    public abstract void delete(Long visitId);

    public abstract LiveData<List<LinkRecord>> getOneLive(Long visitId);

    public abstract LiveData<List<LinkRecord>> getAllLive(Long visitId);

    public abstract void insert(List<LinkRecord> items);

    public void replaceFor(Long visitId, List<LinkRecord> items) {
        delete(visitId);
        insert(items);
    }
}
