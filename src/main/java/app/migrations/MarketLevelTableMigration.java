/*
 * Room migration that creates the market_level table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MarketLevelTableMigration extends Migration {
    public MarketLevelTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // __id is the local autoincrement key, and id is a separate column. rank is stored as
        // INTEGER next to the level name.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS market_level (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "id INTEGER, " +
                        "marketLevelName TEXT, " +
                        "rank INTEGER" +
                        ")"
        );
    }
}
