/*
 * Inserts and deletes single ReportRecord rows on RxJava's io scheduler and exposes the stored
 * rows as LiveData. The writes return before they run, and a delete and an insert issued together
 * have no guaranteed order. The read uses the DAO's getAllOrders query.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.ReportRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class RecordRepository {

    private static RecordRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is used for the lifetime of the instance; later arguments are
     * ignored.
     */
    public static RecordRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (RecordRepository.class) {
                if (instance == null) {
                    instance = new RecordRepository(database);
                }
            }
        }
        return instance;
    }

    private RecordRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void deleteById(final Long id) {
        // No error consumer is given, so an exception from deleteById goes to RxJava's global
        // error handler.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> deleteRecord(id, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void saveRecord(final ReportRecord record) {
        // The record is inserted later on an io thread, so changes made to it after this call may
        // or may not be stored.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertRecord(record, appDatabase));
    }

    private static void deleteRecord(Long id, AppDatabase database) {
        database.reportRecordDao().deleteById(id);
    }

    private static void insertRecord(ReportRecord record, AppDatabase database) {
        database.reportRecordDao().insert(record);
    }

    public LiveData<List<ReportRecord>> getRecords() {
        // Returns the LiveData from the DAO's getAllOrders unchanged.
        return database.reportRecordDao().getAllOrders();
    }
}
