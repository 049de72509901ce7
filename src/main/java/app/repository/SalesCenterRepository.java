/*
 * Maps SalesCenterDTO lists to Beat rows with SalesCenterMapper, inserts them on RxJava's io
 * scheduler, and serves all stored rows as LiveData. The save returns before the insert runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.SalesCenterMapper;
import app.model.Beat;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SalesCenterDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SalesCenterRepository {

    private static SalesCenterRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is kept; later calls return the existing instance.
     */
    public static SalesCenterRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SalesCenterRepository.class) {
                if (instance == null) {
                    instance = new SalesCenterRepository(database);
                }
            }
        }
        return instance;
    }

    private SalesCenterRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveSalesCenters(final List<SalesCenterDTO> dtoList) {
        // No error consumer is given, so failures in mapping or insertion go to RxJava's global
        // error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSalesCenters(dtoList, appDatabase));
    }

    private static void insertSalesCenters(List<SalesCenterDTO> dto, AppDatabase database) {
        // The mapping runs on the io thread, so the DTO list must stay unchanged after the call.
        List<Beat> models = SalesCenterMapper.toSalesCenterModels(dto);
        database.salesCenterDao().insertAll(models);
    }

    public LiveData<List<Beat>> getSalesCenters() {
        return database.salesCenterDao().getAll();
    }
}
