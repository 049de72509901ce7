package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class MarketLevelTableMigration extends DatabaseMigration {
    public MarketLevelTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if market_level exists. id and rank have no uniqueness rule, so repeated
        // values are stored as given.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS market_level (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "id INTEGER, " +
                        "marketLevelName TEXT, " +
                        "rank INTEGER" +
                        ")"
        );
    }
}
