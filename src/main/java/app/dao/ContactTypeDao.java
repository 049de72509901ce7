package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ProfileRecord;

import java.util.List;

public abstract class ContactTypeDao {
  public abstract void insertAll(List<ProfileRecord> items);

  public abstract void deleteAll();

  /**
   * Replaces all stored contact types with the given list.
   */
  public void replaceAll(List<ProfileRecord> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<ProfileRecord>> observeAll();
}
