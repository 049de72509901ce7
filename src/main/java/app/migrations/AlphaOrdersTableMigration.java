package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class AlphaOrdersTableMigration extends DatabaseMigration {
    public AlphaOrdersTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if alpha_orders already exists, even with different columns. AUTOINCREMENT
        // keeps deleted __id values from being handed out again.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS alpha_orders (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT" +
                        ", createdAt INTEGER" +
                        ", chemistId INTEGER" +
                        ", chemistName TEXT" +
                        ", chemistCode TEXT" +
                        ", savedOrderJson TEXT" +
                        ", total REAL" +
                        ", deliveryDate INTEGER" +
                        ", specialCampaign TEXT" +
                        ")"
        );
    }
}
