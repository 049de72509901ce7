/*
 * Stores and deletes ScheduleRecord rows through the sample DAO on an RxJava io thread, and
 * exposes five LiveData views of them. Each view is a separate DAO query. saveAsync and
 * deleteAsync return at once, so the views change only after the background call finishes.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.ScheduleRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link ScheduleRecord} retrieve and manipulation repository backed by the local database
 */
public class SampleRepository {

    /**
     * Created once by getInstance. Later callers get the same object, whatever database they pass.
     */
    private static SampleRepository instance;
    private final AppDatabase database;

    private SampleRepository(final AppDatabase database) {
        this.database = database;
    }

    public static SampleRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SampleRepository.class) {
                if (instance == null) {
                    instance = new SampleRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the record; one with the same row id is replaced.
     */
    @SuppressLint("CheckResult")
    public void saveAsync(ScheduleRecord sample) {
        // Starts the io task and returns at once. The caller cannot wait for the write or see
        // whether it failed.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateSample(sample, database));
    }

    private static void updateSample(ScheduleRecord sample, AppDatabase database) {
        // This insert is the only DAO call saveAsync makes, so new and existing records take the
        // same path.
        database.sampleDao().insert(sample);
    }

    /**
     * The five group getters call, in order, the DAO's all, active, featured, pending and ordered
     * product queries.
     */
    public LiveData<List<ScheduleRecord>> getFirstGroup() {
        return database.sampleDao().getAllProducts();
    }

    public LiveData<List<ScheduleRecord>> getSecondGroup() {
        return database.sampleDao().getActiveProducts();
    }

    public LiveData<List<ScheduleRecord>> getThirdGroup() {
        return database.sampleDao().getFeaturedProducts();
    }

    public LiveData<List<ScheduleRecord>> getFourthGroup() {
        return database.sampleDao().getPendingProducts();
    }

    public LiveData<List<ScheduleRecord>> getFifthGroup() {
        return database.sampleDao().getOrderedProducts();
    }

    @SuppressLint("CheckResult")
    public void deleteAsync(Long id) {
        // A null id is passed on to deleteById unchanged. This method does no check of its own.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> deleteSample(id, database));
    }

    private static void deleteSample(Long id, AppDatabase database) {
        database.sampleDao().deleteById(id);
    }
}
