/*
 * Abstract DAO for AllowedPromotionType rows; replaceAll runs deleteAll then insertAll, and
 * countByKey returns a LiveData<Integer> for a given key.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.AllowedPromotionType;

import java.util.List;

public abstract class TypeCountDao {
  public abstract void insertAll(List<AllowedPromotionType> items);

  public abstract void deleteAll();

  public void replaceAll(List<AllowedPromotionType> items) {
    deleteAll();
    insertAll(items);
  }

  public abstract LiveData<Integer> countByKey(String targetKey);
}
