/*
 * Defines the SQLite location table, one point per row, with a TEXT time plus latitude and
 * longitude.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class LocationTable extends BaseTable implements Table {
    public String createTableSql() {
        return "CREATE TABLE location(" +
                "id INTEGER PRIMARY KEY" +

                ", time TEXT" +
                ", latitude DOUBLE" +
                ", longitude DOUBLE" +

                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade rebuilds location from the same three-column definition.
        super.recreateTable(db, "location", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
