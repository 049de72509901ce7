/*
 * Stores product brands as ProductPrice rows and reads them back as LiveData, either all of them
 * or the set from the DAO's getCommercial query. saveAll clears and refills the brand table on an
 * io thread, then hands the same list to ProductBrandRepository, which writes its own product
 * lines. The two tasks run independently.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductBrandDTO;

import app.model.ProductPrice;

import java.util.List;

import app.mapper.ProductBrandMapper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link ProductPrice} retrieve and manipulation repository backed by the local database
 */
public class ProductBrandSyncRepository {

    /**
     * Assigned on the first getInstance call. Any database passed after that is ignored.
     */
    private static ProductBrandSyncRepository instance;
    private final AppDatabase database;

    private ProductBrandSyncRepository(final AppDatabase database) {
        this.database = database;
    }

    public static ProductBrandSyncRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ProductBrandSyncRepository.class) {
                if (instance == null) {
                    instance = new ProductBrandSyncRepository(database);
                }
            }
        }
        return instance;
    }

    public LiveData<List<ProductPrice>> getAll() {
        return database.productBrandDao().getAll();
    }

    public LiveData<List<ProductPrice>> getAllViews() {
        // Reads getCommercial, a different DAO query from the one used by getAll.
        return database.productBrandDao().getCommercial();
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<ProductBrandDTO> data) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
        // Hands the same list to ProductBrandRepository, which schedules its own clear-and-insert
        // task. The two tasks run independently of each other.
        ProductBrandRepository.getInstance(database).saveAll(data);
    }

    private static void insertAll(List<ProductBrandDTO> data, AppDatabase database) {
        // Clearing comes first in the same io task, so brands absent from data do not remain after
        // the insert.
        database.productBrandDao().deleteAll();
        database.productBrandDao().insertAll(ProductBrandMapper.toBrandModels(data));
    }
}
