package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MarketLevelDTO;

import app.model.PriceRecord;

import app.mapper.MarketLevelMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for market levels
 *
 */
public class MarketLevelRepository {

  private static MarketLevelRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private MarketLevelRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static MarketLevelRepository getInstance(AppDatabase database) {
    if (instance == null) {
      // The lock is taken on VisitTypeRepository2.class, so this instance shares its lock with
      // that class.
      synchronized (VisitTypeRepository2.class) {
        if (instance == null) {
          instance = new MarketLevelRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts level(s) in the database
   *
   * @param items items
   * @param db database
   */
  private static void insertLevels(
          List<MarketLevelDTO> items,
          AppDatabase db) {
    db.marketLevelDao().replaceAll(MarketLevelMapper.toMarketLevelModels(items));
  }

  /**
   * Saves level(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void saveAll(List<MarketLevelDTO> items) {
    // Insert runs on the background scheduler and returns immediately.
    Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(db -> insertLevels(items, db));
  }

  /**
   * Gets all levels from the database
   *
   * @return all levels
   */
  public LiveData<List<PriceRecord>> getAll() {
    return database.marketLevelDao().getAll();
  }

  /**
   * Gets level by ID
   *
   * @param id id
   * @return level
   */
  public LiveData<PriceRecord> getById(Integer id) {
    // The id is an Integer here, unlike the Long ids used by the other repositories.
    return database.marketLevelDao().getById(id);
  }
}
