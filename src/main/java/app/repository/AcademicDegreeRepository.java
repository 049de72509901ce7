package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.AcademicDegreeDTO;

import app.model.CategoryItem;

import app.mapper.AcademicDegreeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for academic degrees
 *
 */
public class AcademicDegreeRepository {

  private static AcademicDegreeRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private AcademicDegreeRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static AcademicDegreeRepository getInstance(AppDatabase database) {
    // The instance is created once, with the database from the first call; later arguments are
    // ignored.
    if (instance == null) {
      synchronized (AcademicDegreeRepository.class) {
        if (instance == null) {
          instance = new AcademicDegreeRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Replaces the academic degrees in the database with these
   *
   * @param items items
   * @param db database
   */
  private static void insertDegrees(
      List<AcademicDegreeDTO> items,
      AppDatabase db) {
    db.academicDegreeDao().deleteAll();
    db.academicDegreeDao().insertAll(AcademicDegreeMapper.toAcademicDegreeModels(items));
  }

  /**
   * Gets all records asynchronously
   *
   * @return items
   */
  public LiveData<List<CategoryItem>> getAll() {
    return database.academicDegreeDao().getAll();
  }

  /**
   * Saves academic degree(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void save(List<AcademicDegreeDTO> items) {
    // Runs asynchronously; getAll observers see the new rows only once this insert finishes on the
    // background scheduler.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> insertDegrees(items, database));
  }
}
