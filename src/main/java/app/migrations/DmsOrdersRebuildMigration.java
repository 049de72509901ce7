/*
 * Room migration that rebuilds dms_orders with a fixed column set. It renames the old table,
 * creates the new one, copies rows across and then drops the old copy.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DmsOrdersRebuildMigration extends Migration {
    public DmsOrdersRebuildMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The rename must come first so the new table can take the dms_orders name.
        database.execSQL("ALTER TABLE dms_orders RENAME TO dms_orders_temp");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `dms_orders` (" +
                        "`__id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`createdAt` INTEGER, " +
                        "`chemistId` INTEGER, " +
                        "`chemistName` TEXT, " +
                        "`chemistCode` TEXT, " +
                        "`savedOrderJson` TEXT, " +
                        "`total` REAL" +
                        ")"
        );
        // __id values are copied, so row ids survive the rebuild. savedOrderJson is set to an
        // empty string on every copied row. Old columns that are not named here are lost when the
        // temporary table is dropped.
        database.execSQL(
                "INSERT INTO dms_orders " +
                        "(__id, createdAt, chemistId, chemistName, chemistCode, savedOrderJson, total) " +
                        "SELECT __id, createdAt, chemistId, chemistName, chemistCode, '', total " +
                        "FROM dms_orders_temp"
        );
        // The drop runs only after the copy, so rows exist in one of the two tables at every step.
        database.execSQL("DROP TABLE IF EXISTS dms_orders_temp");
    }
}
