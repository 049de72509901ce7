package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorProfileMigration extends DatabaseMigration {
    public DoctorProfileMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Each ADD COLUMN throws if the column already exists; existing doctors rows get NULL in
        // the new columns.
        database.execSql("ALTER TABLE doctors ADD COLUMN maritalStatus TEXT");
        database.execSql("ALTER TABLE doctors ADD COLUMN religion TEXT");
        database.execSql("ALTER TABLE doctors ADD COLUMN hobby TEXT");
        database.execSql("ALTER TABLE doctors ADD COLUMN yearlyBusinessCapacity REAL");
    }
}
