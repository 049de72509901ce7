/*
 * Declares observing every AlphaOrder, inserting one, and deleting one by a Long key.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.AlphaOrder;

import java.util.List;

public abstract class LookupDao {
    public abstract LiveData<List<AlphaOrder>> getAll();

    public abstract void insert(AlphaOrder alphaOrder);

    public abstract void deleteById(Long rank);
}
