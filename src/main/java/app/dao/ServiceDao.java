/*
 * Declares a TagRecord store with clear, a LiveData read of all items and insert, plus replaceAll,
 * which clears first and then inserts.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.TagRecord;

import java.util.List;

public abstract class ServiceDao {
    public abstract void clear();

    public abstract LiveData<List<TagRecord>> getAll();

    public abstract void insert(List<TagRecord> items);

    public void replaceAll(List<TagRecord> items) {
        clear();
        insert(items);
    }
}
