/*
 * Stores daily shift records in the local database and reads them back. Saves map the DTOs to
 * AlertRecord rows and replace the stored set on the RxJava io scheduler. Reads return the DAO's
 * LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DailyShiftDTO;

import app.model.AlertRecord;

import app.mapper.DailyShiftMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DailyShiftRepository {
    private final AppDatabase database;
    private static DailyShiftRepository instance;

    private DailyShiftRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Only the database passed on the first call is used; later arguments are ignored.
     */
    public static DailyShiftRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (DailyShiftRepository.class) {
                if (instance == null) {
                    instance = new DailyShiftRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveDailyShifts(List<DailyShiftDTO> dailyShiftDTOList) {
        // The insert is chained through Observable and Schedulers with the result dropped, so callers get no
        // completion or error signal.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> DailyShiftRepository.insertDailyShifts(dailyShiftDTOList, database));
    }

    private static void insertDailyShifts(List<DailyShiftDTO> dailyShiftDTOList, AppDatabase database) {
        List<AlertRecord> models = DailyShiftMapper.toDailyShiftModels(dailyShiftDTOList);
        // replaceAll, rather than an insert, receives the whole mapped list.
        database.dailyShiftDao().replaceAll(models);
    }

    public LiveData<List<AlertRecord>> getDailyShifts() {
        return database.dailyShiftDao().getAll();
    }
}
