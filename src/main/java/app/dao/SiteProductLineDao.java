/*
 * Declares site product line writes and builds two replace operations from them, each deleting
 * first and then inserting.
 */
package app.dao;

import app.model.SiteProductLine;

import java.util.List;

public abstract class SiteProductLineDao {
    /**
     * Only the given site's rows are deleted before insertAll runs.
     */
    public void replaceForSite(Long siteId, List<SiteProductLine> lines) {
        deleteBySiteId(siteId);
        insertAll(lines);
    }

    public abstract void deleteBySiteId(Long siteId);

    public void replaceAll(List<SiteProductLine> lines) {
        deleteAll();
        insertAll(lines);
    }

    public abstract void deleteAll();

    public abstract void insertAll(List<SiteProductLine> lines);
}
