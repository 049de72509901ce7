package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.RxSurveyTypeDTO;

import app.mapper.RxSurveyTypeMapper;
import app.model.RegionNote;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for Rx survey type
 */

public class RxSurveyTypeRepository {
  /**
   * Single shared instance; the database from the first getInstance call is kept.
   */
  private static RxSurveyTypeRepository instance;
  private final AppDatabase database;

    private RxSurveyTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static RxSurveyTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (RxSurveyTypeRepository.class) {
                if (instance == null) {
                    instance = new RxSurveyTypeRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * DTOs are mapped to RegionNote rows before they are inserted.
     */
    private static void insertAll(List<RxSurveyTypeDTO> dtoList, AppDatabase templateDatabase) {
        templateDatabase.territoryDao().replaceAll(RxSurveyTypeMapper.toRxSurveyTypeModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<RxSurveyTypeDTO> dtoList) {
        // The chain's result is discarded, so CheckResult is suppressed and the caller gets no
        // confirmation.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

  public LiveData<List<RegionNote>> getAll() {
    return database.territoryDao().getAllTerritories();
  }
}
