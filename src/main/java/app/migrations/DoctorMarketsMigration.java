/*
 * Room migration that adds three market level columns to doctor_markets.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DoctorMarketsMigration extends Migration {
    public DoctorMarketsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each ALTER adds one nullable column. Existing rows read NULL in the id, the name and the
        // rank until they are written again.
        database.execSQL("ALTER TABLE doctor_markets ADD COLUMN marketLevelId INTEGER");
        database.execSQL("ALTER TABLE doctor_markets ADD COLUMN marketLevelName TEXT");
        database.execSQL("ALTER TABLE doctor_markets ADD COLUMN marketLevelRank INTEGER");
    }
}
