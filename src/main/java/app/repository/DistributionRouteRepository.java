package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DistributionRouteDTO;

import app.model.DistributionRoute;

import app.mapper.DistributionRouteMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class DistributionRouteRepository {

  private static DistributionRouteRepository instance;
  private final AppDatabase database;

  private DistributionRouteRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Returns the shared instance; only the first call's database is used.
   */
  public static DistributionRouteRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (DistributionRouteRepository.class) {
        if (instance == null) {
          instance = new DistributionRouteRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insertRoutes(List<DistributionRouteDTO> items, AppDatabase db) {
    db.distributionRouteDao().insertRoutes(DistributionRouteMapper.toDistributionRouteModels(items));
  }

  public LiveData<List<DistributionRoute>> getByDistributor(Long distributorId) {
    // Reads are observed through LiveData, so they run outside the caller's thread.
    return database.distributionRouteDao().getRoutesBySalesCenter(distributorId);
  }

  @SuppressLint("CheckResult")
  public void saveAll(List<DistributionRouteDTO> items) {
    // Insert runs on the background scheduler and returns immediately.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertRoutes(items, db));
  }
}
