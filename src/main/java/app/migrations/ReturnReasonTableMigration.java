/*
 * Room migration that creates the return_reason table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class ReturnReasonTableMigration extends Migration {
    public ReturnReasonTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // __id is the local autoincrement key, and id is a separate column next to the reason
        // text. An existing table is kept as it is.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS return_reason (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "reason TEXT" +
                        ")"
        );
    }
}
