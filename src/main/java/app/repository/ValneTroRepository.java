package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.ValneTroMapper;
import app.model.ContactRecord;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ValneTroDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Shared repository mapping chemist type DTOs to contact records.
 */
public class ValneTroRepository {

    private static ValneTroRepository instance;
    private final AppDatabase database;

    /**
     * Only the database from the first call is kept.
     */
    public static ValneTroRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ValneTroRepository.class) {
                if (instance == null) {
                    instance = new ValneTroRepository(database);
                }
            }
        }
        return instance;
    }

    private ValneTroRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveChemistTypes(final List<ValneTroDTO> chemistTypes) {
        // Background insert; the method returns before rows are written.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertChemistTypes(chemistTypes, appDatabase));
    }

    private static void insertChemistTypes(List<ValneTroDTO> dto, AppDatabase database) {
        List<ContactRecord> models = ValneTroMapper.toValneTroList(dto);
        database.valneTroDao().insertAll(models);
    }

    /**
     * Live results that refresh after the asynchronous save.
     */
    public LiveData<List<ContactRecord>> getChemistTypes() {
        return database.valneTroDao().getAll();
    }
}
