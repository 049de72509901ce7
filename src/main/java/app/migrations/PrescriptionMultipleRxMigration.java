package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class PrescriptionMultipleRxMigration extends DatabaseMigration {
    public PrescriptionMultipleRxMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing prescriptions rows get NULL multipleRxProductListJson; repeating this on one
        // database throws.
        database.execSql("ALTER TABLE prescriptions ADD COLUMN multipleRxProductListJson TEXT");
    }
}
