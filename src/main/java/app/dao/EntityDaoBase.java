/*
 * Declares Chemist access: LiveData of all rows or of one by id, inserting one record, and
 * deleting by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.Chemist;

import java.util.List;

public abstract class EntityDaoBase {

    public abstract LiveData<List<Chemist>> getAll();

    public abstract LiveData<Chemist> getById(Long id);

    public abstract void insert(Chemist planet);

    public abstract void deleteById(Long id);
}
