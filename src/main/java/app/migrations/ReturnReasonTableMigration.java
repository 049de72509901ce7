package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class ReturnReasonTableMigration extends DatabaseMigration {
    public ReturnReasonTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if return_reason exists. Nothing here makes id unique, so duplicates can be
        // stored.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS return_reason (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "reason TEXT" +
                        ")"
        );
    }
}
