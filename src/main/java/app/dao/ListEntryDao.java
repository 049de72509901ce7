package app.dao;

import androidx.lifecycle.LiveData;

import app.model.NoteRecord;

import java.util.List;

/**
 * Read and write contract for NoteRecord rows; there is no replaceAll helper here.
 */
public abstract class ListEntryDao {
  public abstract void deleteAll();

  public abstract LiveData<List<NoteRecord>> getAll();

  public abstract void insertAll(List<NoteRecord> entries);
}
