/*
 * Declares fifteen read methods that return LiveData, of either one ProductDetail or a list. They
 * are keyed by nothing, by one id, by a list of ids, by a product name, by one chemist id or by a
 * list of chemist ids. Alongside them are insertAll and deleteAll for bulk writes.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ProductDetail;

import java.util.List;

public abstract class OrderLineDao {
    public abstract LiveData<List<ProductDetail>> getAll();

    public abstract LiveData<List<ProductDetail>> getAllSorted();

    public abstract LiveData<List<ProductDetail>> getAllUnsynced();

    public abstract LiveData<List<ProductDetail>> getAllSynced();

    public abstract LiveData<List<ProductDetail>> getAllDeleted();

    public abstract LiveData<List<ProductDetail>> getAllActive();

    public abstract LiveData<List<ProductDetail>> getAllCompleted();

    /**
     * One of only two reads here that yield a single ProductDetail instead of a list; the other is
     * getByName.
     */
    public abstract LiveData<ProductDetail> getById(Long id);

    public abstract LiveData<List<ProductDetail>> getByIds(List<Long> ids);

    public abstract LiveData<List<ProductDetail>> getByIdsSorted(List<Long> ids);

    public abstract LiveData<List<ProductDetail>> getByIdsFiltered(List<Long> ids);

    public abstract LiveData<List<ProductDetail>> getByIdsActive(List<Long> ids);

    public abstract LiveData<ProductDetail> getByName(String productName);

    public abstract LiveData<List<ProductDetail>> getByChemistId(Long chemistId);

    public abstract LiveData<List<ProductDetail>> getByChemistIds(List<Long> chemistIds);

    public abstract void insertAll(List<ProductDetail> orderLines);

    public abstract void deleteAll();
}
