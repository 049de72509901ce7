/*
 * Room access to store_items rows as KeyValueEntity, read or replaced by their key column.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.model.KeyValueEntity;

@Dao
public abstract class PriceListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(KeyValueEntity data);

    /**
     * Rows that share a key come back sorted by value.
     */
    @Query("SELECT * FROM store_items WHERE `key`=:key ORDER BY value")
    public abstract LiveData<List<KeyValueEntity>> getAllByKey(String key);

    @Query("SELECT * FROM store_items")
    public abstract LiveData<List<KeyValueEntity>> getAll();

    /**
     * If no row has the key, the LiveData yields null; if several do, only the first one returned
     * is emitted.
     */
    @Query("SELECT * FROM store_items WHERE `key`=:key")
    public abstract LiveData<KeyValueEntity> getByKey(String key);

    @Query("DELETE FROM store_items WHERE `key`=:key")
    public abstract void deleteByKey(String key);

    /**
     * Removes every row with the key, then inserts data as given, in one transaction; a failed
     * insert leaves the old rows in place.
     */
    @Transaction
    public void replaceByKey(String key, KeyValueEntity data) {
        deleteByKey(key);
        insert(data);
    }
}
