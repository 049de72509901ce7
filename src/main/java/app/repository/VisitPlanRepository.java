/*
 * Stores DeadlineRecord visit plans through the visit plan DAO. A plan is written either with a
 * list of profile ids, through replaceAll, or alone, through insertReminder. All stored plans can
 * be cleared at once, and every write runs on an RxJava io thread without reporting back. getAll
 * returns the stored plans as LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.DeadlineRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link DeadlineRecord} retrieve and manipulation repository backed by the local database
 */
public class VisitPlanRepository {

    /**
     * Fixed by the first getInstance call. Later database arguments are ignored.
     */
    private static VisitPlanRepository instance;
    private final AppDatabase database;

    private VisitPlanRepository(AppDatabase database) {
        this.database = database;
    }

    public static VisitPlanRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (VisitPlanRepository.class) {
                if (instance == null) {
                    instance = new VisitPlanRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveWithIds(
        DeadlineRecord visitPlan,
        List<Long> profileIds) {
        // The insert runs on the scheduler from Schedulers.io(), not on the caller thread.
        // Observers of getAll see the row only after it lands.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertVisitPlanWithIds(visitPlan, profileIds, database));
    }

    private static void insertVisitPlanWithIds(
        DeadlineRecord visitPlan,
        List<Long> profileIds,
        AppDatabase database) {
        // The plan and its profile ids reach the DAO together in one replaceAll call.
        database.visitPlanDao().replaceAll(visitPlan, profileIds);
    }

    @SuppressLint("CheckResult")
    public void save(DeadlineRecord visitPlan) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertVisitPlan(visitPlan, database));
    }

    private static void insertVisitPlan(DeadlineRecord visitPlan, AppDatabase database) {
        database.visitPlanDao().insertReminder(visitPlan);
    }

    public LiveData<List<DeadlineRecord>> getAll() {
        return database.visitPlanDao().getAll();
    }

    @SuppressLint("CheckResult")
    public void clearAsync() {
        // Returns at once. getAll observers see the table emptied only after the io task has run.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> deleteAll(database));
    }

    private static void deleteAll(AppDatabase database) {
        database.visitPlanDao().deleteAll();
    }
}
