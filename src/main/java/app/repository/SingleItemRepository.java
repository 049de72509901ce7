/*
 * Inserts and deletes single Chemist rows on RxJava's io scheduler, and reads one row by id or all
 * rows as LiveData. Writes return before they run, so a read started right after a save may not
 * yet include it. Separate writes may finish in any order.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.Chemist;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SingleItemRepository {

    private static SingleItemRepository instance;
    private final AppDatabase database;

    /**
     * The database from the first call is the one kept; later calls get the same instance.
     */
    public static SingleItemRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SingleItemRepository.class) {
                if (instance == null) {
                    instance = new SingleItemRepository(database);
                }
            }
        }
        return instance;
    }

    private SingleItemRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void deleteById(final Long id) {
        // No error consumer is given, so a DAO exception goes to RxJava's global error handler.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> deleteSingleById(id, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void saveSingle(final Chemist single) {
        // The object is read later on an io thread, so it should not be changed after this call.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSingle(single, appDatabase));
    }

    private static void deleteSingleById(Long id, AppDatabase database) {
        database.singleItemDao().deleteById(id);
    }

    private static void insertSingle(Chemist single, AppDatabase database) {
        database.singleItemDao().insert(single);
    }

    public LiveData<Chemist> getSingleById(Long id) {
        // Returns LiveData of a single row for the id, straight from the DAO.
        return database.singleItemDao().getById(id);
    }

    public LiveData<List<Chemist>> getSingles() {
        return database.singleItemDao().getAll();
    }

}
