/*
 * Saves contact-type records, converted from ChemistTypeDTO by ChemistTypeMapper, and exposes them
 * as LiveData. The save runs asynchronously on RxJava's io scheduler and returns before the insert
 * happens; the read goes straight to the DAO.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.ChemistTypeMapper;
import app.model.ContactRecord;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class ChemistTypeRepository {

    private static ChemistTypeRepository instance;
    private final AppDatabase database;

    /**
     * Only the first call's database is used; every later call returns the existing instance.
     */
    public static ChemistTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ChemistTypeRepository.class) {
                if (instance == null) {
                    instance = new ChemistTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private ChemistTypeRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveChemistTypes(final List<ChemistTypeDTO> chemistTypes) {
        // No error consumer is given, so a mapping or insert failure goes to RxJava's global error
        // handler, not back to this caller.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertChemistTypes(chemistTypes, appDatabase));
    }

    private static void insertChemistTypes(List<ChemistTypeDTO> dto, AppDatabase database) {
        // The mapping runs on the io thread together with the insert, not on the caller's thread.
        List<ContactRecord> models = ChemistTypeMapper.toChemistTypeList(dto);
        database.chemistTypeDao().insertAll(models);
    }

    public LiveData<List<ContactRecord>> getChemistTypes() {
        return database.chemistTypeDao().getAll();
    }
}
