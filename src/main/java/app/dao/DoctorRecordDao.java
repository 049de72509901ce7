package app.dao;

import androidx.lifecycle.LiveData;

import app.model.SlotRecord;

import java.util.List;

public abstract class DoctorRecordDao {
  public abstract void deleteByParentId(Long id);

  public abstract void deleteAll();

  /**
   * Replaces the rows of one parent with the given list.
   */
  public void replaceByParentId(Long id, List<SlotRecord> items) {
    deleteByParentId(id);
    insertAll(items);
  }

  public abstract LiveData<List<SlotRecord>> getRecords(Long id);

  public abstract void insertAll(List<SlotRecord> items);
}
