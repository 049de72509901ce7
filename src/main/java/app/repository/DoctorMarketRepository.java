/*
 * Stores ReportFilter rows built from doctor DTOs and serves them filtered by group, by area, or
 * by both. Writes come in three forms: DTO lists mapped by DoctorMarketMapper, entity lists
 * inserted unchanged, and a per-owner replacement built from one DTO. All three run on RxJava's io
 * scheduler, so they return before the write, and two writes have no guaranteed order. Reads
 * return the DAO's LiveData unchanged.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.DoctorMarketMapper;
import app.model.ReportFilter;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DoctorMarketRepository {

    private static DoctorMarketRepository instance;
    private final AppDatabase database;

    /**
     * The instance is created with the first call's database, and later calls reuse it.
     */
    public static DoctorMarketRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorMarketRepository.class) {
                if (instance == null) {
                    instance = new DoctorMarketRepository(database);
                }
            }
        }
        return instance;
    }

    private DoctorMarketRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveDoctorDtos(final List<DoctorDTO> doctors) {
        // No error consumer is given, so a mapping or insert exception goes to RxJava's global
        // error handler.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertDoctors(doctors, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void saveDoctors(final List<ReportFilter> doctors) {
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertDoctorEntities(doctors, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void updateDoctorDto(final Long id, final DoctorDTO dto) {
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> updateDoctor(id, dto, appDatabase));
    }

    private static void insertDoctors(List<DoctorDTO> dtoList, AppDatabase database) {
        List<ReportFilter> entities = DoctorMarketMapper.fromDoctorDtos(dtoList);
        database.doctorMarketDao().insertAll(entities);
    }

    private static void insertDoctorEntities(List<ReportFilter> entities, AppDatabase database) {
        database.doctorMarketDao().insertAll(entities);
    }

    private static void updateDoctor(Long id, DoctorDTO dto, AppDatabase database) {
        // Example: updateDoctorDto(12L, dto) maps dto to a list of rows, then hands it with owner
        // id 12 to replaceForOwner.
        List<ReportFilter> data = DoctorMarketMapper.fromDoctorDto(dto);
        database.doctorMarketDao().replaceForOwner(id, data);
    }

    public LiveData<List<ReportFilter>> getDoctorsByGroup(Long groupId) {
        // The group id is passed to the DAO as the owner id.
        return database.doctorMarketDao().getByOwnerId(groupId);
    }

    public LiveData<List<ReportFilter>> getDoctorsByArea(Long areaId) {
        // The area id is passed to the DAO's getById.
        return database.doctorMarketDao().getById(areaId);
    }

    public LiveData<List<ReportFilter>> getDoctorsByGroupAndArea(Long groupId, Long areaId) {
        // The DAO receives the group id as owner first, then the area id.
        return database.doctorMarketDao().getByOwnerAndId(groupId, areaId);
    }
}
