/*
 * Defines the SQLite customer_distributor table, which pairs a customer_id with a distributor_id
 * and holds the distributor's name, contact, location, credit and balance columns.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class CustomerDistributorTable extends BaseTable implements Table {
    /**
     * Each column after id starts with its own comma, so a new column must also begin with one;
     * DOUBLE gets REAL affinity in SQLite.
     */
    public String createTableSql() {
        return "CREATE TABLE customer_distributor(" +
                "id INTEGER PRIMARY KEY" +
                ", customer_id INTEGER" +
                ", distributor_id INTEGER" +

                ", name TEXT" +
                ", code TEXT" +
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
                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is rebuilt from the current SQL whatever the two version numbers are; the name
        // given must match the one in the CREATE statement.
        super.recreateTable(db, "customer_distributor", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
