/*
 * Keeps the site table and its market links in step. Each bulk replace or single save writes Site
 * rows through siteDao on an RxJava io thread and passes the same input to SiteMarketRepository; a
 * single save goes to SiteRepository as well. The other repositories are called right after the
 * local write is queued, without waiting for it. Reads come straight from siteDao as LiveData,
 * either by id or by filter.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SiteDTO;

import app.mapper.SiteMapper;
import app.model.Site;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for site
 */

public class SiteRepository2 {
    /**
     * Created once by getInstance; later calls reuse it whatever database they pass.
     */
    private static SiteRepository2 instance;

    private final AppDatabase database;

    private SiteRepository2(AppDatabase database) {
        this.database = database;
    }

    public static SiteRepository2 getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SiteRepository2.class) {
                if (instance == null) {
                    instance = new SiteRepository2(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<SiteDTO> siteListDtos, AppDatabase templateDatabase) {
        templateDatabase.siteDao().replaceAll(SiteMapper.sitesFromDtos(siteListDtos));
    }

    /**
     * Replace all sites
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<SiteDTO> dtoList) {
        // Writes the mapped sites here, then passes the same DTO list to SiteMarketRepository for the
        // sites' markets.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertAll(dtoList, appDatabase));

        SiteMarketRepository.getInstance(database)
                .saveAll(dtoList);
    }
    public LiveData<Site> getById(Long id) {
        return database.siteDao().observeById(id);
    }

    public LiveData<List<Site>> search(Boolean isActive, Long marketId,Long caste,Long category){
        // A null category becomes an empty string, and category 3 is passed as "3"; isActive,
        // marketId and caste go through unchanged, nulls included.
        return database.siteDao().observeFiltered(isActive, marketId, caste, category == null ? "": category.toString());
    }

    private static void upsert(SiteDTO dto, AppDatabase templateDatabase){
        Site model=SiteMapper.siteFromDto(dto);
        // The DTO's id is the key given to replaceById, along with the mapped Site.
        templateDatabase.siteDao().replaceById(dto.getId(), model);
    }

    /**
     * Save
     *
     * @param dto dto
     */
    @SuppressLint("CheckResult")
    public void save(SiteDTO dto) {
        // A null DTO returns before anything is queued or passed on.
        if (dto == null) {
            return;
        }
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> upsert(dto, appDatabase));
        // Both related repositories receive the site id plus the whole DTO.
        SiteMarketRepository.getInstance(database).updateAsync(dto.getId(),dto);
        SiteRepository.getInstance(database).update(dto.getId(),dto);
    }
}
