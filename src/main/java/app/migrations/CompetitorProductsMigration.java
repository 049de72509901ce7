/*
 * Room migration that adds three nullable columns to competitor_products.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CompetitorProductsMigration extends Migration {
    public CompetitorProductsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite adds one column per ALTER TABLE, so there are three statements. Existing rows
        // read NULL in each new column.
        database.execSQL("ALTER TABLE competitor_products ADD COLUMN competitorId INTEGER");
        database.execSQL("ALTER TABLE competitor_products ADD COLUMN competitorName TEXT");
        database.execSQL("ALTER TABLE competitor_products ADD COLUMN tradePrice REAL");
    }
}
