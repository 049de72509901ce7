/*
 * Builds two replace operations from a delete followed by insertAll: one first clears the rows for
 * a single site id, the other first clears every row.
 */
package app.dao;

import app.model.SiteMarket;

import java.util.List;

public abstract class SiteMarketDao {
    public void replaceBySiteId(Long siteId, List<SiteMarket> list) {
        deleteBySiteId(siteId);
        insertAll(list);
    }

    public void replaceAll(List<SiteMarket> list) {
        deleteAll();
        insertAll(list);
    }
    public abstract void insertAll(List<SiteMarket> list);

    public abstract void deleteBySiteId(Long siteId);

    public abstract void deleteAll();
}
