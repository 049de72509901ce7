/*
 * Keeps the StoreContact table as a full copy of the latest designation list. On each save, the
 * DTOs are mapped and the table is emptied and refilled on RxJava's io scheduler. Observers of
 * getDesignations see changes through the DAO's LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.DoctorDesignationMapper;
import app.model.StoreContact;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDesignationDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DoctorDesignationRepository {

    private static DoctorDesignationRepository instance;
    private final AppDatabase database;

    /**
     * The database argument matters only on the first call, which creates the instance.
     */
    public static DoctorDesignationRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorDesignationRepository.class) {
                if (instance == null) {
                    instance = new DoctorDesignationRepository(database);
                }
            }
        }
        return instance;
    }

    private DoctorDesignationRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveDesignations(final List<DoctorDesignationDTO> dtoList) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertDesignations(dtoList, appDatabase));
    }

    private static void insertDesignations(List<DoctorDesignationDTO> dto, AppDatabase database) {
        // Mapping runs before the delete, so a mapping exception leaves the existing rows
        // untouched.
        List<StoreContact> list = DoctorDesignationMapper.designationsFromDtos(dto);
        // Delete and insert are two separate DAO calls with no transaction in this class, so an
        // observer may briefly see an empty list between them.
        database.doctorDesignationDao().deleteAll();
        database.doctorDesignationDao().insertAll(list);
    }

    public LiveData<List<StoreContact>> getDesignations() {
        return database.doctorDesignationDao().getAll();
    }
}
