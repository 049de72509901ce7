package app.dao;

import androidx.lifecycle.LiveData;

import app.model.DeadlineRecord;

import java.util.List;

public abstract class ReminderDao {
  public abstract void deleteAll();

  public abstract void deleteByIds(List<Long> ids);

  /**
   * Removes the rows of the given ids, then stores the reminder.
   */
  public void replaceAll(DeadlineRecord reminder, List<Long> ids) {
    deleteByIds(ids);
    insertReminder(reminder);
  }

  public abstract LiveData<List<DeadlineRecord>> getAll();

  public abstract void insertReminder(DeadlineRecord reminder);
}
