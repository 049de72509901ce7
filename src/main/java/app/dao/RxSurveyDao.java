/*
 * Contract for SupportTicket storage: an observable list of all rows, delete by id, and single
 * insert.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.SupportTicket;

import java.util.List;

public interface RxSurveyDao {
    LiveData<List<SupportTicket>> getAll();

    void deleteById(Long id);

    void insert(SupportTicket filter);
}
