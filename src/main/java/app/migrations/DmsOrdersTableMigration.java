package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class DmsOrdersTableMigration extends DatabaseMigration {
    public DmsOrdersTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if dms_orders exists. DmsOrdersRebuildMigration rebuilds this table without
        // guid, saleType, productDetailsJson and orderPreviewJson.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS dms_orders (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "guid TEXT," +
                        "createdAt INTEGER," +
                        "chemistId INTEGER," +
                        "chemistName TEXT," +
                        "chemistCode TEXT," +
                        "saleType TEXT," +
                        "productDetailsJson TEXT," +
                        "orderPreviewJson TEXT," +
                        "total REAL" +
                        ")"
        );
    }
}
