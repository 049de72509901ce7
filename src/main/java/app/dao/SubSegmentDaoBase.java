/*
 * Declares ContactRecord access; replaceAll calls deleteAll then insertAll and opens no
 * transaction, so subclasses decide whether the two steps are atomic.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ContactRecord;

import java.util.List;

public abstract class SubSegmentDaoBase {
    public abstract LiveData<List<ContactRecord>> getAll();

    public abstract void deleteAll();

    public abstract void insertAll(final List<ContactRecord> items);

    public void replaceAll(final List<ContactRecord> items) {
        deleteAll();
        insertAll(items);
    }
}
