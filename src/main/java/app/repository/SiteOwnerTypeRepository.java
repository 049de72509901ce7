/*
 * Stores site owner types in the local database and reads them back. Saves map the DTOs to
 * ItemEntity rows with SiteOwnerTypeMapper and hand them to the DAO's replaceAll on the RxJava io
 * scheduler. getSiteOwnerTypes returns the DAO's LiveData of the stored rows.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SiteOwnerTypeDTO;

import app.model.ItemEntity;

import app.mapper.SiteOwnerTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SiteOwnerTypeRepository {
    private final AppDatabase database;
    private static SiteOwnerTypeRepository instance;

    private SiteOwnerTypeRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Double-checked creation; only the first call's database is used.
     */
    public static SiteOwnerTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SiteOwnerTypeRepository.class) {
                if (instance == null) {
                    instance = new SiteOwnerTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveSiteOwnerTypes(List<SiteOwnerTypeDTO> siteOwnerTypeDTOList) {
        // The insert is chained through Observable and Schedulers, and the result is discarded, so the caller is
        // not told when it finishes or fails.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> SiteOwnerTypeRepository.insertSiteOwnerTypes(siteOwnerTypeDTOList, database));
    }

    private static void insertSiteOwnerTypes(List<SiteOwnerTypeDTO> siteOwnerTypeDTOList, AppDatabase database) {
        List<ItemEntity> models = SiteOwnerTypeMapper.toSiteOwnerTypes(siteOwnerTypeDTOList);
        // The whole mapped list goes through replaceAll in one call.
        database.siteOwnerTypeDao().replaceAll(models);
    }

    public LiveData<List<ItemEntity>> getSiteOwnerTypes() {
        // The LiveData comes straight from the DAO, with no mapping back to DTOs.
        return database.siteOwnerTypeDao().getAll();
    }
}
