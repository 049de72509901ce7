/*
 * Room migration that adds four team flag columns to user_roles.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class UserRolesFlagsMigration extends Migration {
    public UserRolesFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // One ALTER per column. All four flags are INTEGER and read NULL on existing roles until
        // they are written again.
        database.execSQL("ALTER TABLE user_roles ADD COLUMN isSubordinate INTEGER");
        database.execSQL("ALTER TABLE user_roles ADD COLUMN isSalesTeam INTEGER");
        database.execSQL("ALTER TABLE user_roles ADD COLUMN isRxTeam INTEGER");
        database.execSQL("ALTER TABLE user_roles ADD COLUMN isDcrTeam INTEGER");
    }
}
