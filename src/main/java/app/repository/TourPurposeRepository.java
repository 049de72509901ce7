/*
 * Maps tour-purpose transfer objects to BadgeRecord rows with TourPurposeMapper and stores them
 * through the tour purpose DAO on an RxJava io thread. getAll reads them back as LiveData. saveAll
 * returns before the write runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TourPurposeDTO;

import app.mapper.TourPurposeMapper;

import app.model.BadgeRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link BadgeRecord} retrieve and manipulation repository backed by the local database
 */
public class TourPurposeRepository {

    /**
     * Assigned once by getInstance. Later calls get it back whatever database they pass.
     */
    private static TourPurposeRepository instance;
    private final AppDatabase database;

    private TourPurposeRepository(AppDatabase database) {
        this.database = database;
    }

    public static TourPurposeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (TourPurposeRepository.class) {
                if (instance == null) {
                    instance = new TourPurposeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<TourPurposeDTO> data) {
        // Only a trigger: the database emitted here is unused. Mapping and insert both run on the
        // io scheduler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<TourPurposeDTO> data, AppDatabase database) {
        // The whole mapped list goes to a single DAO insert call.
        database.tourPurposeDao().insert(TourPurposeMapper.toModels(data));
    }

    public LiveData<List<BadgeRecord>> getAll() {
        return database.tourPurposeDao().getAll();
    }
}
