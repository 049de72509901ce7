package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class InvoiceTypesTableMigration extends DatabaseMigration {
    public InvoiceTypesTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if invoice_types already exists. The flag columns are plain INTEGER with no
        // default, so rows inserted without them hold NULL.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS invoice_types (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "isActive INTEGER," +
                        "name TEXT," +
                        "isCashPaymentAllowed INTEGER," +
                        "isCreditPaymentAllowed INTEGER" +
                        ")"
        );
    }
}
