package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorAddressMigration extends DatabaseMigration {
    public DoctorAddressMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing doctors rows get NULL address; throws if the column already exists.
        database.execSql("ALTER TABLE doctors ADD COLUMN address TEXT");
    }
}
