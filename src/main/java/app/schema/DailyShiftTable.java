/*
 * Defines the deprecated SQLite daily_shift table, holding a name plus start and end times stored
 * as TEXT.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import database.BaseTable;
import database.Table;

@Deprecated
public class DailyShiftTable extends BaseTable implements Table {
    public String createTableSql() {
        return "CREATE TABLE daily_shift(" +
                "id INTEGER PRIMARY KEY" +
                ", name TEXT" +
                ", start_time TEXT" +
                ", end_time TEXT" +
                ")";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change rebuilds daily_shift with the same four columns.
        super.recreateTable(db, "daily_shift", createTableSql());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.createTable(db, createTableSql());
    }
}
