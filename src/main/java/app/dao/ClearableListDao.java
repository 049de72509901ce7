package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ChamberType;

import java.util.List;

/**
 * DAO contract for chamber types, which are always stored and queried as a complete list and are
 * therefore replaced by delete-all + insert.
 */
public abstract class ClearableListDao {
  public abstract void insertAll(List<ChamberType> chamberTypes);

  /**
   * Not atomic by itself: a subclass must run both steps in one transaction, or observers may
   * briefly see an empty table.
   */
  public void replaceAll(List<ChamberType> newChamberTypes) {
    deleteAll();
    insertAll(newChamberTypes);
  }

  public abstract LiveData<List<ChamberType>> getAll();

  public abstract void deleteAll();

}
