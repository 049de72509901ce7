/*
 * Defines replaceAll for AlertRecord rows as deleteAll followed by insertAll, leaving reading,
 * inserting and deleting to a subclass.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.AlertRecord;

import java.util.List;

/**
 * Data Access Object for the daily_shifts table.
 */
public abstract class DailyShiftDao {

    public void replaceAll(List<AlertRecord> list) {
        deleteAll();
        insertAll(list);
    }

    public abstract LiveData<List<AlertRecord>> getAll();

    public abstract void insertAll(List<AlertRecord> list);

    public abstract void deleteAll();
}
