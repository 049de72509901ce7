/*
 * Rebuilds the visit-type field table from VisitTypeDTOs through visitTypeFieldDao, using one
 * shared instance, and reads it back as ProductRank LiveData. replaceAll maps the DTOs with
 * toVisitTypeFieldListAll and calls the DAO's replaceAll on an RxJava io thread, returning at
 * once.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.VisitTypeDTO;

import app.mapper.VisitTypeFieldMapper;
import app.model.ProductRank;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for visit type
 */

public class VisitTypeRepository {
  /**
   * Set on the first getInstance call and reused afterwards.
   */
  private static VisitTypeRepository instance;
  private final AppDatabase database;

    private VisitTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static VisitTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (VisitTypeRepository.class) {
                if (instance == null) {
                    instance = new VisitTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<VisitTypeDTO> dtoList, AppDatabase templateDatabase) {
        // Mapping runs inside the io task, after the caller has returned.
        templateDatabase.visitTypeFieldDao().replaceAll(VisitTypeFieldMapper.toVisitTypeFieldListAll(dtoList));
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<VisitTypeDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }

  public LiveData<List<ProductRank>> getById(Long id) {
    // The id goes to the DAO's getAll(id), so the result is a list rather than one record.
    return database.visitTypeFieldDao().getAll(id);
  }
}
