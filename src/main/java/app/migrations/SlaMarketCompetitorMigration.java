package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class SlaMarketCompetitorMigration extends DatabaseMigration {
    public SlaMarketCompetitorMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Runs first; if this ADD COLUMN throws, the competitor table statement below is never
        // reached.
        database.execSql("ALTER TABLE sla_market ADD COLUMN marketEntityJson TEXT");

        database.execSql(
                "CREATE TABLE IF NOT EXISTS competitor (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "id INTEGER, " +
                        "name TEXT, " +
                        "shortName TEXT" +
                        ")"
        );
    }
}
