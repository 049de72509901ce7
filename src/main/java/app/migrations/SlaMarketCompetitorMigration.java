/*
 * Room migration that adds a JSON column to sla_market and creates the competitor table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SlaMarketCompetitorMigration extends Migration {
    public SlaMarketCompetitorMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The ALTER runs before the CREATE. Existing sla_market rows read NULL in
        // marketEntityJson.
        database.execSQL("ALTER TABLE sla_market ADD COLUMN marketEntityJson TEXT");

        // __id is the local autoincrement key, and id is a separate column. name and shortName are
        // TEXT.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS competitor (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "id INTEGER, " +
                        "name TEXT, " +
                        "shortName TEXT" +
                        ")"
        );
    }
}
