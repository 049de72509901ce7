/*
 * Room migration that adds two image columns to doctor_visits.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorVisitImagesMigration extends Migration {
    public DoctorVisitImagesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each ALTER adds one TEXT column. Existing visits read NULL in both.
        database.execSQL("ALTER TABLE doctor_visits ADD COLUMN giftImage TEXT");
        database.execSQL("ALTER TABLE doctor_visits ADD COLUMN sampleImage TEXT");
    }
}
