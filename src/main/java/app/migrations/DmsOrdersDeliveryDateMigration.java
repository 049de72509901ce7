package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DmsOrdersDeliveryDateMigration extends DatabaseMigration {
    public DmsOrdersDeliveryDateMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing dms_orders rows get NULL deliveryDate; throws if the column exists.
        database.execSql("ALTER TABLE dms_orders ADD COLUMN deliveryDate INTEGER");
    }
}
