/*
 * Keeps one shared repository for transports. saveAll maps DTOs and hands them to the DAO's
 * replaceAll on the RxJava io scheduler, returning before the write finishes, while getAll exposes
 * the stored rows as LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TransportDTO;

import app.model.CategoryMeta;

import app.mapper.TransportMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class TransportRepository {

  private static TransportRepository instance;
  private final AppDatabase database;

  private TransportRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * The double-checked lock builds the instance once, and the database given on that first call is
   * the one every later caller uses.
   */
  public static TransportRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (TransportRepository.class) {
        if (instance == null) {
          instance = new TransportRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Maps the full DTO list first, then passes all of it to replaceAll in one DAO call.
   */
  private static void insertTransports(List<TransportDTO> items, AppDatabase db) {
    db.transportDao().replaceAll(TransportMapper.toTransportModels(items));
  }

  @SuppressLint("CheckResult")
  public void saveAll(List<TransportDTO> items) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertTransports(items, db));
  }

  public LiveData<List<CategoryMeta>> getAll() {
    return database.transportDao().observeAll();
  }
}
