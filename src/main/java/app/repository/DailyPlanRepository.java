/*
 * Saves, lists and deletes AlphaOrder rows through lookupDao of one shared AppDatabase. save and
 * delete queue the DAO call on an RxJava io thread and return at once, so an observer of getAll
 * sees the change only after that task runs. getAll returns the DAO's LiveData directly.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.AlphaOrder;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for daily plans
 *
 */

public class DailyPlanRepository {
    private static DailyPlanRepository instance;

    private final AppDatabase database;

    private DailyPlanRepository(AppDatabase database) {
        this.database = database;
    }

    public static DailyPlanRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            // The lock is taken on RecordRepository's class object; the inner null check stops a
            // thread that waited on the lock from building a second object.
            synchronized (RecordRepository.class) {
                if (instance == null) {
                    instance = new DailyPlanRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insert(AlphaOrder info, AppDatabase appDatabase) {
        appDatabase.lookupDao().insert(info);
    }

    /**
     * Save
     *
     * @param info info
     */
    @SuppressLint("CheckResult")
    public void save(AlphaOrder info) {
        // The info object is not checked for null before it is queued.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insert(info, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<AlphaOrder>> getAll() {
        return database.lookupDao().getAll();
    }

    private static void deleteById(Long id, AppDatabase appDatabase) {
        appDatabase.lookupDao().deleteById(id);
    }

    /**
     * Delete
     *
     * @param id id
     */
    @SuppressLint("CheckResult")
    public void delete(Long id) {
        // The call returns before the row is removed; the id is passed to deleteById unchanged.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> deleteById(id, appDatabase));
    }
}
