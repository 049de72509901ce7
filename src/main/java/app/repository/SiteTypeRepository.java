/*
 * Rebuilds the site-type table from SiteTypeDTOs through siteTypeDao and serves it back as
 * TagRecord LiveData, using one shared instance. replaceAll maps the DTOs and calls the DAO's
 * replaceAll on an RxJava io thread, returning before the write completes.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SiteTypeDTO;

import app.mapper.SiteTypeMapper;
import app.model.TagRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for site type
 */

public class SiteTypeRepository {
  /**
   * Set on first getInstance call; the database given then is used for every later call.
   */
  private static SiteTypeRepository instance;
  private final AppDatabase database;

    private SiteTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static SiteTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SiteTypeRepository.class) {
                if (instance == null) {
                    instance = new SiteTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<SiteTypeDTO> dtoList, AppDatabase templateDatabase) {
        // Mapping runs inside the io task, not on the caller's thread.
        templateDatabase.siteTypeDao().replaceAll(SiteTypeMapper.toSiteTypeModels(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<SiteTypeDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

  public LiveData<List<TagRecord>> getAll() {
    // The LiveData emits again once a queued replaceAll has written its rows.
    return database.siteTypeDao().getAll();
  }
}
