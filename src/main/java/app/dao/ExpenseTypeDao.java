/*
 * Defines replaceAll for ExpenseType rows as deleteAll then insertAll; subclasses supply the
 * reading, inserting and deleting.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ExpenseType;

import java.util.List;

public abstract class ExpenseTypeDao {

    public void replaceAll(List<ExpenseType> list) {
        deleteAll();
        insertAll(list);
    }
    public abstract LiveData<List<ExpenseType>> getAll();

    public abstract void insertAll(List<ExpenseType> list);

    public abstract void deleteAll();
}
