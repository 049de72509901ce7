/*
 * Rebuilds the doctor-category table from DoctorCategoryDTOs through doctorCategoryDao, using one
 * shared instance, and serves it back as ProductTag LiveData. replaceAll maps the DTOs and calls
 * the DAO's replaceAll on an RxJava io thread, so the caller returns before the write lands;
 * getAll reads straight from the DAO.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorCategoryDTO;

import app.mapper.DoctorCategoryMapper;
import app.model.ProductTag;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for doctor category
 *
 */
public class DoctorCategoryRepository {
    /**
     * Built once by getInstance; later calls reuse it whatever database they pass.
     */
    private static DoctorCategoryRepository instance;
    private final AppDatabase database;

    private DoctorCategoryRepository(AppDatabase database) {
        this.database = database;
    }

    public static DoctorCategoryRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorCategoryRepository.class) {
                if (instance == null) {
                    instance = new DoctorCategoryRepository(database);
                }
            }
        }
        return instance;
    }
    private static void insertAll(List<DoctorCategoryDTO> dtoList, AppDatabase templateDatabase) {
        // Mapping runs inside the io task, after replaceAll has returned to its caller.
        templateDatabase.doctorCategoryDao().replaceAll(DoctorCategoryMapper.toDoctorCategoryModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<DoctorCategoryDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

    /**
     * The LiveData emits again after a queued replaceAll has written its rows.
     */
    public LiveData<List<ProductTag>> getAll() {
        return database.doctorCategoryDao().getAll();
    }
}
