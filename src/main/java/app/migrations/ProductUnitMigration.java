package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class ProductUnitMigration extends DatabaseMigration {
    public ProductUnitMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing products rows get NULL unitOfMeasurement; throws if the column already exists.
        database.execSql("ALTER TABLE products ADD COLUMN unitOfMeasurement TEXT");
    }
}
