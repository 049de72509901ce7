/*
 * Room migration that adds location and image columns to institutes.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class InstituteLocationMigration extends Migration {
    public InstituteLocationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // latitude and longitude are REAL and image is TEXT. Existing rows read NULL in all three.
        database.execSQL("ALTER TABLE institutes ADD COLUMN latitude REAL");
        database.execSQL("ALTER TABLE institutes ADD COLUMN longitude REAL");
        database.execSQL("ALTER TABLE institutes ADD COLUMN image TEXT");
    }
}
