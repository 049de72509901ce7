/*
 * Room migration that creates the dms_orders table for the version pair passed to its constructor.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DmsOrdersTableMigration extends Migration {
    public DmsOrdersTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The product details and the order preview are each stored as a TEXT column. __id is the
        // local autoincrement key, and guid is a separate TEXT column.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS dms_orders (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "guid TEXT," +
                        "createdAt INTEGER," +
                        "chemistId INTEGER," +
                        "chemistName TEXT," +
                        "chemistCode TEXT," +
                        "saleType TEXT," +
                        "productDetailsJson TEXT," +
                        "orderPreviewJson TEXT," +
                        "total REAL" +
                        ")"
        );
    }
}
