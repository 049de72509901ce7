/*
 * Stores tour types in the local database and reads them back. saveTourTypes maps the DTOs to
 * CategoryLink rows with TourTypeMapper and passes them to the DAO's insert on the RxJava io
 * scheduler. getTourTypes returns the DAO's LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TourTypeDTO;

import app.model.CategoryLink;

import app.mapper.TourTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class TourTypeRepository {
    private final AppDatabase database;
    private static TourTypeRepository instance;

    private TourTypeRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * The database given on the first call is kept; later ones are ignored.
     */
    public static TourTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (TourTypeRepository.class) {
                if (instance == null) {
                    instance = new TourTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveTourTypes(List<TourTypeDTO> tourTypeList) {
        // The insert is chained through Observable and Schedulers, and its result is discarded.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> TourTypeRepository.insertTourTypes(tourTypeList, database));
    }

    private static void insertTourTypes(List<TourTypeDTO> tourTypeList, AppDatabase database) {
        List<CategoryLink> models = TourTypeMapper.toModels(tourTypeList);
        // Uses insert rather than the replaceAll used by the daily shift and site owner type
        // repositories.
        database.tourTypeDao().insert(models);
    }

    public LiveData<List<CategoryLink>> getTourTypes() {
        return database.tourTypeDao().getAll();
    }

}
