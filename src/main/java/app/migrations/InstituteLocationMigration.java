package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class InstituteLocationMigration extends DatabaseMigration {
    public InstituteLocationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // The three columns are added in order; existing institutes rows read NULL for each, and a
        // duplicate column throws.
        database.execSql("ALTER TABLE institutes ADD COLUMN latitude REAL");
        database.execSql("ALTER TABLE institutes ADD COLUMN longitude REAL");
        database.execSql("ALTER TABLE institutes ADD COLUMN image TEXT");
    }
}
