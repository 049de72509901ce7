/*
 * Room migration that adds two flag columns to return_reason.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class ReturnReasonFlagsMigration extends Migration {
    public ReturnReasonFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Both flags are INTEGER columns. Existing reasons read NULL in them until they are
        // written again.
        database.execSQL("ALTER TABLE return_reason ADD COLUMN isActive INTEGER");
        database.execSQL("ALTER TABLE return_reason ADD COLUMN isGoodCondition INTEGER");
    }
}
