/*
 * Saves image-type records of type ReminderEntry, converted by DoctorImageTypeMapper, and exposes
 * them as LiveData. The write runs on RxJava's io scheduler and returns before it completes; the
 * read goes directly to the DAO.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.DoctorImageTypeMapper;
import app.model.ReminderEntry;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorImageTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DoctorImageTypeRepository {

    private static DoctorImageTypeRepository instance;
    private final AppDatabase database;

    /**
     * The first call fixes the database; later arguments are ignored.
     */
    public static DoctorImageTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorImageTypeRepository.class) {
                if (instance == null) {
                    instance = new DoctorImageTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private DoctorImageTypeRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveDoctorImageTypes(final List<DoctorImageTypeDTO> dtoList) {
        // No error consumer is given, so a DAO failure goes to RxJava's global error handler; the
        // list must stay unchanged until the io thread reads it.
        Observable
                .just(database)
                .subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertDoctorImageTypes(dtoList, appDatabase));
    }

    private static void insertDoctorImageTypes(List<DoctorImageTypeDTO> list, AppDatabase database) {
        List<ReminderEntry> imageTypeList = DoctorImageTypeMapper.imageTypesFromDtos(list);
        // The whole mapped list goes to the DAO's insert in a single call.
        database.doctorImageTypeDao().insert(imageTypeList);
    }

    public LiveData<List<ReminderEntry>> getDoctorImageTypes() {
        return database.doctorImageTypeDao().getAll();
    }
}
