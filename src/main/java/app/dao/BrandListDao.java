/*
 * Abstract access to stored MarkerRecord lists; replaceAll runs deleteAll and then insert, so the
 * given list replaces what was there.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.MarkerRecord;

import java.util.List;

public abstract class BrandListDao {
    public abstract void insert(List<MarkerRecord> list);

    public abstract void deleteAll();

    public void replaceAll(List<MarkerRecord> list) {
        deleteAll();
        insert(list);
    }

    public abstract LiveData<List<MarkerRecord>> getAll();
}
