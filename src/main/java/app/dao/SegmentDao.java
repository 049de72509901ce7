/*
 * Abstract store for ChannelRecord rows: an observable lookup by a list of ids, bulk insert, and
 * clear-all.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ChannelRecord;

import java.util.List;

public abstract class SegmentDao {

    public abstract LiveData<List<ChannelRecord>> getBySpecialityIds(List<Long> segmentIds);

    public abstract void insertAll(List<ChannelRecord> filterItems);

    public abstract void deleteAll();

}
