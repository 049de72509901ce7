package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class UserRolesFlagsMigration extends DatabaseMigration {
    public UserRolesFlagsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // These columns are added one by one; a column that already exists makes its statement
        // throw. Existing user_roles rows read NULL.
        database.execSql("ALTER TABLE user_roles ADD COLUMN isSubordinate INTEGER");
        database.execSql("ALTER TABLE user_roles ADD COLUMN isSalesTeam INTEGER");
        database.execSql("ALTER TABLE user_roles ADD COLUMN isRxTeam INTEGER");
        database.execSql("ALTER TABLE user_roles ADD COLUMN isDcrTeam INTEGER");
    }
}
