/*
 * Abstract DAO for Site rows. replaceById calls deleteById(id) and then insert(site); replaceAll
 * calls deleteAll and then insertAll. observeFiltered takes an active flag, a type id, a user id
 * and query text.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Site;

import java.util.List;

public abstract class RecordDao {
  public abstract void insert(Site item);

  public abstract void insertAll(List<Site> items);

  public abstract void deleteById(Long id);

  public abstract void deleteAll();

  public void replaceById(Long id, Site site) {
    deleteById(id);
    insert(site);
  }

  public void replaceAll(List<Site> sites) {
    deleteAll();
    insertAll(sites);
  }

  public abstract LiveData<Site> observeById(Long id);

  public abstract LiveData<List<Site>> observeFiltered(Boolean isActive, Long typeId, Long userId, String query);
}
