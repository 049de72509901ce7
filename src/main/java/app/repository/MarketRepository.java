package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MarketDTO;

import app.mapper.MarketMapper;
import app.model.ShipmentRecord;

import java.util.List;

import nd.a_2;

import yc.d_2;

/**
 * Repository class for markets
 *
 */

public class MarketRepository {
    /**
     * Single shared instance; the database from the first getInstance call is kept.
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

    /**
     * Stores one record as given; replaceAll is the path that maps DTOs.
     */
    private static void insert(ShipmentRecord info, AppDatabase appDatabase) {
        appDatabase.h0().f(info);
    }

    private static void insertAll(List<MarketDTO> dtoList, AppDatabase mAppDatabase) {
        mAppDatabase.h0().g(MarketMapper.toMarketList(dtoList));
    }

    /**
     * Save
     *
     * @param info info
     */
    @SuppressLint("CheckResult")
    public void save(ShipmentRecord info) {
        d_2.d(database).k(a_2.a())
                .g(appDatabase -> insert(info, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<ShipmentRecord>> getAll() {
        return database.h0().b();
    }

    /**
     * Search
     *
     * @return records
     */
    public LiveData<List<ShipmentRecord>> search(Integer type, Long id) {
        return database.h0().c(type, id);
    }

    /**
     * The parent id is turned into text for the query; a null id becomes an empty string.
     */
    public LiveData<List<ShipmentRecord>> getByParentId(Long id) {
        return database.h0().e(id == null ? "": id.toString());
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<MarketDTO> dtoList) {
        // The chain's result is discarded, so the caller gets no completion or error from the bulk
        // insert.
        d_2.d(database).k(a_2.a())
                .g(appDatabase -> insertAll(dtoList, appDatabase));
    }
}
