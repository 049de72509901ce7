/*
 * Saves, lists and deletes DoctorVisit rows through doctorVisitDao of one shared AppDatabase. save
 * and delete queue their DAO call on an RxJava io thread and return immediately, so an observer of
 * getAll sees the change only after that task runs. getAll returns the DAO's LiveData directly.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.DoctorVisit;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for doctor visits
 *
 */

public class DoctorVisitRepository {
    /**
     * Created on first use by getInstance and shared afterwards.
     */
    private static DoctorVisitRepository instance;
    private final AppDatabase database;

    private DoctorVisitRepository(AppDatabase database) {
        this.database = database;
    }

    public static DoctorVisitRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorVisitRepository.class) {
                if (instance == null) {
                    instance = new DoctorVisitRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the io thread; the visit is inserted as given.
     */
    private static void insert(DoctorVisit doctor, AppDatabase appDatabase) {
        appDatabase.doctorVisitDao().insert(doctor);
    }

    /**
     * Save
     *
     * @param doctor doctor
     */
    @SuppressLint("CheckResult")
    public void save(DoctorVisit doctor) {
        // The visit is not checked for null before it is queued.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insert(doctor, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<DoctorVisit>> getAll() {
        return database.doctorVisitDao().getAll();
    }

    private static void deleteById(Long id, AppDatabase appDatabase) {
        appDatabase.doctorVisitDao().deleteById(id);
    }

    /**
     * Delete
     *
     * @param id id
     */
    @SuppressLint("CheckResult")
    public void delete(Long id) {
        // The id goes to deleteById unchanged, and the call returns before the row is removed.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> deleteById(id, appDatabase));
    }
}
