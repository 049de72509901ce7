package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class ReturnReasonFlagsMigration extends DatabaseMigration {
    public ReturnReasonFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing return_reason rows get NULL for both flags. ADD COLUMN throws if a column
        // already exists.
        database.execSql("ALTER TABLE return_reason ADD COLUMN isActive INTEGER");
        database.execSql("ALTER TABLE return_reason ADD COLUMN isGoodCondition INTEGER");
    }
}
