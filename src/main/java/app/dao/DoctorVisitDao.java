/*
 * Abstract access to DoctorVisit rows: insert one visit, delete one by its id, and observe all of
 * them as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.DoctorVisit;

import java.util.List;

public abstract class DoctorVisitDao {
    public abstract void insert(DoctorVisit visit);

    public abstract void deleteById(Long visitId);

    public abstract LiveData<List<DoctorVisit>> getAll();
}
