/*
 * Abstract access to stored BadgeRecord lists; replaceAll calls deleteAll before insert, so the
 * given list replaces what was stored.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.BadgeRecord;

import java.util.List;

public abstract class MarketListDao {
    public abstract void insert(List<BadgeRecord> list);

    public abstract void deleteAll();

    public void replaceAll(List<BadgeRecord> list) {
        deleteAll();
        insert(list);
    }

    public abstract LiveData<List<BadgeRecord>> getAll();
}
