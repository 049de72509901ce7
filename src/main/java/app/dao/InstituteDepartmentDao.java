/*
 * Declares reading all institute departments as LiveData, bulk insertion of a list and clearing of
 * every stored department.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.InstituteDepartment;

import java.util.List;

public abstract class InstituteDepartmentDao {
    public abstract LiveData<List<InstituteDepartment>> getAll();

    public abstract void insertAll(List<InstituteDepartment> institutes);

    public abstract void deleteAll();
}
