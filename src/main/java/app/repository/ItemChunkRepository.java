/*
 * Works on DeviceStatus rows. It passes id lists to the DAO in slices of at most 999, inserts
 * single entries, and pages through the rows with a count. processIds and saveEntry run on
 * RxJava's io scheduler and return at once, while getRange and getCount run synchronously on the
 * caller's thread.
 */
package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;

import app.model.DeviceStatus;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class ItemChunkRepository {

    private static ItemChunkRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is kept; later calls ignore their argument.
     */
    public static ItemChunkRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (BatchRepository.class) {
                if (instance == null) {
                    instance = new ItemChunkRepository(database);
                }
            }
        }
        return instance;
    }

    private ItemChunkRepository(AppDatabase database) {
        this.database = database;
    }

    private void insertInChunks(List<Long> ids) {
        // Example: 2,500 ids give slices [0,999), [999,1998) and [1998,2500), which is three DAO
        // calls. An empty list makes no DAO call.
        for (int i = 0; i < ids.size(); i += 999) {
            // Get sub-list for current batch
            int toIndex = Math.min(i + 999, ids.size());
            // subList returns a view backed by the caller's list, so that list must not be
            // structurally changed while this loop runs on the io thread.
            List<Long> chunk = ids.subList(i, toIndex);
            // Hand the current batch to the DAO
            this.database.deviceStatusDao().deleteByIds(chunk);
        }
    }

    @SuppressLint("CheckResult")
    public void processIds(final List<Long> recordIds) {
        // The id list itself, not the database, is the emitted item; the loop then runs on an io
        // thread.
        Observable
            .just(recordIds)
            .subscribeOn(Schedulers.io())
            .subscribe(this::insertInChunks);
    }

    private static void insertEntry(DeviceStatus entry, AppDatabase database) {
        database.deviceStatusDao().insert(entry);
    }

    public List<DeviceStatus> getRange(int count, int offset) {
        // The DAO receives the count first and the offset second.
        return database.deviceStatusDao().getPage(count, offset);
    }

    public int getCount() {
        return database.deviceStatusDao().count();
    }

    @SuppressLint("CheckResult")
    public void saveEntry(DeviceStatus entry) {
        // No error consumer is given, so an insert failure goes to RxJava's global error handler.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe(appDatabase -> insertEntry(entry, appDatabase));
    }
}
