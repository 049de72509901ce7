/*
 * Room migration that adds a nullable TEXT column to prescriptions for a thumbnail image path.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class PrescriptionThumbnailMigration extends Migration {
    public PrescriptionThumbnailMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE prescriptions ADD COLUMN thumbnailImagePath TEXT");
    }
}
