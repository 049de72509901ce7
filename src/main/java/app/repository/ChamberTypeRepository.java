/*
 * Keeps one shared repository that maps chamber-type transfer objects to ChamberType models and
 * hands them to the chamber type DAO. Writes run on an RxJava io thread, and reads come back as
 * LiveData from the same DAO. saveAll returns before its write runs, so observers of getAll see
 * the new rows only once the background call has finished.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChamberTypeDTO;

import app.mapper.ChamberTypeMapper;

import app.model.ChamberType;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link ChamberType} retrieve and manipulation repository backed by the local database
 */
public class ChamberTypeRepository {

    /**
     * Set by the first getInstance call only. The database passed on any later call is ignored,
     * and the first instance is returned.
     */
    private static ChamberTypeRepository instance;
    private final AppDatabase database;

    private ChamberTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static ChamberTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ChamberTypeRepository.class) {
                if (instance == null) {
                    instance = new ChamberTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<ChamberTypeDTO> data) {
        // The emitted database only starts the chain, and the lambda uses the field. subscribeOn
        // moves the mapping and the DAO call off the caller thread. Nothing is returned, so the
        // caller cannot wait for the write or see whether it failed.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<ChamberTypeDTO> data, AppDatabase database) {
        // Mapping happens here, inside the io task, and the whole mapped list goes to a single
        // replaceAll call.
        database.chamberTypeDao().replaceAll(ChamberTypeMapper.toModels(data));
    }

    public LiveData<List<ChamberType>> getAll() {
        return database.chamberTypeDao().getAll();
    }
}
