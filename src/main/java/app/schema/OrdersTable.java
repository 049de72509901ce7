/*
 * Defines the SQLite orders table: distributor and customer ids, a primary flag, the line items,
 * discounts, adjustment, total, who created it and when, location, payment type and comment.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class OrdersTable extends BaseTable implements Table {
    public String createTableSql() {
        // The line items have no table of their own: product ids, quantities, discounts and
        // campaigns each sit in one TEXT column, so they must be written and read together.
        return "CREATE TABLE orders(" +
                "id INTEGER PRIMARY KEY" +
                ", distributor_id INTEGER" +
                ", customer_id INTEGER" +
                ", is_primary INTEGER" +

                ", product_id_list TEXT" +
                ", product_quantity_list TEXT" +

                ", product_discount_list TEXT" +

                ", campaign_list TEXT" +
                ", additional_discount DOUBLE" +

                ", adjustment DOUBLE" +

                ", total_amount DOUBLE" +

                ", created_by TEXT" +
                ", created_at TEXT" +

                ", latitude DOUBLE" +
                ", longitude DOUBLE" +

                ", payment_type TEXT" +
                ", comment TEXT" +

                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change rebuilds orders from this SQL.
        super.recreateTable(db, "orders", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
