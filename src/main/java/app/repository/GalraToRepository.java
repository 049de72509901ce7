package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.CategoryMapper;
import app.model.Category;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.GalraToDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Shared repository that turns doctor visit type DTOs into categories and stores them.
 */
public class GalraToRepository {

    private static GalraToRepository instance;
    private final AppDatabase database;

    /**
     * Only the database passed on the first call is used; the argument is ignored once the
     * instance exists.
     */
    public static GalraToRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (GalraToRepository.class) {
                if (instance == null) {
                    instance = new GalraToRepository(database);
                }
            }
        }
        return instance;
    }

    private GalraToRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveVisitTypes(final List<GalraToDTO> dtoList) {
        // The insert is scheduled off the caller's thread; the method returns before rows are
        // written.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertVisitTypes(dtoList, appDatabase));
    }

    private static void insertVisitTypes(List<GalraToDTO> list, AppDatabase database) {
        List<Category> categories = CategoryMapper.toCategories(list);
        database.galraToDao().replaceAll(categories);
    }

    /**
     * Observers receive the new rows once the asynchronous save completes.
     */
    public LiveData<List<Category>> getVisitTypes() {
        return database.galraToDao().getAll();
    }
}
