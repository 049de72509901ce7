package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class UsersMarketIdMigration extends DatabaseMigration {
    public UsersMarketIdMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing users rows get NULL marketIdList; throws if the column exists.
        database.execSql("ALTER TABLE users ADD COLUMN marketIdList TEXT");
    }
}
