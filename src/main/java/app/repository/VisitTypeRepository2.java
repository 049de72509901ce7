/*
 * Saves one list of visit-type DTOs twice: once as UserAccount rows mapped by VisitTypeMapper, and
 * once by handing the same list to VisitTypeRepository.replaceAll. It also offers three LiveData
 * reads backed by different DAO queries.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.VisitTypeMapper;
import app.model.UserAccount;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.VisitTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class VisitTypeRepository2 {

    private static VisitTypeRepository2 instance;
    private final AppDatabase database;

    /**
     * The first call's database is stored; later calls ignore their argument.
     */
    public static VisitTypeRepository2 getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (VisitTypeRepository2.class) {
                if (instance == null) {
                    instance = new VisitTypeRepository2(database);
                }
            }
        }
        return instance;
    }

    private VisitTypeRepository2(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveVisitTypes(final List<VisitTypeDTO> dtoList) {
        // This insert runs on an io thread and has no error consumer, so failures go to RxJava's
        // global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertVisitTypeEntities(dtoList, appDatabase));
        // This call runs right after the subscription without waiting for the insert, so the two
        // writes have no guaranteed order.
        VisitTypeRepository.getInstance(database).replaceAll(dtoList);
    }

    private static void insertVisitTypeEntities(List<VisitTypeDTO> dtoList, AppDatabase database) {
        List<UserAccount> models = VisitTypeMapper.toVisitTypeModels(dtoList);
        database.visitTypeDao().insertAll(models);
    }

    public LiveData<List<UserAccount>> getVisitTypeRecords() {
        return database.visitTypeDao().getAll();
    }

    public LiveData<List<UserAccount>> getVisitTypeSummaries() {
        // Backed by the DAO's getAllSorted query.
        return database.visitTypeDao().getAllSorted();
    }

    public LiveData<List<UserAccount>> getVisitTypeLookup() {
        // Backed by the DAO's getAllActive query.
        return database.visitTypeDao().getAllActive();
    }
}
