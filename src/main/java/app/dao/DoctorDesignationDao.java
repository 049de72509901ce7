/*
 * Abstract contract for StoreContact rows: wipe the table, insert a list, and observe every row as
 * LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.StoreContact;

import java.util.List;

public abstract class DoctorDesignationDao {
  public abstract void deleteAll();

  public abstract LiveData<List<StoreContact>> getAll();

  public abstract void insertAll(List<StoreContact> lists);
}
