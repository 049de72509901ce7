package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class RxSurveyTableMigration extends Migration {
    public RxSurveyTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Does nothing if rx_survey already exists. The backtick quoting does not change the
        // column names.
        database.execSQL(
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
