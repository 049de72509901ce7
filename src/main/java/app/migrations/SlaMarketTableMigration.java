package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class SlaMarketTableMigration extends DatabaseMigration {
    public SlaMarketTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // marketId is the primary key without AUTOINCREMENT, so inserting a marketId already
        // present fails.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS sla_market (" +
                        "marketId INTEGER PRIMARY KEY, " +
                        "createdAt INTEGER" +
                        ")"
        );
    }
}
