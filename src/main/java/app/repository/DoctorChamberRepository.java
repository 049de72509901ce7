/*
 * Keeps chamber rows in the local database. Rows are built from doctor transfer objects by
 * ChamberMapper or taken as ready Chamber entities, and are written through the chamber DAO on an
 * RxJava io thread. Reads return LiveData for one chamber, for the chambers of an institute, or
 * for their count. Writes return before running, so the LiveData updates later.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;

import app.model.Chamber;

import app.mapper.ChamberMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Chamber retrieve and manipulation repository backed by the local database
 */
public class DoctorChamberRepository {

    /**
     * Set on the first getInstance call only. Any database passed later is ignored.
     */
    private static DoctorChamberRepository instance;
    private final AppDatabase database;

    private DoctorChamberRepository(AppDatabase database) {
        this.database = database;
    }

    public static DoctorChamberRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorChamberRepository.class) {
                if (instance == null) {
                    instance = new DoctorChamberRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Each of the three reads hands its id straight to chamberDao and returns that DAO's LiveData
     * without any change.
     */
    public LiveData<Chamber> getById(Long id) {
        return database.chamberDao().getOneLive(id);
    }

    public LiveData<List<Chamber>> getByInstitute(Long instituteId) {
        return database.chamberDao().getAllLive(instituteId);
    }

    public LiveData<Integer> countByInstitute(Long instituteId) {
        return database.chamberDao().count(instituteId);
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<DoctorDTO> data) {
        // The chambers are built from the doctors' data by toModelsFromDoctors inside the io task,
        // not on the caller thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAllMapped(data, database));
    }

    private static void insertAllMapped(List<DoctorDTO> data, AppDatabase database) {
        database.chamberDao().insertAll(ChamberMapper.toModelsFromDoctors(data));
    }

    @SuppressLint("CheckResult")
    public void saveEntities(List<Chamber> entities) {
        // Skips mapping and hands ready Chamber objects to the same insertAll that saveAll uses.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAllEntities(entities, database));
    }

    private static void insertAllEntities(List<Chamber> entities, AppDatabase database) {
        database.chamberDao().insertAll(entities);
    }

    @SuppressLint("CheckResult")
    public void updateDoctorAsync(Long doctorId, DoctorDTO data) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateDoctor(doctorId, data, database));
    }

    private static void updateDoctor(Long doctorId, DoctorDTO data, AppDatabase database) {
        // Maps a single doctor with toModelsFromDoctor and calls replaceFor keyed by doctorId,
        // where saveAll maps many doctors and calls insertAll.
        database.chamberDao().replaceFor(doctorId, ChamberMapper.toModelsFromDoctor(data));
    }
}
