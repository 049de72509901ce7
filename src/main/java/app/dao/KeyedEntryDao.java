/*
 * Declares the TicketPayment storage contract, readable by doctor key or patient key. replaceAll
 * runs deleteAll before insertAll, so afterwards the table holds only the given entries.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.TicketPayment;

import java.util.List;

public abstract class KeyedEntryDao {
  public abstract void deleteAll();

  public void replaceAll(List<TicketPayment> entries) {
    deleteAll();
    insertAll(entries);
  }

  public abstract LiveData<List<TicketPayment>> getByDoctorId(Long key);

  public abstract LiveData<List<TicketPayment>> getByPatientId(Long otherKey);

  public abstract void insertAll(List<TicketPayment> entries);
}
