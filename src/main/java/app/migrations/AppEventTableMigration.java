package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class AppEventTableMigration extends DatabaseMigration {
    public AppEventTableMigration(
            int startVersion,
            int endVersion
    ) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if app_event already exists, even with different columns. AUTOINCREMENT
        // prevents id values from being reused after rows are deleted.
        database.execSql("CREATE TABLE IF NOT EXISTS app_event (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "eventTime INTEGER, " +
                "internetStatus INTEGER, " +
                "internetStatusTrigger INTEGER, " +
                "gpsStatus INTEGER, " +
                "gpsStatusTrigger INTEGER, " +
                "batterySaverStatus INTEGER, " +
                "batterySaverStatusTrigger INTEGER, " +
                "appInBackground INTEGER, " +
                "appInBackgroundStatusTrigger INTEGER, " +
                "loginStatus INTEGER " +
                ");");
    }
}
