/*
 * Maps ReturnReasonListDtos to models and writes them through productPriceListProductDao's
 * insertAllInTransaction on an RxJava io thread. getAll reads ShipmentInfo rows back from the same
 * DAO as LiveData. One instance is kept and reused for every caller.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.dms.ReturnReasonListDto;

import app.mapper.ReturnReasonMapper;
import app.model.ShipmentInfo;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for return reasons
 */
public class ReturnReasonRepository {
    private static ReturnReasonRepository instance;
    private final AppDatabase database;

    private ReturnReasonRepository(AppDatabase database) {
        this.database = database;
    }

    public static ReturnReasonRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            // The lock is taken on VisitTypeRepository2's class object; the inner null check still
            // stops a second object being built here.
            synchronized (VisitTypeRepository2.class) {
                if (instance == null) {
                    instance = new ReturnReasonRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<ReturnReasonListDto> dtoList, AppDatabase templateDatabase) {
        // Mapping runs inside the io task, so it happens after replaceAll has returned.
        templateDatabase.productPriceListProductDao().insertAllInTransaction(ReturnReasonMapper.toReturnReasonModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<ReturnReasonListDto> dtoList) {
        // No error callback is given, so a failure in this task goes to RxJava's global error
        // handler.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

    public LiveData<List<ShipmentInfo>> getAll() {
        return database.productPriceListProductDao().getAll();
    }
}
