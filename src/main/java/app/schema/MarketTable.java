/*
 * Defines the SQLite market table; parent_market_id points a market at another market, and
 * market_level_id with market_level_name places each one in a level.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

public class MarketTable extends BaseTable implements Table {
    public String createTableSql() {
        return "CREATE TABLE market(" +
                "id INTEGER PRIMARY KEY" +
                ", name TEXT" +
                ", code TEXT" +
                ", rank INTEGER" +
                ", market_level_id INTEGER" +
                ", market_level_name TEXT" +
                ", parent_market_id INTEGER" +

                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every version change rebuilds market from this SQL.
        super.recreateTable(db, "market", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
