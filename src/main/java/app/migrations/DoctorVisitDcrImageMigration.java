/*
 * Room migration that adds a nullable TEXT dcrImage column to doctor_visits; existing visits read
 * NULL.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorVisitDcrImageMigration extends Migration {
    public DoctorVisitDcrImageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE doctor_visits ADD COLUMN dcrImage TEXT");
    }
}
