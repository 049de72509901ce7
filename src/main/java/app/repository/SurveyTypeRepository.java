/*
 * Maps survey-type transfer objects to SessionRecord rows with SurveyTypeMapper and writes them
 * through the survey type DAO on an RxJava io thread. getAll returns the stored rows as LiveData.
 * The write returns before it runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SurveyTypeDTO;

import app.model.SessionRecord;

import app.mapper.SurveyTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link SessionRecord} retrieve and manipulation repository backed by the local database
 */
public class SurveyTypeRepository {

    /**
     * Created on the first getInstance call. The database passed on later calls is ignored.
     */
    private static SurveyTypeRepository instance;
    private final AppDatabase database;

    private SurveyTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static SurveyTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SurveyTypeRepository.class) {
                if (instance == null) {
                    instance = new SurveyTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<SurveyTypeDTO> data) {
        // Fire-and-forget: the emitted value is unused, and nothing reports back to the caller.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<SurveyTypeDTO> data, AppDatabase database) {
        // Calls insertAll, where some sibling repositories call replaceAll. What happens to rows
        // already stored depends on that DAO method.
        database.surveyTypeDao().insertAll(SurveyTypeMapper.toModels(data));
    }

    public LiveData<List<SessionRecord>> getAll() {
        return database.surveyTypeDao().getAll();
    }
}
