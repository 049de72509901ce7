package app.repository;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.Chamber;

/**
 * {@link Chamber} retrieve repository backed by the local database
 */
public class ChamberRepository {

    /**
     * Single instance per process, tied to the first database given.
     */
    private static ChamberRepository instance;
    private final AppDatabase database;

    private ChamberRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * The argument only takes effect on the first call.
     */
    public static ChamberRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ChamberRepository.class) {
                if (instance == null) {
                    instance = new ChamberRepository(database);
                }
            }
        }
        return instance;
    }

    public LiveData<Chamber> getById(Long id) {
        return database.chamberDao().getOneLive(id);
    }
}
