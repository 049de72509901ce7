/*
 * Stores and serves SlotRecord rows. DTO lists are converted by ChemistSubSegmentMapper before
 * insertion, entity lists are inserted unchanged, and a single DTO can replace every row under one
 * parent id. Each write subscribes an Observable of the database on RxJava's io scheduler, so the
 * call returns before the write runs, and separate writes may finish in any order. Reads hand back
 * the DAO's LiveData directly.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.ChemistSubSegmentMapper;
import app.model.SlotRecord;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class ChemistSubSegmentRepository {

    private static ChemistSubSegmentRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is kept; later calls ignore their argument and return the same
     * instance.
     */
    public static ChemistSubSegmentRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ChemistSubSegmentRepository.class) {
                if (instance == null) {
                    instance = new ChemistSubSegmentRepository(database);
                }
            }
        }
        return instance;
    }

    private ChemistSubSegmentRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveChemistDtos(final List<ChemistDTO> chemists) {
        // Mapping and insertion both run on an io thread. No error consumer is given, so a DAO
        // exception goes to RxJava's global error handler, not to the caller.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertChemistDtos(chemists, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void saveChemists(final List<SlotRecord> chemists) {
        // The caller must not modify the list after this call, because the io thread reads it
        // later.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertChemistEntities(chemists, appDatabase));
    }

    @SuppressLint("CheckResult")
    public void updateChemistDto(final Long id, final ChemistDTO dto) {
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> updateChemist(id, dto, appDatabase));
    }

    private static void insertChemistDtos(List<ChemistDTO> dtoList, AppDatabase database) {
        List<SlotRecord> entities = ChemistSubSegmentMapper.fromChemistDTOList(dtoList);
        database.chemistSubSegmentDao().insertAll(entities);
    }

    private static void insertChemistEntities(List<SlotRecord> entities, AppDatabase database) {
        database.chemistSubSegmentDao().insertAll(entities);
    }

    private static void updateChemist(Long id, ChemistDTO dto, AppDatabase database) {
        // Example: updateChemistDto(5L, dto) maps dto to a list of records, then passes that list
        // with parent id 5 to replaceByParentId.
        List<SlotRecord> data = ChemistSubSegmentMapper.fromChemistDTO(dto);
        database.chemistSubSegmentDao().replaceByParentId(id, data);
    }

    public LiveData<List<SlotRecord>> getChemists(Long structureId) {
        // The rows are selected by structure id, and the DAO's LiveData comes back with no caching
        // in this class.
        return database.chemistSubSegmentDao().getRecords(structureId);
    }
}
