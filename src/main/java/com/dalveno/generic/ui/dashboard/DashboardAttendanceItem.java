/*
 * Immutable row for the attendance summary, built by AttendanceSummaryBuilder. In and out times
 * are formatted text, or null when no usable time was found.
 */
package com.dalveno.generic.ui.dashboard;

public class DashboardAttendanceItem {
    /**
     * MORNING for a start hour of 0 to 12, EVENING for 13 to 23, GENERIC when no hour could be
     * parsed.
     */
    public enum ShiftType {
        MORNING,
        EVENING,
        GENERIC
    }

    private final Long id;
    private final String name;
    private final ShiftType shift;
    private final String inTime;
    private final String outTime;
    /**
     * True only when this row has neither time flag and no row in the same build has an open IN.
     */
    private final boolean absent;
    /**
     * True when an IN matched but no OUT did.
     */
    private final boolean incomplete;

    public DashboardAttendanceItem(
            Long id,
            String name,
            ShiftType shift,
            String inTime,
            String outTime,
            boolean absent,
            boolean incomplete) {
        this.id = id;
        this.name = name;
        this.shift = shift;
        this.inTime = inTime;
        this.outTime = outTime;
        this.absent = absent;
        this.incomplete = incomplete;
    }

    public ShiftType getShift() {
        return shift;
    }

    public String getInTime() {
        return inTime;
    }

    public String getName() {
        return name;
    }

    public String getOutTime() {
        return outTime;
    }

    public Long getId() {
        return id;
    }

    public boolean isAbsent() {
        return absent;
    }

    public boolean isIncomplete() {
        return incomplete;
    }
}
