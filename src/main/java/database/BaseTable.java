package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates and recreates a table from its CREATE statement.
 */
public class BaseTable {

    protected void createTable(SQLiteDatabase db, String createTableSql) {
        db.execSQL(createTableSql);
    }

    /**
     * Drops the table with its rows and creates it again empty.
     */
    protected void recreateTable(SQLiteDatabase db, String tableName, String createTableSql) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        createTable(db, createTableSql);
    }
}
