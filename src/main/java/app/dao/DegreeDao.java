package app.dao;

import androidx.lifecycle.LiveData;

import app.model.CategoryItem;

import java.util.List;

public abstract class DegreeDao {
  public abstract void insertAll(List<CategoryItem> degrees);

  public abstract void deleteAll();

  public abstract LiveData<List<CategoryItem>> getAll();
}
