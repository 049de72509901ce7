package app.dao;

import androidx.lifecycle.LiveData;

import app.model.KeyedEntry;

import java.util.List;

public abstract class KeyedEntryDao {
  public abstract void deleteAll();

  /**
   * Delete then insert; atomicity depends on the implementing subclass wrapping both steps in one
   * transaction.
   */
  public void replaceAll(List<KeyedEntry> entries) {
    deleteAll();
    insertAll(entries);
  }

  public abstract LiveData<List<KeyedEntry>> getAllLiveByKey(Long key);

  public abstract LiveData<List<KeyedEntry>> getAllLiveByOtherKey(Long otherKey);

  public abstract void insertAll(List<KeyedEntry> entries);
}
