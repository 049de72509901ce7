/*
 * Abstract store of SalesRecord rows whose replaceAll calls deleteAll and then insertAll with the
 * given list.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.SalesRecord;

public abstract class CachedItemDao {
    public abstract void deleteAll();

    public void replaceAll(List<SalesRecord> list) {
        deleteAll();
        insertAll(list);
    }

    public abstract LiveData<List<SalesRecord>> getAll();

    public abstract void insertAll(List<SalesRecord> list);
}
