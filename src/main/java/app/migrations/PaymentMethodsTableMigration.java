package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class PaymentMethodsTableMigration extends DatabaseMigration {
    public PaymentMethodsTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if paymentMethods exists, even with different columns. id has no uniqueness
        // rule separate from __id.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS paymentMethods (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "name TEXT," +
                        "bankAccountRequired INTEGER" +
                        ")"
        );
    }
}
