package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class RxSurveyTypesTableMigration extends Migration {
    public RxSurveyTypesTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Does nothing if rx_survey_types exists. __id is the local key, while id is a separate
        // column with no uniqueness rule.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS rx_survey_types (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "name TEXT" +
                        ")"
        );
    }
}
