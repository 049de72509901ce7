/*
 * Replaces the stored visit-type categories with a freshly mapped list and exposes them as
 * LiveData. CategoryMapper converts the DTOs, and the write runs on RxJava's io scheduler. The
 * caller returns before replaceAll has run.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.CategoryMapper;
import app.model.Category;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorVisitTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DoctorVisitTypeRepository {

    private static DoctorVisitTypeRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is kept; later calls return the same instance regardless of their
     * argument.
     */
    public static DoctorVisitTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorVisitTypeRepository.class) {
                if (instance == null) {
                    instance = new DoctorVisitTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private DoctorVisitTypeRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveVisitTypes(final List<DoctorVisitTypeDTO> dtoList) {
        // No error consumer is given, so a failure in mapping or replaceAll goes to RxJava's
        // global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertVisitTypes(dtoList, appDatabase));
    }

    private static void insertVisitTypes(List<DoctorVisitTypeDTO> list, AppDatabase database) {
        // The mapping runs on the io thread, so the caller must leave the list unchanged after the
        // call.
        List<Category> categories = CategoryMapper.toCategories(list);
        database.doctorVisitTypeDao().replaceAll(categories);
    }

    public LiveData<List<Category>> getVisitTypes() {
        return database.doctorVisitTypeDao().getAll();
    }
}
