/*
 * Stores and queries market rows, as ShipmentRecord, through marketDao of one shared AppDatabase.
 * A single save and the full replace run on an RxJava io thread and return at once, while the
 * reads return the DAO's LiveData. replaceAll empties the table and then inserts the mapped DTOs,
 * as two DAO calls made in the same task.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MarketDTO;

import app.mapper.MarketMapper;
import app.model.ShipmentRecord;

import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for markets
 *
 */

public class MarketRepository {
    /**
     * Created once by getInstance and shared by every caller.
     */
    private static MarketRepository instance;

    private final AppDatabase database;

    private MarketRepository(AppDatabase database) {
        this.database = database;
    }

    public static MarketRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (MarketRepository.class) {
                if (instance == null) {
                    instance = new MarketRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insert(ShipmentRecord info, AppDatabase appDatabase) {
        // The single record is wrapped in a one-element list so the same insertAll path serves
        // single saves.
        appDatabase.marketDao().insertAll(Collections.singletonList(info));
    }

    private static void insertAll(List<MarketDTO> dtoList, AppDatabase mAppDatabase) {
        // The table is emptied first, so rows absent from dtoList do not survive; an empty list
        // leaves the table empty.
        mAppDatabase.marketDao().deleteAll();
        mAppDatabase.marketDao().insertAll(MarketMapper.toMarketList(dtoList));
    }

    /**
     * Save
     *
     * @param info info
     */
    @SuppressLint("CheckResult")
    public void save(ShipmentRecord info) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insert(info, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<ShipmentRecord>> getAll() {
        return database.marketDao().getAll();
    }

    /**
     * Search
     *
     * @return records
     */
    public LiveData<List<ShipmentRecord>> search(Integer type, Long id) {
        // Both filter values go to getByFilter unchanged, nulls included.
        return database.marketDao().getByFilter(type, id);
    }

    public LiveData<List<ShipmentRecord>> getByParentId(Long id) {
        // A null id becomes an empty string; otherwise id 42 is passed to getByName as "42".
        return database.marketDao().getByName(id == null ? "": id.toString());
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<MarketDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertAll(dtoList, appDatabase));
    }
}
