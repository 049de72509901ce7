/*
 * Abstract ReportFilter store read by owner and id. replaceForOwner calls deleteByOwnerId for the
 * owner and then insertAll with the list; this base method opens no transaction itself.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.ReportFilter;

public abstract class LinkedItemDao {
    public abstract void deleteByOwnerId(Long ownerId);

    public abstract void deleteAll();

    public void replaceForOwner(Long l, List<ReportFilter> list) {
        deleteByOwnerId(l);
        insertAll(list);
    }

    public abstract void deleteByIds(List<Long> ids);

    public abstract LiveData<List<ReportFilter>> getByOwnerId(Long ownerId);

    public abstract LiveData<List<ReportFilter>> getById(Long id);

    public abstract LiveData<List<ReportFilter>> getByOwnerAndId(Long ownerId, Long id);

    public abstract void insertAll(List<ReportFilter> list);
}
