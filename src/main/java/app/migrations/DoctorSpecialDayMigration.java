/*
 * Room migration that adds a nullable TEXT column to doctors to hold a special day list as JSON.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorSpecialDayMigration extends Migration {
    public DoctorSpecialDayMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE doctors ADD COLUMN specialDayListJson TEXT");
    }
}
