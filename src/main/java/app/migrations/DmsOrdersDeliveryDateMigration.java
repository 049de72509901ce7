/*
 * Room migration that adds a nullable INTEGER deliveryDate column to dms_orders; existing rows get
 * NULL.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DmsOrdersDeliveryDateMigration extends Migration {
    public DmsOrdersDeliveryDateMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE dms_orders ADD COLUMN deliveryDate INTEGER");
    }
}
