package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorSpecialDayMigration extends DatabaseMigration {
    public DoctorSpecialDayMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing doctors rows get NULL for specialDayListJson; throws if the column exists.
        database.execSql("ALTER TABLE doctors ADD COLUMN specialDayListJson TEXT");
    }
}
