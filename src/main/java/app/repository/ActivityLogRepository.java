/*
 * Records app log entries and runs their database writes on one background thread, while counts
 * and page reads run on the caller's thread through the same DAO. logEvent builds an entry from an
 * event type and text, and the two list methods pass their lists to the worker. The executor has
 * one thread, so queued tasks run one at a time in the order they were submitted. A DAO exception
 * inside a task is caught and its stack trace printed, so callers never see it.
 */
package app.repository;

import com.dalveno.generic.database.AppDatabase;

import app.enums.EventType;
import app.model.AppLogEntry;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActivityLogRepository {

    private static ActivityLogRepository instance;
    private final AppDatabase database;
    private final ExecutorService executor;

    /**
     * Only the database from the first call is kept; every later call returns that instance and
     * ignores its argument.
     */
    public static ActivityLogRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ActivityLogRepository.class) {
                if (instance == null) {
                    instance = new ActivityLogRepository(database);
                }
            }
        }
        return instance;
    }

    private ActivityLogRepository(AppDatabase database) {
        this.database = database;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The list is read later on the worker thread, so the caller must not change it after this
     * call returns.
     */
    public void saveLogs(final List<Long> ids) {
        executor.submit(() -> insertLogs(ids));
    }

    public int countLogsOlderThan(int days) {
        // Example: days = 7 gives a threshold 604,800,000 ms before now. The count runs on the
        // caller's thread.
        long threshold = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        return database.appLogDao().count(threshold);
    }

    public List<AppLogEntry> getLogs(int startIndex, int count) {
        // The DAO receives the start index first and the count second.
        return database.appLogDao().getPage(startIndex, count);
    }

    public void saveLogEntries(final List<AppLogEntry> entries) {
        executor.submit(() -> insertLogEntries(entries));
    }

    public void logEvent(EventType eventType, String text) {
        AppLogEntry entry = new AppLogEntry();
        // The tag stores the enum constant's name as a string.
        entry.setLogTag(eventType.name());
        // The timestamp is taken when logEvent is called, not when the worker later writes the
        // row.
        entry.setTimeOfLog(Calendar.getInstance().getTime());
        entry.setLogInfo(text);
        executor.submit(() -> insertLog(entry));
    }

    private void insertLogs(List<Long> ids) {
        try {
            database.appLogDao().deleteByIds(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertLog(AppLogEntry entry) {
        try {
            database.appLogDao().insert(entry);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void insertLogEntries(List<AppLogEntry> entries) {
        try {
            database.appLogDao().insertAll(entries);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
