/*
 * Abstract store for ReminderEntry rows. replaceAll clears every row and then inserts the given
 * list; DoctorImageTypeDaoImpl implements the abstract calls.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ReminderEntry;

import java.util.List;

public abstract class DoctorImageTypeDao {
    public abstract void insert(List<ReminderEntry> records);

    public abstract LiveData<List<ReminderEntry>> getAll();

    public abstract void deleteAll();

    public void replaceAll(List<ReminderEntry> records){
        deleteAll();
        insert(records);
    }
}
