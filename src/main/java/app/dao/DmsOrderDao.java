/*
 * Declares listing, inserting and deleting-by-id of device sessions, with the list returned as
 * observable LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.DeviceSession;

import java.util.List;

public abstract class DmsOrderDao {
    public abstract LiveData<List<DeviceSession>> getAll();

    public abstract void insert(DeviceSession orders);

    public abstract void deleteById(Long id);
}
