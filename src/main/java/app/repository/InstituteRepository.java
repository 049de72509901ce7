/*
 * Keeps the institute-to-market link records. InstituteDTOs are expanded by InstituteMarketMapper
 * into LinkRecord rows and written through the institute market DAO on an RxJava io thread. Reads
 * by institute or by id return LiveData lists. InstituteSyncRepository calls saveAll and
 * updateAsync here, so these rows change alongside its own Institute writes.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.InstituteDTO;

import app.model.LinkRecord;

import app.mapper.InstituteMarketMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link LinkRecord} retrieve and manipulation repository backed by the local database
 */
public class InstituteRepository {

    /**
     * Built once by getInstance. Later callers get it back with whatever database was passed
     * first.
     */
    private static InstituteRepository instance;
    private final AppDatabase database;

    private InstituteRepository(final AppDatabase database) {
        this.database = database;
    }

    public static InstituteRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (InstituteRepository.class) {
                if (instance == null) {
                    instance = new InstituteRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<InstituteDTO> data) {
        // Starts an io-thread task and returns at once. The emitted database is unused by the
        // lambda.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<InstituteDTO> data, AppDatabase database) {
        // toInstituteMarketsOf maps the whole list, and replaceAll receives the result in one DAO
        // call.
        database.instituteMarketDao().replaceAll(InstituteMarketMapper.toInstituteMarketsOf(data));
    }

    public LiveData<List<LinkRecord>> getByParent(Long instituteId) {
        return database.instituteMarketDao().getAllLive(instituteId);
    }

    /**
     * Returns a list even though the DAO method it calls is named getOneLive.
     */
    public LiveData<List<LinkRecord>> getByIdentifier(Long id) {
        return database.instituteMarketDao().getOneLive(id);
    }

    @SuppressLint("CheckResult")
    public void updateAsync(Long id, InstituteDTO institute) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateInstitute(id, institute, database));
    }

    private static void updateInstitute(Long id, InstituteDTO institute, AppDatabase database) {
        // id is passed to replaceFor, and the links come from toInstituteMarkets for this single
        // institute.
        database.instituteMarketDao().replaceFor(id, InstituteMarketMapper.toInstituteMarkets(institute));
    }
}
