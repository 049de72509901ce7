package app.dao;

import androidx.lifecycle.LiveData;

import app.model.RegionNote;

import java.util.List;

public abstract class TerritoryDao {
  public abstract void deleteAll();

  /**
   * Replaces all stored rows with the given list.
   */
  public void replaceAll(List<RegionNote> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<RegionNote>> getAllTerritories();

  public abstract void insertAll(List<RegionNote> items);
}
