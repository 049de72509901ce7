/*
 * Abstract DAO for lists of CategoryMeta; replaceAll calls deleteAll and then insertAll with the
 * given items.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.CategoryMeta;

import java.util.List;

public abstract class RecordListDao {
  public abstract void insertAll(List<CategoryMeta> items);

  public abstract void deleteAll();

  public void replaceAll(List<CategoryMeta> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<List<CategoryMeta>> observeAll();
}
