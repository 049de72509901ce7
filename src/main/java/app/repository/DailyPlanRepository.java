package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.AlphaOrder;

import java.util.List;

import nd.a_2;

import yc.d_2;

/**
 * Repository class for daily plans
 *
 */

public class DailyPlanRepository {
    /**
     * Single shared instance; the database from the first getInstance call is kept for the life of
     * the process.
     */
    private static DailyPlanRepository instance;

    private final AppDatabase database;

    private DailyPlanRepository(AppDatabase database) {
        this.database = database;
    }

    public static DailyPlanRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (RecordRepository.class) {
                if (instance == null) {
                    instance = new DailyPlanRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insert(AlphaOrder info, AppDatabase appDatabase) {
        appDatabase.y().c(info);
    }

    /**
     * Save
     *
     * @param info info
     */
    @SuppressLint("CheckResult")
    public void save(AlphaOrder info) {
        // The chain's result is discarded, so the caller cannot observe when or whether the record
        // was stored.
        d_2.d(database).k(a_2.a())
                .g(appDatabase -> insert(info, appDatabase));
    }

    /**
     * Returns all
     *
     * @return list
     */
    public LiveData<List<AlphaOrder>> getAll() {
        // The returned LiveData reflects later saves and deletes automatically.
        return database.y().b();
    }

    private static void deleteById(Long id, AppDatabase appDatabase) {
        appDatabase.y().a(id);
    }

    /**
     * Delete
     *
     * @param id id
     */
    @SuppressLint("CheckResult")
    public void delete(Long id) {
        // Deletes by id only; the caller gets no result to check.
        d_2.d(database).k(a_2.a())
                .g(appDatabase -> deleteById(id, appDatabase));
    }
}
