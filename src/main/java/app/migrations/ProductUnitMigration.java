/*
 * Room migration that adds a nullable TEXT unitOfMeasurement column to products.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class ProductUnitMigration extends Migration {
    public ProductUnitMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE products ADD COLUMN unitOfMeasurement TEXT");
    }
}
