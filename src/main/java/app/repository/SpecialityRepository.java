/*
 * Replaces and reads speciality rows, as NoteRecord, through specialityDao of one shared
 * AppDatabase. replaceAll queues a delete-then-insert on an RxJava io thread and returns at once.
 * The delete and insert are wrapped in one database transaction, so the table is swapped whole.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SpecialityDTO;

import app.mapper.SpecialityMapper;
import app.model.NoteRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for specialities
 *
 */

public class SpecialityRepository {
    /**
     * Created once by getInstance and reused afterwards.
     */
    private static SpecialityRepository instance;
    private final AppDatabase database;

    private SpecialityRepository(final AppDatabase database) {
        this.database = database;
    }

    public static SpecialityRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SpecialityRepository.class) {
                if (instance == null) {
                    instance = new SpecialityRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<SpecialityDTO> dtoList, AppDatabase templateDatabase) {
        // Delete and insert commit together in one transaction, so readers do not see the empty
        // table in between.
        templateDatabase.runInTransaction(() -> {
            templateDatabase.specialityDao().deleteAll();
            // The DTOs are mapped here, after the delete but still inside the transaction.
            templateDatabase.specialityDao().insertAll(SpecialityMapper.toSpecialityModels(dtoList));
        });
    }

    public LiveData<List<NoteRecord>> getAll() {
        return database.specialityDao().getAll();
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<SpecialityDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }
}
