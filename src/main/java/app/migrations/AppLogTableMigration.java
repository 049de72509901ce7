package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class AppLogTableMigration extends DatabaseMigration {
    public AppLogTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if appLog already exists. AUTOINCREMENT keeps id values unique even after
        // old log rows are deleted.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS appLog(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "timeOfLog INTEGER, " +
                        "logInfo TEXT, " +
                        "logTag TEXT);"
        );
    }
}
