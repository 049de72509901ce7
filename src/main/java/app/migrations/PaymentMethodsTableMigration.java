/*
 * Room migration that creates the paymentMethods table.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class PaymentMethodsTableMigration extends Migration {
    public PaymentMethodsTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // __id is the local autoincrement key, and id is a separate column. bankAccountRequired is
        // a flag stored as INTEGER.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS paymentMethods (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "name TEXT," +
                        "bankAccountRequired INTEGER" +
                        ")"
        );
    }
}
