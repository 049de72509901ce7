package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SolteTorDTO;

import app.mapper.SolteTorMapper;

import app.model.BadgeRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link BadgeRecord} retrieve and manipulation repository backed by the local database
 */
public class SolteTorRepository {

    /**
     * Single instance per process, tied to the first database given.
     */
    private static SolteTorRepository instance;
    private final AppDatabase database;

    private SolteTorRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * The database argument matters only on the first call.
     */
    public static SolteTorRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SolteTorRepository.class) {
                if (instance == null) {
                    instance = new SolteTorRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Maps and inserts tour purposes in the background without waiting for them.
     */
    @SuppressLint("CheckResult")
    public void saveAll(List<SolteTorDTO> data) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    /**
     * Mapping to BadgeRecord runs inside the background task.
     */
    private static void insertAll(List<SolteTorDTO> data, AppDatabase database) {
        database.solteTorDao().insert(SolteTorMapper.toModels(data));
    }

    public LiveData<List<BadgeRecord>> getAll() {
        return database.solteTorDao().getAll();
    }
}
