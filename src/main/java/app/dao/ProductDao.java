/*
 * Declares reads of UserAccount rows as LiveData, plus bulk insert and delete-all, which
 * replaceAll combines.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.UserAccount;

import java.util.List;

public abstract class ProductDao {
    public abstract LiveData<List<UserAccount>> getAll();

    public abstract LiveData<List<UserAccount>> getAllSorted();

    public abstract LiveData<List<UserAccount>> getAllActive();

    /**
     * Deletes first so that only the new list remains; this class adds no transaction around the
     * two calls.
     */
    public void replaceAll(List<UserAccount> products) {
        deleteAll();
        insertAll(products);
    }

    public abstract void insertAll(List<UserAccount> products);

    public abstract void deleteAll();
}
