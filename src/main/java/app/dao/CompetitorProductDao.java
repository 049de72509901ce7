/*
 * Room access to competitor_products, mapped to InvoiceRecord. It offers single and bulk inserts
 * that replace on conflict, and observable reads of full rows or of id, code and name summaries as
 * ProductDetail. Deletes can clear the whole table or remove rows by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.model.InvoiceRecord;
import app.model.ProductDetail;

@Dao
public abstract class CompetitorProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(InvoiceRecord data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<InvoiceRecord> data);

    @Query("SELECT * FROM competitor_products")
    public abstract LiveData<List<InvoiceRecord>> getAll();

    @Query("SELECT id AS id, code AS code, name AS name FROM competitor_products")
    public abstract LiveData<List<ProductDetail>> getAllSummaries();

    @Query("SELECT id AS id, code AS code, name AS name FROM competitor_products WHERE id IN (:ids)")
    public abstract LiveData<List<ProductDetail>> getSummariesByIds(List<Long> ids);

    @Query("DELETE FROM competitor_products")
    public abstract void deleteAll();

    /**
     * getTotalCents is the value the insert writes to the id column, so rows with that id are
     * removed before the record is written, all in one transaction. A null value matches no row,
     * since id = NULL is never true.
     */
    @Transaction
    public void upsert(InvoiceRecord data) {
        deleteById(data.getTotalCents());
        insert(data);
    }

    @Query("DELETE FROM competitor_products where id=:id")
    public abstract void deleteById(Long id);
}
