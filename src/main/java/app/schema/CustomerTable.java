/*
 * Defines the SQLite customer table: identity and image, owner and phone details, location,
 * balance, due and credit limit, market membership, and this month's invoiced and payment amounts.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class CustomerTable extends BaseTable implements Table {
    public String createTableSql() {
        // The three market_*_list columns each keep a whole list in one TEXT value, so whatever
        // writes them must use the format its readers expect.
        return "CREATE TABLE customer(" +
                "id INTEGER PRIMARY KEY" +
                ", name TEXT" +
                ", code TEXT" +
                ", image TEXT" +

                ", mobile TEXT" +

                ", owner_name TEXT" +
                ", owner_phone TEXT" +

                ", customer_phone TEXT" +

                ", latitude DOUBLE" +
                ", longitude DOUBLE" +

                ", balance DOUBLE" +
                ", address TEXT" +

                ", due DOUBLE" +
                ", credit_limit DOUBLE" +

                ", customer_type INTEGER" +

                ", organization_id INTEGER" +

                ", market_id_list TEXT" +
                ", market_name_list TEXT" +

                ", market_level_name_list TEXT" +

                ", current_month_invoiced_amount DOUBLE" +
                ", current_month_payment_amount DOUBLE" +
                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change rebuilds customer from this SQL, passing the table name that
        // matches the CREATE statement.
        super.recreateTable(db, "customer", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
