/*
 * Stores Institute rows from server transfer objects and, in the same call, forwards the data to
 * InstituteRepository so that its link records are written too. Each public write schedules its
 * own io-thread task and then calls InstituteRepository, which schedules another. The two writes
 * are separate tasks, with no order between them. Reads return LiveData of one institute or of
 * all.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.InstituteDTO;

import app.model.Institute;

import app.mapper.InstituteMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link Institute} retrieve and manipulation repository backed by the local database
 */
public class InstituteSyncRepository {

    /**
     * Created by the first getInstance call and reused after that. Later database arguments are
     * ignored.
     */
    private static InstituteSyncRepository instance;
    private final AppDatabase database;

    private InstituteSyncRepository(final AppDatabase database) {
        this.database = database;
    }

    public static InstituteSyncRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (InstituteSyncRepository.class) {
                if (instance == null) {
                    instance = new InstituteSyncRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<InstituteDTO> data) {
        // Schedules the per-institute loop. The method does not wait for it before calling
        // InstituteRepository below.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(
                databaseTask -> insertAll(data, database)
            );
        // also store the same data through InstituteRepository
        InstituteRepository.getInstance(database).saveAll(data);
    }

    private static void insertAll(List<InstituteDTO> data, AppDatabase database) {
        // Each institute goes through updateInstitute, so a bulk save is a series of single update
        // calls inside one io task. An empty list writes nothing here.
        for (InstituteDTO institute : data) {
            updateInstitute(institute, database);
        }
    }

    public LiveData<Institute> getById(Long id) {
        return database.instituteDao().getById(id);
    }

    public LiveData<List<Institute>> getAll() {
        return database.instituteDao().getAll();
    }

    @SuppressLint("CheckResult")
    public void updateAsync(InstituteDTO institute) {
        // institute.getId() in the next call is read on the caller thread, so a null institute
        // throws here before the method returns.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateInstitute(institute, database));
        // also update the same institute through InstituteRepository
        InstituteRepository.getInstance(database).updateAsync(institute.getId(), institute);
    }

    private static void updateInstitute(InstituteDTO institute, AppDatabase database) {
        // The key given to update is the transfer object's own id. InstituteMapper builds the
        // stored model.
        database.instituteDao().update(institute.getId(), InstituteMapper.toModel(institute));
    }
}
