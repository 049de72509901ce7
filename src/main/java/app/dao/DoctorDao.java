/*
 * Declares the storage contract for ContactDetail rows. Reads return LiveData, and several of them
 * are driven by a SupportSQLiteQuery the caller builds or by a LIKE pattern string. Writes can
 * target one id, a list of ids or the whole table.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ContactDetail;
import app.model2.ReportHolder;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class DoctorDao {
  public abstract LiveData<List<ContactDetail>> getAll();

  public abstract LiveData<List<ReportHolder>> getWithRelations(SupportSQLiteQuery query);

  public abstract LiveData<List<ContactDetail>> getApproved();

  public abstract LiveData<List<ContactDetail>> getByQuery(
      SupportSQLiteQuery query
  );

  public abstract LiveData<List<ContactDetail>> getByMarketId(String likeQuery);

  public abstract LiveData<ContactDetail> getByNameOrCode(String likeQuery);

  public abstract LiveData<Integer> getUnapprovedCount();

  public abstract void insert(ContactDetail contact);

  public abstract void insertAll(List<ContactDetail> contact);

  public abstract LiveData<Integer> getCount();

  public abstract void deleteById(Long doctorId);

  public abstract LiveData<ContactDetail> getById(Long id);

  public abstract void deleteByIds(List<Long> ids);

  public abstract void deleteAll();

  /**
   * Deletes the row for the id first and then inserts the contact. Nothing here wraps the two
   * calls in a transaction, so whether they happen atomically depends on the implementing class.
   */
  public void replaceFor(Long id, ContactDetail contact) {
    deleteById(id);
    insert(contact);
  }

  public abstract void updateDetails(Long id, Long specialities, String instituions);

  public abstract void updateDetailsByName(Long specialities, String instituions, String name);
}
