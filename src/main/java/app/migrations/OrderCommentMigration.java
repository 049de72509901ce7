package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class OrderCommentMigration extends DatabaseMigration {
    public OrderCommentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Throws if orders already has comment; existing rows get NULL.
        database.execSql("ALTER TABLE orders ADD COLUMN comment TEXT");
    }
}
