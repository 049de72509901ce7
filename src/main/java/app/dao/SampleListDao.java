/*
 * Abstract access to Segment lists: replaceAll deletes everything before inserting the given list,
 * and getAllCached and getAll observe them as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Segment;

import java.util.List;

public abstract class SampleListDao {
    public abstract void insert(List<Segment> list);

    public abstract void deleteAll();

    public void replaceAll(List<Segment> list) {
        deleteAll();
        insert(list);
    }

    public abstract LiveData<List<Segment>> getAllCached();

    public abstract LiveData<List<Segment>> getAll();
}
