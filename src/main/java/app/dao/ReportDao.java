/*
 * Declares clear and insert for EventLog items, and replaceAll, which runs clear then insert.
 */
package app.dao;

import app.model.EventLog;

import java.util.List;

public abstract class ReportDao {
    public abstract void clear();

    public abstract void insert(List<EventLog> items);

    public void replaceAll(List<EventLog> items) {
        clear();
        insert(items);
    }
}
