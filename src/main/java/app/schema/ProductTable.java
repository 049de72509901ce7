/*
 * Defines the SQLite product table: identity, type, group, line and brand, pack size, prices and
 * VAT, discount limits, order availability flags, tags and image list.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class ProductTable extends BaseTable implements Table {
    public String createTableSql() {
        // Discount limits come in two sets, min, max and default plus the same three with a
        // _distributor suffix; flags such as discount_applicable, only_promotional and the two
        // is_available_for_* columns are INTEGER, as SQLite has no boolean type.
        return "CREATE TABLE product(" +
                "id INTEGER PRIMARY KEY" +
                ", name TEXT" +
                ", code TEXT" +
                ", product_type INTEGER" +
                ", product_type_name TEXT" +
                ", pack_size TEXT" +
                ", trade_price DOUBLE" +
                ", vat DOUBLE" +
                ", retailer_price DOUBLE" +
                ", rp_vat DOUBLE" +
                ", product_group INTEGER" +
                ", product_group_name TEXT" +

                ", max_retail_price DOUBLE" +
                ", discount_applicable INTEGER" +
                ", only_promotional INTEGER" +
                ", product_tag_list TEXT" +

                ", product_line INTEGER" +
                ", product_brand INTEGER" +
                ", description INTEGER" +

                ", min_discount DOUBLE" +
                ", max_discount DOUBLE" +
                ", default_discount DOUBLE" +

                ", min_discount_distributor DOUBLE" +
                ", max_discount_distributor DOUBLE" +
                ", default_discount_distributor DOUBLE" +

                ", is_available_for_primary_order INTEGER" +
                ", is_available_for_secondary_order INTEGER" +

                ", image_list TEXT" +

                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade rebuilds product from this SQL, whatever the old and new versions are.
        super.recreateTable(db, "product", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
