/*
 * Declares SessionRecord access; replaceAll calls deleteAll then insertAll and opens no
 * transaction, so subclasses decide whether the two steps are atomic.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.SessionRecord;

import java.util.List;

public abstract class SegmentDaoBase {
    public abstract LiveData<List<SessionRecord>> getAll();

    public abstract void deleteAll();

    public abstract void insertAll(final List<SessionRecord> items);

    public void replaceAll(final List<SessionRecord> items) {
        deleteAll();
        insertAll(items);
    }
}
