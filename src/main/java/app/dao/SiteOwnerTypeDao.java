package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ItemEntity;

import java.util.List;

public abstract class SiteOwnerTypeDao {
  public abstract void deleteAll();

  /**
   * Replaces all stored site owner types with the given list.
   */
  public void replaceAll(List<ItemEntity> ownerTypes) {
    deleteAll();
    insertAll(ownerTypes);
  }

  public abstract LiveData<List<ItemEntity>> getAll();

  public abstract void insertAll(List<ItemEntity> ownerTypes);
}
