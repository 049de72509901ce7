package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class QuavoLorTypesTableMigration extends DatabaseMigration {
    public QuavoLorTypesTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Does nothing if rx_survey_types exists. __id is the local key, while id is a separate
        // column with no uniqueness rule.
        database.execSql(
                "CREATE TABLE IF NOT EXISTS rx_survey_types (" +
                        "__id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "name TEXT" +
                        ")"
        );
    }
}
