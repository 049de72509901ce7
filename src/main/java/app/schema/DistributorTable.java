/*
 * Defines the SQLite distributor table: identity and contact details, active and deleted flags,
 * location, type, credit settings, and balance, due and invoiced and payment amounts for the
 * current and previous month.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class DistributorTable extends BaseTable implements Table {
    public String createTableSql() {
        // SQLite has no boolean type, so active, deleted and check_credit are INTEGER columns;
        // each column after id starts with its own comma.
        return "CREATE TABLE distributor(" +
                "id INTEGER PRIMARY KEY" +
                ", name TEXT" +
                ", code TEXT" +
                ", image TEXT" +

                ", owner_name TEXT" +
                ", address TEXT" +
                ", phone TEXT" +
                ", mobile TEXT" +
                ", email TEXT" +

                ", active INTEGER" +
                ", deleted INTEGER" +

                ", latitude DOUBLE" +
                ", longitude DOUBLE" +
                ", organization_id INTEGER" +

                ", distributor_type_id INTEGER" +

                ", check_credit INTEGER" +
                ", balance DOUBLE" +

                ", credit_limit DOUBLE" +
                ", due DOUBLE" +

                ", current_month_invoiced_amount DOUBLE" +
                ", current_month_payment_amount DOUBLE" +

                ", previous_month_invoiced_amount DOUBLE" +
                ", previous_month_payment_amount DOUBLE" +
                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version numbers are not consulted; every upgrade rebuilds distributor from the SQL
        // above.
        super.recreateTable(db, "distributor", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
