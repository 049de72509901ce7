/*
 * Stores SiteMarket rows in the site_markets table, binding local id, id, siteId, marketId, market
 * code and market name in that order. Inserts use an INSERT OR REPLACE adapter, and deletes use
 * two shared statements, one for every row and one filtered by siteId. Each primitive operation
 * opens its own transaction and refuses the main thread. The two replace methods wrap the
 * inherited delete-then-insert sequence in an outer transaction, so it commits as a unit.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SiteMarket;

import java.util.List;

public final class SiteMarketDaoImpl extends SiteMarketDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SiteMarket> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Compiled once with one argument slot for the site id and reused across calls.
     */
    private final SharedSQLiteStatement deleteBySiteStatement;

    public SiteMarketDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SiteMarket>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `site_markets` (`__id`,`id`,`siteId`,`marketId`,`marketCode`,`marketName`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SiteMarket value) {
                // Absent fields bind SQL NULL, because bindLong cannot unbox a null Long.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }
                if (value.getSiteId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getSiteId());
                }
                if (value.getMarketId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getMarketId());
                }
                if (value.getMarketCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMarketCode());
                }
                if (value.getMarketName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMarketName());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM site_markets";
                return query;
            }
        };
        this.deleteBySiteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM site_markets WHERE siteId = ?";
                return query;
            }
        };
    }

    @Override
    public void deleteBySiteId(Long siteId) {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteBySiteStatement.acquire();
        // A null siteId binds NULL, and siteId = NULL matches no row in SQL, so nothing is
        // deleted; rows with a NULL siteId are cleared only by deleteAll.
        if (siteId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, siteId);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in finally, so the shared statement is returned even
            // if the delete throws.
            deleteBySiteStatement.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void replaceBySiteId(Long siteId, List<SiteMarket> list) {
        // If the insert fails, the delete for this site is rolled back as well. The list is
        // inserted as given and its rows keep their own siteId, so an element carrying siteId 6
        // passed with siteId 5 lands under site 6.
        database.beginTransaction();
        try {
            super.replaceBySiteId(siteId, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<SiteMarket> list) {
        // Clears every site's rows and inserts the list in one transaction; on failure the old
        // rows remain.
        database.beginTransaction();
        try {
            super.replaceAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<SiteMarket> list) {
        // Room throws here on the main thread unless main-thread queries are allowed.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
