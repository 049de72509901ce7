/*
 * Room access to the category_links table as CategoryLink rows: an insert that replaces
 * conflicting rows, an observable read of all rows, and a full refresh.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.model.CategoryLink;

@Dao
public abstract class UnitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<CategoryLink> data);

    @Query("SELECT * FROM category_links")
    public abstract LiveData<List<CategoryLink>> getAll();

    @Query("DELETE FROM category_links")
    public abstract void deleteAll();

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and the
     * old rows stay.
     */
    @Transaction
    public void replaceAll(final List<CategoryLink> data) {
        deleteAll();
        insert(data);
    }
}
