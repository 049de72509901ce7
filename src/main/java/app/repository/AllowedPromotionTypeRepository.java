/*
 * Keeps one shared object that reads and rewrites promotion-type rows through typeCountDao of the
 * AppDatabase it was first given. isAllowed turns a live row count for a category key into a live
 * yes/no flag. replaceAll maps DTOs to models and hands them to the DAO on an RxJava io thread,
 * and the caller returns before the write finishes.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.AllowedPromotionTypeDTO;

import app.enums.ItemCategory;
import app.mapper.AllowedPromotionTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for promotion types
 *
 */

public class AllowedPromotionTypeRepository {
  /**
   * Set once by getInstance; later calls get this same object whatever database they pass.
   */
  private static AllowedPromotionTypeRepository instance;
  private final AppDatabase database;

    private AllowedPromotionTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static AllowedPromotionTypeRepository getInstance(final AppDatabase database) {
        // Double-checked creation: the outer test skips the lock once the object exists, and the
        // inner test stops two threads that both saw null from building two objects.
        if (instance == null) {
            synchronized (AllowedPromotionTypeRepository.class) {
                if (instance == null) {
                    instance = new AllowedPromotionTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private static Boolean isPositive(Integer val) {
        // A count of 3 gives true, and a count of 0 gives false.
        return val > 0;
    }

    private static void insertAll(List<AllowedPromotionTypeDTO> dtoList, AppDatabase templateDatabase) {
        templateDatabase.typeCountDao().replaceAll(AllowedPromotionTypeMapper.toAllowedPromotionTypeModels(dtoList));
    }

    /**
     * The category's getName value is the key counted; the returned flag changes whenever the
     * DAO's count LiveData emits a new value.
     */
    public LiveData<Boolean> isAllowed(ItemCategory name) {
        LiveData<Integer> counter = database.typeCountDao().countByKey(name.getName());
        return Transformations.map(counter, AllowedPromotionTypeRepository::isPositive);
    }

    /**
     * Replace all
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<AllowedPromotionTypeDTO> dtoList) {
        // The DTO list is captured by the lambda and mapped only when the io task runs.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(templateDatabase -> insertAll(dtoList, templateDatabase));
    }
}
