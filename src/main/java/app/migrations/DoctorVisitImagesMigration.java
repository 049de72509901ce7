package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorVisitImagesMigration extends DatabaseMigration {
    public DoctorVisitImagesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Both image columns are added in order; existing doctor_visits rows read NULL, and a
        // duplicate column throws.
        database.execSql("ALTER TABLE doctor_visits ADD COLUMN giftImage TEXT");
        database.execSql("ALTER TABLE doctor_visits ADD COLUMN sampleImage TEXT");
    }
}
