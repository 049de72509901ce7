package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class CompetitorProductsMigration extends DatabaseMigration {
    public CompetitorProductsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing competitor_products rows get NULL in all three columns; a duplicate column
        // throws.
        database.execSql("ALTER TABLE competitor_products ADD COLUMN competitorId INTEGER");
        database.execSql("ALTER TABLE competitor_products ADD COLUMN competitorName TEXT");
        database.execSql("ALTER TABLE competitor_products ADD COLUMN tradePrice REAL");
    }
}
