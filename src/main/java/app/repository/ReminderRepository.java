/*
 * Reads and stores VoucherRecord rows through notificationDao; unlike the other repositories here,
 * save calls the DAO directly on the calling thread.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.VoucherRecord;

import java.util.List;

/**
 * Repository class for reminders
 *
 */

public class ReminderRepository {
    private static ReminderRepository instance;

    private final AppDatabase database;

    /**
     * The constructor is public, so objects other than the one getInstance keeps can be built.
     */
    public ReminderRepository(AppDatabase database) {
        this.database = database;
    }

    public static ReminderRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ReminderRepository.class) {
                if (instance == null) {
                    instance = new ReminderRepository(database);
                }
            }
        }
        return instance;
    }

    public LiveData<List<VoucherRecord>> getAll() {
        return database.notificationDao().getAll();
    }

    public void save(VoucherRecord pob1) {
        // Runs synchronously: the caller's thread waits until the insert returns.
        database.notificationDao().insert(pob1);
    }
}
