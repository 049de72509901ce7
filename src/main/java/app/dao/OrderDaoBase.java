/*
 * Declares order access over ReportRecord: LiveData of all orders, inserting one record, and
 * deleting by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ReportRecord;

import java.util.List;

public abstract class OrderDaoBase {

    public abstract LiveData<List<ReportRecord>> getAllOrders();

    public abstract void insert(ReportRecord planet);

    public abstract void deleteById(Long id);
}
