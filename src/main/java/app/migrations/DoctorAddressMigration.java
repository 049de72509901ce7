/*
 * Room migration that adds a nullable TEXT address column to doctors; existing rows read NULL.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorAddressMigration extends Migration {
    public DoctorAddressMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE doctors ADD COLUMN address TEXT");
    }
}
