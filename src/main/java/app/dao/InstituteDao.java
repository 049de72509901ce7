package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Institute;

import java.util.List;

public abstract class InstituteDao {
  public abstract void insertAll(List<Institute> institutes);

  public abstract void insert(Institute institute);

  public abstract void deleteById(Long id);

  /**
   * Replaces the stored institute of the given id with the given one.
   */
  public void update(Long id, Institute institute) {
    deleteById(id);
    insert(institute);
  }

  public abstract LiveData<Institute> getById(Long id);

  public abstract LiveData<List<Institute>> getAll();
}
