/*
 * Stores product lines extracted from product-brand transfer objects in the brand product line DAO
 * and reads them back as SalesRecord LiveData. saveAll clears and refills the table in one
 * io-thread task. ProductBrandSyncRepository calls saveAll with the same list it stores itself.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductBrandDTO;

import app.mapper.BrandProductLineMapper;

import app.model.SalesRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link SalesRecord} retrieve and manipulation repository backed by the local database
 */
public class ProductBrandRepository {

    /**
     * Made once on the first getInstance call. Later calls return it whatever database they pass.
     */
    private static ProductBrandRepository instance;
    private final AppDatabase database;

    private ProductBrandRepository(AppDatabase database) {
        this.database = database;
    }

    public static ProductBrandRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ProductBrandRepository.class) {
                if (instance == null) {
                    instance = new ProductBrandRepository(database);
                }
            }
        }
        return instance;
    }

    public LiveData<List<SalesRecord>> getAll() {
        return database.brandProductLineDao().getAll();
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<ProductBrandDTO> data) {
        // Returns at once. The clear and insert below run later on an io thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<ProductBrandDTO> data, AppDatabase database) {
        // deleteAll runs before insertAll in the same task, so after both calls the stored lines
        // are the ones extracted from this call's data.
        database.brandProductLineDao().deleteAll();
        database.brandProductLineDao().insertAll(BrandProductLineMapper.extractProductLinesOf(data));
    }
}
