/*
 * Room access to the offline_queue table as QueueRecord: an insert that replaces on conflict, an
 * observable read ordered by id, and removal of a single entry by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.model.QueueRecord;

@Dao
public interface ItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QueueRecord item);

    @Query("SELECT * FROM offline_queue ORDER BY id")
    LiveData<List<QueueRecord>> getAll();

    @Query("DELETE FROM offline_queue WHERE id = :id")
    void deleteById(Long id);
}
