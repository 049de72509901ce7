/*
 * Keeps one shared repository that writes sites into the app database. DTOs are mapped to site
 * rows and then inserted in bulk or replaced by id. Each write runs on the RxJava io scheduler, so
 * the public methods return before the rows are stored.
 */
package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SiteDTO;

import app.mapper.SiteMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SiteRepository {

  private static SiteRepository instance;
  private final AppDatabase database;

  private SiteRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Only the database passed on the first call is kept; later calls return that same instance and
   * ignore their argument.
   */
  public static SiteRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (SiteRepository.class) {
        if (instance == null) {
          instance = new SiteRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insertSites(List<SiteDTO> items, AppDatabase db) {
    db.siteDao().insertAll(SiteMapper.sitesFromDtos(items));
  }

  private static void updateSite(Long actionId, SiteDTO item, AppDatabase db) {
    db.siteDao().replaceById(actionId, SiteMapper.siteFromDto(item));
  }

  @SuppressLint("CheckResult")
  public void saveAll(List<SiteDTO> items) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertSites(items, db));
  }

  /**
   * The caller's id, not one read from the DTO, selects the row handed to replaceById along with
   * the single mapped site.
   */
  @SuppressLint("CheckResult")
  public void update(Long actionId, SiteDTO source) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> updateSite(actionId, source, db));
  }
}
