/*
 * Replaces a doctor's sub-segments by calling deleteByDoctorId and then insertAll; subclasses
 * supply both steps and any transaction around them.
 */
package app.dao;

import app.model.DoctorSubSegment;

import java.util.List;

public abstract class DoctorSubSegmentDaoBase {
    public abstract void deleteByDoctorId(final Long id);

    public abstract void insertAll(final List<DoctorSubSegment> items);

    public void replaceForDoctor(final Long id,
            final List<DoctorSubSegment> items) {
        deleteByDoctorId(id);
        insertAll(items);
    }
}
