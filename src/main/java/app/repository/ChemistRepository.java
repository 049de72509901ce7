package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;

import app.mapper.ChemistProductLineMapper;

import app.model.RangeRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for chemists
 *
 */
public class ChemistRepository {

  private static ChemistRepository instance;
  private final AppDatabase database;

  /**
   * Class constructor
   *
   * @param database database
   */
  private ChemistRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static ChemistRepository getInstance(AppDatabase database) {
    // Returns the shared instance; only the first call's database is used.
    if (instance == null) {
      synchronized (ChemistRepository.class) {
        if (instance == null) {
          instance = new ChemistRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts chemist(s) in the database
   * @param item item
   * @param database database
   */
  private static void insertChemists(List<ChemistDTO> item, AppDatabase database) {
    database.chemistProductLineDao().insertAll(ChemistProductLineMapper.toChemistProductLinesList(item));
  }

  /**
   * Insert chemist(s) infos in the database
   *
   * @param infos infos
   * @param database database
   */
  private static void insertChemistInfos(
      List<RangeRecord> infos,
      AppDatabase database) {
    database.chemistProductLineDao().insertAll(infos);
  }

  /**
   * Updates a chemist in the database
   * @param id id
   * @param item item;
   * @param database database
   */
  private static void updateChemist(Long id, ChemistDTO item, AppDatabase database) {
    database.chemistProductLineDao().replaceForOwner(id, ChemistProductLineMapper.toChemistProductLines(item));
  }

  /**
   * Checks whether the count is greater than zero
   * @param count count
   * @return true if positive
   */
  private static Boolean isPositive(Integer count) {
    // A null count would throw on unboxing.
    return count > 0;
  }

  /**
   * Gets all chemist(s) by parentId
   * 
   * @param parentId parentId
   * @return list
   */
  public LiveData<List<RangeRecord>> getByParent(Long parentId) {
    return database.chemistProductLineDao().getByOwnerId(parentId);
  }

  /**
   * Gets assigned status of the chemist
   *
   * @param id id
   * @return count
   */
  public LiveData<Boolean> isAssigned(Long id) {
    // Maps the assigned count to true when it is above zero, so any assignment counts.
    return Transformations.map(database.chemistProductLineDao().countByOwnerId(id), count -> isPositive(count));
  }

  /**
   * Saves chemist(s) in the database
   * @param items items
   * 
   */
  @SuppressLint("CheckResult")
  public void saveAll(List<ChemistDTO> items) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertChemists(items, db));
  }

  /**
   * Save chemist infos
   *
   * @param infos infos
   */
  @SuppressLint("CheckResult")
  public void saveInfos(List<RangeRecord> infos) {
    // Infos are inserted as given, without mapping.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(
            db -> insertChemistInfos(infos, db));
  }

  /**
   * Updates a chemist in the database
   * @param actionId id
   * @param source source
   */
  @SuppressLint("CheckResult")
  public void update(Long actionId, ChemistDTO source) {
    // The chemist with actionId is replaced with the mapped source, asynchronously.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> updateChemist(actionId, source, db));
  }
}
