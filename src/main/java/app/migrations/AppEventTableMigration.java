/*
 * Room migration that creates the app_event table for the version pair given to its constructor.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AppEventTableMigration extends Migration {
    public AppEventTableMigration(
            int startVersion,
            int endVersion
    ) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each status column is paired with a trigger column, all stored as INTEGER. If the table
        // already exists, IF NOT EXISTS keeps it as it is, even when its columns differ.
        database.execSQL("CREATE TABLE IF NOT EXISTS app_event (" +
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
