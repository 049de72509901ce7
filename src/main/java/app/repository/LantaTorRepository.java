package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.LantaTorDTO;

import app.model.LantaTor;

import app.mapper.LantaTorMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class LantaTorRepository {

  private static LantaTorRepository instance;
  private final AppDatabase database;

  private LantaTorRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Returns the shared instance; only the first call's database is used.
   */
  public static LantaTorRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (LantaTorRepository.class) {
        if (instance == null) {
          instance = new LantaTorRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insertRoutes(List<LantaTorDTO> items, AppDatabase db) {
    db.lantaTorDao().insertRoutes(LantaTorMapper.toLantaTorModels(items));
  }

  public LiveData<List<LantaTor>> getByDistributor(Long distributorId) {
    // Reads are observed through LiveData, so they run outside the caller's thread.
    return database.lantaTorDao().getRoutesBySalesCenter(distributorId);
  }

  @SuppressLint("CheckResult")
  public void saveAll(List<LantaTorDTO> items) {
    // Insert runs on the background scheduler and returns immediately.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertRoutes(items, db));
  }
}
