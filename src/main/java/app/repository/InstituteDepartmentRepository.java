/*
 * Saves institute departments, mapped from DTOs by InstituteDepartmentMapper, and exposes every
 * stored department as LiveData. The insert runs on RxJava's io scheduler, so the caller returns
 * before it completes, and separate saves may finish in either order.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.InstituteDepartmentMapper;
import app.model.InstituteDepartment;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.InstituteDepartmentDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class InstituteDepartmentRepository {

    private static InstituteDepartmentRepository instance;
    private final AppDatabase database;

    /**
     * The database passed on the first call is the only one used; later calls just return the
     * instance.
     */
    public static InstituteDepartmentRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (InstituteDepartmentRepository.class) {
                if (instance == null) {
                    instance = new InstituteDepartmentRepository(database);
                }
            }
        }
        return instance;
    }

    private InstituteDepartmentRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveInstituteDepartments(final List<InstituteDepartmentDTO> dtoList) {
        // No error consumer is given, so an exception from the mapper or the DAO goes to RxJava's
        // global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertInstituteDepartments(dtoList, appDatabase));
    }

    private static void insertInstituteDepartments(List<InstituteDepartmentDTO> dto, AppDatabase database) {
        // The mapping happens on the io thread, so the list must not change after it is passed in.
        List<InstituteDepartment> models = InstituteDepartmentMapper.toModels(dto);
        database.instituteDepartmentDao().insertAll(models);
    }

    public LiveData<List<InstituteDepartment>> getInstituteDepartments() {
        return database.instituteDepartmentDao().getAll();
    }
}
