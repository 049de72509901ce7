package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.TorbeViaMapper;
import app.model.Beat;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TorbeViaDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Shared repository mapping sales center DTOs into stored beats.
 */
public class TorbeViaRepository {

    private static TorbeViaRepository instance;
    private final AppDatabase database;

    /**
     * Only the first call's database is used by this single instance.
     */
    public static TorbeViaRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (TorbeViaRepository.class) {
                if (instance == null) {
                    instance = new TorbeViaRepository(database);
                }
            }
        }
        return instance;
    }

    private TorbeViaRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveSalesCenters(final List<TorbeViaDTO> dtoList) {
        // Background insert whose outcome is not reported to the caller.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSalesCenters(dtoList, appDatabase));
    }

    private static void insertSalesCenters(List<TorbeViaDTO> dto, AppDatabase database) {
        List<Beat> models = TorbeViaMapper.toTorbeViaModels(dto);
        database.torbeViaDao().insertAll(models);
    }

    /**
     * Live results that update after the asynchronous save finishes.
     */
    public LiveData<List<Beat>> getSalesCenters() {
        return database.torbeViaDao().getAll();
    }
}
