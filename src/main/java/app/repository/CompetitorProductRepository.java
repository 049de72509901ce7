/*
 * Stores and reads competitor product records in the local database. Single InvoiceRecord writes
 * go to the DAO's upsert, and bulk lists of transfer objects are mapped by CompetitorProductMapper
 * and passed to insertAll. Reads return LiveData, either as full records or as ProductDetail
 * summaries. Every write is scheduled on an RxJava io thread and returns at once, so LiveData from
 * getAll, getAllViews or getByIds changes only after the background call ends.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.CompetitorProductDTO;

import app.model.InvoiceRecord;
import app.model.ProductDetail;

import app.mapper.CompetitorProductMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link InvoiceRecord} retrieve and manipulation repository backed by the local database
 */
public class CompetitorProductRepository {

    /**
     * Created once by getInstance. Later calls return this object whatever database they pass.
     */
    private static CompetitorProductRepository instance;
    private final AppDatabase database;

    private CompetitorProductRepository(AppDatabase database) {
        this.database = database;
    }

    public static CompetitorProductRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (CompetitorProductRepository.class) {
                if (instance == null) {
                    instance = new CompetitorProductRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Asynchronous save of one record, in place of a stored one of the same id. The caller gets no
     * result or error.
     */
    @SuppressLint("CheckResult")
    public void saveAsync(InvoiceRecord model) {
        // Observable.just wraps the database only to start the chain. The lambda calls the static
        // helper with the captured field, on an io thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertCompetitorProduct(model, database));
    }

    private static void insertCompetitorProduct(InvoiceRecord model, AppDatabase database) {
        database.competitorProductDao().upsert(model);
    }

    public LiveData<List<InvoiceRecord>> getAll() {
        return database.competitorProductDao().getAll();
    }

    /**
     * Reads a different DAO query from getAll, and yields ProductDetail summaries rather than
     * InvoiceRecord rows.
     */
    public LiveData<List<ProductDetail>> getAllViews() {
        return database.competitorProductDao().getAllSummaries();
    }

    public LiveData<List<ProductDetail>> getByIds(List<Long> ids) {
        return database.competitorProductDao().getSummariesByIds(ids);
    }

    /**
     * Runs the same DAO upsert as saveAsync, so the two methods differ only in name.
     */
    @SuppressLint("CheckResult")
    public void updateAsync(InvoiceRecord model) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateCompetitorProduct(model, database));
    }

    private static void updateCompetitorProduct(InvoiceRecord model, AppDatabase database) {
        database.competitorProductDao().upsert(model);
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<CompetitorProductDTO> data) {
        // The list is mapped inside insertAllCompetitorProducts, so the mapping also runs on the
        // io thread rather than the caller's.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAllCompetitorProducts(data, database));
    }

    private static void insertAllCompetitorProducts(
        List<CompetitorProductDTO> data, AppDatabase database) {
        database.competitorProductDao().insertAll(CompetitorProductMapper.toCompetitorProductModels(data));
    }
}
