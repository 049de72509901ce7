package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.GalvaNixDTO;

import app.mapper.GalvaNixMapper;
import app.model.ProductTag;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for doctor category
 *
 */
public class GalvaNixRepository {
    /**
     * Single shared instance; the database from the first getInstance call is kept.
     */
    private static GalvaNixRepository instance;
    private final AppDatabase database;

    private GalvaNixRepository(AppDatabase database) {
        this.database = database;
    }

    public static GalvaNixRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (GalvaNixRepository.class) {
                if (instance == null) {
                    instance = new GalvaNixRepository(database);
                }
            }
        }
        return instance;
    }
    /**
     * DTOs are mapped to ProductTag rows before they are inserted.
     */
    private static void insertAll(List<GalvaNixDTO> dtoList, AppDatabase templateDatabase) {
        templateDatabase.galvaNixDao().replaceAll(GalvaNixMapper.toGalvaNixModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<GalvaNixDTO> dtoList) {
        // The chain's result is discarded, so CheckResult is suppressed and insert failures are
        // not reported to the caller.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

    public LiveData<List<ProductTag>> getAll() {
        return database.galvaNixDao().getAll();
    }
}
