package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class QuavoLorTableMigration extends DatabaseMigration {
    public QuavoLorTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if rx_survey already exists. The backtick quoting does not change the
        // column names.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS `rx_survey` (" +
                        "`__id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`guid` TEXT, " +
                        "`calendar` INTEGER, " +
                        "`thumbnailImagePath` TEXT, " +
                        "`imagePath` TEXT, " +
                        "`imageSavedFromApp` INTEGER" +
                        ")"
        );
    }
}
