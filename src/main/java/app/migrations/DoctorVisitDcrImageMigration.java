package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorVisitDcrImageMigration extends DatabaseMigration {
    public DoctorVisitDcrImageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing doctor_visits rows get NULL for dcrImage; throws if the column exists.
        database.execSql("ALTER TABLE doctor_visits ADD COLUMN dcrImage TEXT");
    }
}
