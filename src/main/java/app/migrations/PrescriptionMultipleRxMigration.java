/*
 * Room migration that adds a nullable TEXT column to prescriptions to hold a product list as JSON.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class PrescriptionMultipleRxMigration extends Migration {
    public PrescriptionMultipleRxMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE prescriptions ADD COLUMN multipleRxProductListJson TEXT");
    }
}
