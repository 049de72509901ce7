package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * One table of the device's local SQLite database: its CREATE statement and how it is created
 * and upgraded.
 */
public interface Table {
    String createTableSql();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
