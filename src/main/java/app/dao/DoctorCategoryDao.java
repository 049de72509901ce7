/*
 * Declares the ProductTag store (clear, observe all, batch insert) and replaceAll, which clears
 * the store and then inserts the given list.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ProductTag;

import java.util.List;

public abstract class DoctorCategoryDao {
    public abstract void clear();

    public abstract LiveData<List<ProductTag>> getAll();

    public abstract void insert(List<ProductTag> items);

    public void replaceAll(List<ProductTag> items) {
        clear();
        insert(items);
    }
}
