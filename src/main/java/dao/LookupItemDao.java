/*
 * Abstract PriceRecord store whose replaceAll calls deleteAll and then insertAll; getAll and
 * getById return LiveData.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.PriceRecord;

public abstract class LookupItemDao {
    public abstract void deleteAll();

    public void replaceAll(List<PriceRecord> list) {
        deleteAll();
        insertAll(list);
    }

    public abstract LiveData<List<PriceRecord>> getAll();

    public abstract LiveData<PriceRecord> getById(Integer id);

    public abstract void insertAll(List<PriceRecord> list);
}
