package app.dao;

import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.q_2;

import java.util.List;

import app.model.DoctorSubSegment;
import p1.f_2;

/**
 * Access object for doctor_sub_segments, rows grouped by doctorId; it has no read method.
 */
public final class DoctorSubSegmentDao extends DoctorSubSegmentDaoBase {
    private final j_2 database;

    private final c_2<DoctorSubSegment> insertionAdapter;

    private final q_2 deleteAllStatement;

    private final q_2 deleteByDoctorStatement;

    public DoctorSubSegmentDao(final j_2 __db) {
        this.database = __db;
        this.insertionAdapter = new c_2<DoctorSubSegment>(__db) {
            @Override
            public String d() {
                // OR REPLACE lets a row with an existing key overwrite the stored one.
                return "INSERT OR REPLACE INTO `doctor_sub_segments` (`__id`,`id`,`doctorId`,`subSegmentId`,`subSegmentName`,`segmentId`,`segmentName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final f_2 statement,
                    final DoctorSubSegment entity) {
                if (entity.getLocalId() == null) {
                    statement.c0(1);
                } else {
                    statement.E(1, entity.getLocalId());
                }
                if (entity.getId() == null) {
                    statement.c0(2);
                } else {
                    statement.E(2, entity.getId());
                }
                if (entity.getDoctorId() == null) {
                    statement.c0(3);
                } else {
                    statement.E(3, entity.getDoctorId());
                }
                if (entity.getSubSegmentId() == null) {
                    statement.c0(4);
                } else {
                    statement.E(4, entity.getSubSegmentId());
                }
                if (entity.getSubSegmentName() == null) {
                    statement.c0(5);
                } else {
                    statement.n(5, entity.getSubSegmentName());
                }
                if (entity.getSegmentId() == null) {
                    statement.c0(6);
                } else {
                    statement.E(6, entity.getSegmentId());
                }
                if (entity.getSegmentName() == null) {
                    statement.c0(7);
                } else {
                    statement.n(7, entity.getSegmentName());
                }
            }
        };
        // Built and kept but never executed by any method of this class.
        this.deleteAllStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM doctor_sub_segments";
                return _query;
            }
        };
        this.deleteByDoctorStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM doctor_sub_segments WHERE doctorId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByDoctorId(final Long id) {
        database.b();
        final f_2 _stmt = deleteByDoctorStatement.a();
        // A null doctor id binds NULL, which "doctorId = ?" never matches, so nothing is deleted.
        if (id == null) {
            _stmt.c0(1);
        } else {
            _stmt.E(1, id);
        }
        database.c();
        try {
            _stmt.p();
            database.u();
        } finally {
            database.g();
            // The pooled statement goes back after the transaction ends, even when the delete
            // throws.
            deleteByDoctorStatement.f(_stmt);
        }
    }

    @Override
    public void replaceForDoctor(final Long id,
            final List<DoctorSubSegment> items) {
        // The outer transaction makes the inherited delete and insert commit together.
        database.c();
        try {
            super.replaceForDoctor(id, items);
            database.u();
        } finally {
            database.g();
        }
    }

    @Override
    public void insertAll(final List<DoctorSubSegment> items) {
        // The thread check comes before the transaction; insertion of the whole list commits as
        // one unit.
        database.b();
        database.c();
        try {
            insertionAdapter.h(items);
            database.u();
        } finally {
            database.g();
        }
    }
}
