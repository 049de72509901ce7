/*
 * Room migration that adds a nullable INTEGER rank column to user_roles.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class UserRolesRankMigration extends Migration {
    public UserRolesRankMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE user_roles ADD COLUMN rank INTEGER");
    }
}
