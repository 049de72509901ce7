/*
 * Room migration that adds four profile columns to doctors.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorProfileMigration extends Migration {
    public DoctorProfileMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Three columns are TEXT and yearlyBusinessCapacity is REAL. Every new column is NULL on
        // existing rows.
        database.execSQL("ALTER TABLE doctors ADD COLUMN maritalStatus TEXT");
        database.execSQL("ALTER TABLE doctors ADD COLUMN religion TEXT");
        database.execSQL("ALTER TABLE doctors ADD COLUMN hobby TEXT");
        database.execSQL("ALTER TABLE doctors ADD COLUMN yearlyBusinessCapacity REAL");
    }
}
