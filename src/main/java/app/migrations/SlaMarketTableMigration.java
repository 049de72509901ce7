/*
 * Room migration that creates the sla_market table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SlaMarketTableMigration extends Migration {
    public SlaMarketTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // marketId is the primary key without AUTOINCREMENT. A second row with the same marketId
        // conflicts with the first.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS sla_market (" +
                        "marketId INTEGER PRIMARY KEY, " +
                        "createdAt INTEGER" +
                        ")"
        );
    }
}
