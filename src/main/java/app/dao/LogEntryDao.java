/*
 * Declares paged reading, counting by a timestamp argument, deletion by a list of ids, and single
 * or bulk insertion of log entries.
 */
package app.dao;

import app.model.AppLogEntry;

import java.util.List;

public abstract class LogEntryDao {
    public abstract List<AppLogEntry> getPage(int limit, int offset);

    public abstract int count(long timestamp);

    public abstract void deleteByIds(List<Long> ids);

    public abstract void insert(AppLogEntry log);

    public abstract void insertAll(List<AppLogEntry> logs);
}
