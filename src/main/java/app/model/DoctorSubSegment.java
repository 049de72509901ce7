package app.model;

import java.io.Serializable;

/**
 * A sub segment assigned to a doctor (doctor_sub_segments table).
 */
public class DoctorSubSegment implements Serializable {

    private Long localId;
    private Long id;
    private Long doctorId;
    private Long subSegmentId;
    private String subSegmentName;
    private Long segmentId;
    private String segmentName;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getSubSegmentId() {
        return subSegmentId;
    }

    public void setSubSegmentId(Long subSegmentId) {
        this.subSegmentId = subSegmentId;
    }

    public String getSubSegmentName() {
        return subSegmentName;
    }

    public void setSubSegmentName(String subSegmentName) {
        this.subSegmentName = subSegmentName;
    }

    public Long getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(Long segmentId) {
        this.segmentId = segmentId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }
}
