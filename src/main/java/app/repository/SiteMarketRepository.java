/*
 * Writes site market items, built by SiteMarketMapper from site transfer objects, through the site
 * market DAO on an RxJava io thread. saveAll replaces the whole set from a list, and updateAsync
 * replaces the items for one site id. No read methods are present, and both writes return before
 * they run.
 */
package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SiteDTO;

import app.mapper.SiteMarketMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Site data manipulation repository backed by the local database
 */
public class SiteMarketRepository {
    /**
     * Set on the first getInstance call. The database argument of any later call is ignored.
     */
    private static SiteMarketRepository instance;

    private final AppDatabase database;

    private SiteMarketRepository(final AppDatabase database) {
        this.database = database;
    }

    public static SiteMarketRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (SiteMarketRepository.class) {
                if (instance == null) {
                    instance = new SiteMarketRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<SiteDTO> data) {
        // The emitted database is only a trigger. The mapping and the write both happen in the io
        // task.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<SiteDTO> data, AppDatabase database) {
        // toAllSiteMarketItems maps every site at once, and the result goes to one replaceAll
        // call.
        database.siteMarketDao().replaceAll(SiteMarketMapper.toAllSiteMarketItems(data));
    }

    @SuppressLint("CheckResult")
    public void updateAsync(Long siteId, SiteDTO site) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateSite(siteId, site, database));
    }

    private static void updateSite(Long siteId, SiteDTO site, AppDatabase database) {
        // siteId keys replaceBySiteId, while the items come from toSiteMarketItems for this single
        // site.
        database.siteMarketDao().replaceBySiteId(siteId, SiteMarketMapper.toSiteMarketItems(site));
    }
}
