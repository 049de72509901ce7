/*
 * Room access to the categories table as Category rows: an insert that replaces conflicting rows,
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

import app.model.Category;

@Dao
public abstract class CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Category> data);

    @Query("SELECT * FROM categories")
    public abstract LiveData<List<Category>> getAll();

    @Query("DELETE FROM categories")
    public abstract void deleteAll();

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and the
     * old rows stay.
     */
    @Transaction
    public void replaceAll(final List<Category> data) {
        deleteAll();
        insert(data);
    }
}
