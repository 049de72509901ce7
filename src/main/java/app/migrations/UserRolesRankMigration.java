package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class UserRolesRankMigration extends DatabaseMigration {
    public UserRolesRankMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing user_roles rows get NULL rank; throws if rank already exists.
        database.execSql("ALTER TABLE user_roles ADD COLUMN rank INTEGER");
    }
}
