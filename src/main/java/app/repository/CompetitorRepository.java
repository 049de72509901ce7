/*
 * Maps competitor transfer objects to AddressRecord rows and writes them through the competitor
 * DAO on an RxJava io thread. getAll reads the same DAO as LiveData. saveAll returns before the
 * write happens, so readers see the change only after the background task runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.CompetitorDTO;

import app.model.AddressRecord;

import app.mapper.CompetitorMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link AddressRecord} retrieve and manipulation repository backed by the local database
 */
public class CompetitorRepository {

    /**
     * Assigned once, on the first getInstance call. Any database passed afterwards is ignored.
     */
    private static CompetitorRepository instance;
    private final AppDatabase database;

    private CompetitorRepository(AppDatabase database) {
        this.database = database;
    }

    public static CompetitorRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (VisitTypeRepository2.class) {
                if (instance == null) {
                    instance = new CompetitorRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<CompetitorDTO> data) {
        // The emitted value is never read. The lambda captures data and the database field, and
        // runs on the io scheduler with no result handed back.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<CompetitorDTO> data, AppDatabase database) {
        // CompetitorMapper runs here, inside the io task. The full mapped list reaches replaceAll
        // in one call.
        database.competitorDao().replaceAll(CompetitorMapper.toCompetitorModels(data));
    }

    public LiveData<List<AddressRecord>> getAll() {
        return database.competitorDao().getAll();
    }
}
