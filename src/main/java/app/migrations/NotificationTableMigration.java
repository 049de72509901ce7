/*
 * Room migration that creates the notification table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class NotificationTableMigration extends Migration {
    public NotificationTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // receivedAt is stored as TEXT, unlike the INTEGER time columns in the other tables here.
        // id is assigned by SQLite.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS notification (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "title TEXT, " +
                        "body TEXT, " +
                        "receivedAt TEXT" +
                        ")"
        );
    }
}
