package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DoctorMarketsMigration extends DatabaseMigration {
    public DoctorMarketsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Throws if any of these columns already exists; existing doctor_markets rows read NULL
        // for all three.
        database.execSql("ALTER TABLE doctor_markets ADD COLUMN marketLevelId INTEGER");
        database.execSql("ALTER TABLE doctor_markets ADD COLUMN marketLevelName TEXT");
        database.execSql("ALTER TABLE doctor_markets ADD COLUMN marketLevelRank INTEGER");
    }
}
