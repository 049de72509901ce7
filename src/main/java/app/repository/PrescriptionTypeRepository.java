/*
 * Maps prescription-type transfer objects to OrderSummary rows with PrescriptionTypeMapper and
 * writes them through the prescription type DAO on an RxJava io thread. getAll observes the same
 * DAO via observeAll. saveAll returns before the write runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.PrescriptionTypeDTO;

import app.model.OrderSummary;

import app.mapper.PrescriptionTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link OrderSummary} manipulation repository backed by the local database
 */
public class PrescriptionTypeRepository {

    /**
     * Fixed by the first getInstance call. The database given on later calls is ignored.
     */
    private static PrescriptionTypeRepository instance;
    private final AppDatabase database;

    private PrescriptionTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static PrescriptionTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (PrescriptionTypeRepository.class) {
                if (instance == null) {
                    instance = new PrescriptionTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<PrescriptionTypeDTO> list) {
        // The emitted database only triggers the chain. The mapping and the write both run on the
        // io scheduler, with no result handed back.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(list, database));
    }

    private static void insertAll(List<PrescriptionTypeDTO> list, AppDatabase database) {
        // The list is mapped inside this io task and passed whole to a single replaceAll call.
        database.prescriptionTypeDao().replaceAll(PrescriptionTypeMapper.toPrescriptionTypeList(list));
    }

    public LiveData<List<OrderSummary>> getAll() {
        return database.prescriptionTypeDao().observeAll();
    }
}
