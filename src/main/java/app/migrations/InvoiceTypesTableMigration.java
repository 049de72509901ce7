/*
 * Room migration that creates the invoice_types table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class InvoiceTypesTableMigration extends Migration {
    public InvoiceTypesTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // __id is the local autoincrement key and is kept apart from the id column. The active
        // flag and the cash and credit flags are stored as INTEGER.
        database.execSQL(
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
