package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.IxvoTixDTO;

import app.model.AlertRecord;

import app.mapper.IxvoTixMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Keeps one shared instance per process so every caller reaches the same database.
 */
public class IxvoTixRepository {
    private final AppDatabase database;
    private static IxvoTixRepository instance;

    private IxvoTixRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Only the first database passed in is kept; later arguments have no effect.
     */
    public static IxvoTixRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (IxvoTixRepository.class) {
                if (instance == null) {
                    instance = new IxvoTixRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveDailyShifts(List<IxvoTixDTO> ixvoTixDTOList) {
        // The insert is chained through Observable and Schedulers with the result dropped, so callers get no
        // completion or error signal.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> IxvoTixRepository.insertDailyShifts(ixvoTixDTOList, database));
    }

    private static void insertDailyShifts(List<IxvoTixDTO> ixvoTixDTOList, AppDatabase database) {
        // Converts the DTOs to stored rows before the bulk insert.
        List<AlertRecord> models = IxvoTixMapper.toIxvoTixModels(ixvoTixDTOList);
        database.ixvoTixDao().replaceAll(models);
    }

    public LiveData<List<AlertRecord>> getDailyShifts() {
        return database.ixvoTixDao().getAll();
    }
}
