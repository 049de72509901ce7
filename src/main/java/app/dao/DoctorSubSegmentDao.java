/*
 * Writes DoctorSubSegment objects to the doctor_sub_segments table and supplies the abstract
 * delete and insert declared by DoctorSubSegmentDaoBase. Deletes by doctorId and bulk inserts each
 * run in their own transaction. replaceForDoctor wraps the base class's delete-then-insert in an
 * outer transaction, so both steps nest inside it and commit together.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import app.model.DoctorSubSegment;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DoctorSubSegmentDao extends DoctorSubSegmentDaoBase {
    private final RoomDatabase database;

    /**
     * The seven columns listed in its query must match the bind indexes 1 to 7 in the same order.
     */
    private final EntityInsertionAdapter<DoctorSubSegment> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByDoctorStatement;

    public DoctorSubSegmentDao(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DoctorSubSegment>(__db) {
            @Override
            public String createQuery() {
                // A row that collides with an existing key or unique value replaces the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `doctor_sub_segments` (`__id`,`id`,`doctorId`,`subSegmentId`,`subSegmentName`,`segmentId`,`segmentName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DoctorSubSegment entity) {
                // Properties map to columns in order: localId to __id, then id, doctorId,
                // subSegmentId, subSegmentName, segmentId and segmentName. Each null is bound as
                // SQL NULL because unboxing it into bindLong would throw.
                if (entity.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getLocalId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getId());
                }
                if (entity.getDoctorId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getDoctorId());
                }
                if (entity.getSubSegmentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getSubSegmentId());
                }
                if (entity.getSubSegmentName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSubSegmentName());
                }
                if (entity.getSegmentId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getSegmentId());
                }
                if (entity.getSegmentName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSegmentName());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM doctor_sub_segments";
                return _query;
            }
        };
        this.deleteByDoctorStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binding a null doctorId deletes nothing, since NULL never equals anything in
                // SQL.
                final String _query = "DELETE FROM doctor_sub_segments WHERE doctorId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByDoctorId(final Long id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByDoctorStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id);
        }
        // A failing delete is rolled back, and release in finally still returns the shared
        // statement.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByDoctorStatement.release(_stmt);
        }
    }

    @Override
    public void replaceForDoctor(final Long id,
            final List<DoctorSubSegment> items) {
        // Without this outer transaction, the base's delete and insert would commit separately.
        // For a doctor whose rows are A and B, replacing them with [C] and having the insert fail
        // would leave no rows; here the failure rolls back the delete as well, so A and B remain.
        database.beginTransaction();
        try {
            super.replaceForDoctor(id, items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DoctorSubSegment> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Items are written one after another inside this transaction; an item that collides
            // with an existing key replaces the stored row.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
