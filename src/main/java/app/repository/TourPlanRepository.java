package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.DeviceSession;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for tour plans
 *
 */

public class TourPlanRepository {
    /**
     * Single shared instance; the database from the first getInstance call is kept.
     */
    private static TourPlanRepository instance;

    private final AppDatabase database;

    private TourPlanRepository(AppDatabase database) {
        this.database = database;
    }

    public static TourPlanRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (RecordRepository.class) {
                if (instance == null) {
                    instance = new TourPlanRepository(database);
                }
            }
        }
        return instance;
    }
    private static void insert(DeviceSession deviceSession, AppDatabase appDatabase) {
        appDatabase.dmsOrderDao().insert(deviceSession);
    }

    /**
     * Save
     *
     * @param deviceSession deviceSession
     */
    @SuppressLint("CheckResult")
    public void save(DeviceSession deviceSession) {
        // The chain's result is discarded, so the caller cannot tell when or whether the session
        // was stored.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insert(deviceSession, appDatabase));
    }

    private static void deleteById(Long id, AppDatabase database) {
        database.dmsOrderDao().deleteById(id);
    }

    /**
     * Delete
     *
     * @param id id
     */
    @SuppressLint("CheckResult")
    public void delete(Long id) {
        // Deletes by id only; the caller gets no signal whether a row existed.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> deleteById(id, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<DeviceSession>> getAll() {
        // The returned LiveData re-emits whenever the stored sessions change.
        return database.dmsOrderDao().getAll();
    }
}
