package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class NotificationTableMigration extends DatabaseMigration {
    public NotificationTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if notification already exists. receivedAt is stored as TEXT, not INTEGER,
        // so comparisons on it are textual.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS notification (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "title TEXT, " +
                        "body TEXT, " +
                        "receivedAt TEXT" +
                        ")"
        );
    }
}
