/*
 * Writes site_product_lines rows from SiteProductLine objects and has no read method. The two
 * replace methods wrap the base class's delete-then-insert sequence in a transaction. The inner
 * deleteAll, deleteBySiteId and insertAll calls each open nested transactions that join that outer
 * one, so a failed insert also undoes the delete. Deletes use two reusable compiled statements,
 * one clearing the table and one filtering by site id.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SiteProductLine;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SiteProductLineDaoImpl extends SiteProductLineDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<SiteProductLine> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteBySiteIdStatement;

    public SiteProductLineDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SiteProductLine>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Five placeholders in column order; a key conflict replaces the existing row.
                return "INSERT OR REPLACE INTO `site_product_lines` (`__id`,`id`,`siteId`,`productLineId`,`productLineName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final SiteProductLine value) {
                if (value.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getLocalId());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getSiteId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getSiteId());
                }
                if (value.getProductLineId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getProductLineId());
                }
                if (value.getProductLineName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductLineName());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM site_product_lines";
            }
        };
        this.deleteBySiteIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM site_product_lines WHERE siteId = ?";
            }
        };
    }

    /**
     * With siteId 4, rows for site 4 are deleted and then the given lines inserted; lines carrying
     * another siteId are inserted too, since insertAll does not filter. If the insert throws,
     * setTransactionSuccessful is skipped and the earlier delete is rolled back as well.
     */
    @Override
    public void replaceForSite(final Long siteId, final List<SiteProductLine> lines) {
        this.database.beginTransaction();
        try {
            super.replaceForSite(siteId, lines);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same pattern for the whole table: clear every row, then insert the list, committing only if
     * both steps succeed.
     */
    @Override
    public void replaceAll(final List<SiteProductLine> lines) {
        this.database.beginTransaction();
        try {
            super.replaceAll(lines);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the list in one transaction, which nests inside the outer one when a replace method
     * calls it.
     */
    @Override
    public void insertAll(final List<SiteProductLine> lines) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(lines);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Deletes the rows whose siteId equals siteId; a null binds NULL and matches no rows, so
     * replaceForSite with a null site only inserts.
     */
    @Override
    public void deleteBySiteId(final Long siteId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBySiteIdStatement.acquire();
        int _argIndex = 1;
        if (siteId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, siteId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Returned to the shared statement after the transaction ends, even when the delete
            // throws, so the next call can acquire it.
            this.deleteBySiteIdStatement.release(_stmt);
        }
    }
}
