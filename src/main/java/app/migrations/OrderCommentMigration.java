/*
 * Room migration that adds a nullable TEXT comment column to orders; existing orders read NULL.
 */
package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class OrderCommentMigration extends Migration {
    public OrderCommentMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE orders ADD COLUMN comment TEXT");
    }
}
