package app.migrations;

import app.database.DatabaseMigration;
import app.sqlite.SqlDatabase;

public class PrescriptionThumbnailMigration extends DatabaseMigration {
    public PrescriptionThumbnailMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SqlDatabase database) {
        // Existing prescriptions rows get NULL; repeating this on the same database throws.
        database.execSql("ALTER TABLE prescriptions ADD COLUMN thumbnailImagePath TEXT");
    }
}
