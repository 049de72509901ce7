/*
 * Room migration that creates the location table for recorded positions.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class LocationTableMigration extends Migration {
    public LocationTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each row holds a time as INTEGER and coordinates and accuracy as REAL. partyType and
        // partyId link the row to a party. batteryStatus is TEXT, and an existing table is kept as
        // it is.
        database.execSQL(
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
