package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.QuavoLorTypeDTO;

import app.mapper.QuavoLorTypeMapper;
import app.model.RegionNote;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for Rx survey type
 */

public class QuavoLorTypeRepository {
  /**
   * Single shared instance; the database from the first getInstance call is kept.
   */
  private static QuavoLorTypeRepository instance;
  private final AppDatabase database;

    private QuavoLorTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static QuavoLorTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (QuavoLorTypeRepository.class) {
                if (instance == null) {
                    instance = new QuavoLorTypeRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * DTOs are mapped to RegionNote rows before they are inserted.
     */
    private static void insertAll(List<QuavoLorTypeDTO> dtoList, AppDatabase templateDatabase) {
        templateDatabase.territoryDao().replaceAll(QuavoLorTypeMapper.toQuavoLorTypeModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<QuavoLorTypeDTO> dtoList) {
        // The chain's result is discarded, so CheckResult is suppressed and the caller gets no
        // confirmation.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

  public LiveData<List<RegionNote>> getAll() {
    return database.territoryDao().getAllTerritories();
  }
}
