/*
 * Builds one dashboard row for each non-null alert record, in input order. Attendance entries are
 * matched to a record when they are approved and their shift id equals the record's trigger id.
 * Matched IN and OUT entries set per-record flags and the first formattable time of each. A flag
 * computed across all records then decides absence. The shift type comes from the hour parsed from
 * the record's severity text.
 */
package com.dalveno.generic.ui.dashboard;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;

import app.model.AlertRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.enums.Direction;

/**
 * Converts raw attendance records into dashboard summary items.
 */
public final class AttendanceSummaryBuilder {

    /**
     * Parses an ISO date-time through DateUtils and formats it as 12-hour time text. Empty input,
     * a null parse result or any exception all give null.
     */
    private static String formatTime(String attendanceTime) {
        if (CommonUtils.isEmpty(attendanceTime)) {
            return null;
        }
        try {
            Calendar calendar = DateUtils.parseIsoDateTime(attendanceTime);
            if (calendar == null) {
                return null;
            }
            return DateUtils.formatTime12(calendar);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Takes the text before the first colon as the hour, so " 14:30" gives 14 and "7" gives 7. It
     * returns null for empty input, a non-numeric first part, or an hour outside 0 to 23.
     */
    private static Integer parseHour(String value) {
        if (CommonUtils.isEmpty(value)) {
            return null;
        }
        try {
            String cleaned = value.trim();
            String[] firstParts = cleaned.split(":");
            int hour = Integer.parseInt(firstParts[0].trim());
            if (hour < 0 || hour > 23) {
                return null;
            }
            return hour;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty or null record list (as judged by CommonUtils.isNotEmpty) yields an empty result.
     * The four arrays are parallel to alertRecords, so index i in each describes
     * alertRecords.get(i).
     */
    public static List<DashboardAttendanceItem> buildSummaries(List<AlertRecord> alertRecords, List<UserAttendanceDTO> attendanceList) {
        List<DashboardAttendanceItem> result = new ArrayList<>();

        if (!CommonUtils.isNotEmpty(alertRecords)) {
            return result;
        }

        int size = alertRecords.size();
        boolean[] hasIn = new boolean[size];
        boolean[] hasOut = new boolean[size];
        String[] inTimes = new String[size];
        String[] outTimes = new String[size];

        for (int i = 0; i < size; i++) {
            AlertRecord alertRecord = alertRecords.get(i);
            if (alertRecord == null) {
                continue;
            }
            if (CommonUtils.isNotEmpty(attendanceList)) {
                for (UserAttendanceDTO attendance : attendanceList) {
                    if (attendance == null) {
                        continue;
                    }
                    if (!CommonUtils.isTrue(attendance.getIsApproved())) {
                        continue;
                    }
                    // Unapproved entries, entries without a shift, and entries whose shift id
                    // differs from this record's trigger id are skipped.
                    if (attendance.getShift() == null || !CommonUtils.isEqual(attendance.getShift().getId(), alertRecord.getTriggerId())) {
                        continue;
                    }
                    if (CommonUtils.isSameText(Direction.IN.getName(), attendance.getAttendanceType())) {
                        hasIn[i] = true;
                        // The first time that formats to non-null wins. A later matching entry
                        // still sets the flag but only fills the time if earlier ones gave null.
                        if (inTimes[i] == null) {
                            inTimes[i] = formatTime(attendance.getAttendanceTime());
                        }
                    } else if (CommonUtils.isSameText(Direction.OUT.getName(), attendance.getAttendanceType())) {
                        hasOut[i] = true;
                        if (outTimes[i] == null) {
                            outTimes[i] = formatTime(attendance.getAttendanceTime());
                        }
                    }
                }
            }
        }

        // A single value for the whole list: true once any record has an IN with no OUT.
        boolean anyActive = false;
        for (int i = 0; i < size; i++) {
            if (hasIn[i] && !hasOut[i]) {
                anyActive = true;
                break;
            }
        }

        for (int i = 0; i < size; i++) {
            AlertRecord alertRecord = alertRecords.get(i);
            if (alertRecord == null) {
                continue;
            }
            // Example: record A has only an IN and record B has nothing. anyActive is then true,
            // so B is not marked absent; with no open IN anywhere, B would be. incomplete depends
            // only on this record.
            boolean absent = !hasIn[i] && !hasOut[i] && !anyActive;
            boolean incomplete = hasIn[i] && !hasOut[i];
            result.add(
                    new DashboardAttendanceItem(
                            alertRecord.getTriggerId(),
                            alertRecord.getMessage(),
                            classifyShift(alertRecord.getSeverity()),
                            inTimes[i],
                            outTimes[i],
                            absent,
                            incomplete));
        }

        return result;
    }

    /**
     * Hours 0 to 12 give MORNING and 13 to 23 give EVENING, so "12:45" is MORNING and "13:00" is
     * EVENING. Unparseable text gives GENERIC.
     */
    private static DashboardAttendanceItem.ShiftType classifyShift(String startTime) {
        Integer hour = parseHour(startTime);
        if (hour == null) {
            return DashboardAttendanceItem.ShiftType.GENERIC;
        }
        if (hour >= 0 && hour <= 12) {
            return DashboardAttendanceItem.ShiftType.MORNING;
        }
        return DashboardAttendanceItem.ShiftType.EVENING;
    }
}
