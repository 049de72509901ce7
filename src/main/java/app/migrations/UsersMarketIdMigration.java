/*
 * Room migration that adds a nullable TEXT marketIdList column to users.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class UsersMarketIdMigration extends Migration {
    public UsersMarketIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE users ADD COLUMN marketIdList TEXT");
    }
}
