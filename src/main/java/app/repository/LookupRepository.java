/*
 * Adds and deletes single QueueRecord rows asynchronously and exposes all stored rows as LiveData.
 * Each write subscribes an Observable of the database on RxJava's io scheduler, so a delete and a
 * save issued back to back may run in either order. Observers of getAllRecords see the results
 * through the DAO's LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.QueueRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class LookupRepository {

    private static LookupRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is fixed for the instance; later arguments are ignored.
     */
    public static LookupRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (LookupRepository.class) {
                if (instance == null) {
                    instance = new LookupRepository(database);
                }
            }
        }
        return instance;
    }

    private LookupRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void deleteById(final Long id) {
        // Returns before the delete runs. No error consumer is given, so a DAO exception goes to
        // RxJava's global error handler.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> deleteRecord(id, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void saveRecord(final QueueRecord record) {
        // The record object is read on the io thread, so it should not be changed after this call.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertRecord(record, appDatabase));
    }

    private static void deleteRecord(Long id, AppDatabase database) {
        database.queueRecordDao().deleteById(id);
    }

    private static void insertRecord(QueueRecord record, AppDatabase database) {
        database.queueRecordDao().insert(record);
    }

    public LiveData<List<QueueRecord>> getAllRecords() {
        return database.queueRecordDao().getAll();
    }
}
