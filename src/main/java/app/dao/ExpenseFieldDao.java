/*
 * Abstract Room DAO for ExpenseField rows; replaceAll clears the table with deleteAll first, then
 * adds the given list with insertAll.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ExpenseField;

import java.util.List;

public abstract class ExpenseFieldDao {
  public abstract void insertAll(List<ExpenseField> items);

  public abstract void deleteAll();

  public void replaceAll(List<ExpenseField> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<ExpenseField>> observeByExpenseTypeId(Long expenseTypeId);
}
