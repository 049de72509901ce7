/*
 * Abstract access to stored AddressRecord lists; replaceAll calls deleteAll and then insert, so
 * the given list replaces the stored rows.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.AddressRecord;

import java.util.List;

public abstract class CompetitorDao {
    public abstract void insert(List<AddressRecord> list);

    public abstract void deleteAll();

    public void replaceAll(List<AddressRecord> list) {
        deleteAll();
        insert(list);
    }

    public abstract LiveData<List<AddressRecord>> getAll();
}
