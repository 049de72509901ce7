/*
 * Room access to the brands table as AccompanyDTO rows: an insert that replaces conflicting rows,
 * an observable read of all rows, and a full refresh.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.model.AccompanyDTO;

@Dao
public abstract class BrandDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<AccompanyDTO> data);

    @Query("SELECT * FROM brands")
    public abstract LiveData<List<AccompanyDTO>> getAll();

    @Query("DELETE FROM brands")
    public abstract void deleteAll();

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and the
     * old rows stay.
     */
    @Transaction
    public void replaceAll(final List<AccompanyDTO> data) {
        deleteAll();
        insert(data);
    }
}
