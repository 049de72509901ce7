package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class LocationTableMigration extends DatabaseMigration {
    public LocationTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if location already exists, even with different columns. AUTOINCREMENT
        // keeps deleted id values from being reused.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS location (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "locationTime INTEGER, " +
                        "latitude REAL, " +
                        "longitude REAL, " +
                        "address TEXT, " +
                        "accuracy REAL, " +
                        "partyType TEXT, " +
                        "partyId INTEGER, " +
                        "batteryStatus TEXT" +
                        ");"
        );
    }
}
