package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ListEntry;

import java.util.List;

/**
 * Read and write contract for ListEntry rows; there is no replaceAll helper here.
 */
public abstract class ListEntryDao {
  public abstract void deleteAll();

  public abstract LiveData<List<ListEntry>> getAll();

  public abstract void insertAll(List<ListEntry> entries);
}
