/*
 * Room migration, for the version pair passed to its constructor, that creates the alpha_orders
 * table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AlphaOrdersTableMigration extends Migration {
    public AlphaOrdersTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS leaves an existing alpha_orders table and its rows untouched. __id is
        // filled by SQLite, and savedOrderJson stores order data as text.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS alpha_orders (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT" +
                        ", createdAt INTEGER" +
                        ", chemistId INTEGER" +
                        ", chemistName TEXT" +
                        ", chemistCode TEXT" +
                        ", savedOrderJson TEXT" +
                        ", total REAL" +
                        ", deliveryDate INTEGER" +
                        ", specialCampaign TEXT" +
                        ")"
        );
    }
}
