/*
 * Room migration that creates the appLog table, keyed by an autoincrement id.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AppLogTableMigration extends Migration {
    public AppLogTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // timeOfLog is stored as INTEGER, while the tag and the message are TEXT. An existing
        // table is left as it is.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS appLog(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "timeOfLog INTEGER, " +
                        "logInfo TEXT, " +
                        "logTag TEXT);"
        );
    }
}
