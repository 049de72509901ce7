/*
 * Keeps the user's latest attendance as one comma-separated preference value and turns it into a
 * display message. It also queues attendance events in a key-value table under the keys In and
 * Out. Writers build each value as time in milliseconds, direction display name, shift and status.
 * Readers split it back by comma in that order and substitute placeholder strings for missing or
 * unparsable parts. Server attendance lists feed both paths: recordFirstAttendance stores the
 * first entry, and processAttendanceList queues up to two approved entries.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.enums.Direction;
import app.model.KeyValueEntity;
import app.repository.KeyValueRepository;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * Helper for attendance state management and formatting.
 */
public class AttendanceHelper {

    /**
     * Formats last attendance message for display.
     *
     * @param context the context for string resources
     * @return formatted message showing last attendance
     */
    public static String formatLastAttendanceMessage(Context context) {
        String[] attendanceData = AttendanceHelper.getLastAttendanceTimeOnly(context);
        String time = attendanceData[0];
        String direction = attendanceData[1];
        String shift = attendanceData[2];
        String status = attendanceData[3];

        Resources resources = context.getResources();
        // The dummy string marks a missing shift, either because none was stored or because
        // saveAttendance wrote it for a null shift name. Such records use the shorter format,
        // which has no shift and no status.
        if (CommonUtils.areEqual(shift, context.getResources().getString(R.string.dummy_string))) {
            String noShiftFormat = resources.getString(R.string.user_attendance_last_time_without_shift);
            return String.format(noShiftFormat, direction, time);
        }

        String shiftFormat = resources.getString(R.string.user_attendance_last_time);
        return String.format(shiftFormat, shift, direction, time, status);
    }

    public static void reportOut() {
        KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        // Removes the Out entry written by queueAttendanceEvent.
        keyValueRepository.deleteAsync("Out");
    }

    // Returns time, type, shift and status of the stored last attendance, with placeholders for missing parts
    private static String[] getLastAttendanceTimeOnly(Context context) {
        String attendanceData = AppPrefs.getLastAttendanceTime(context);
        // Time, shift and status default to the dummy string and the type to the generic
        // attendance label. Each field missing from the stored value keeps its placeholder.
        String time = context.getResources().getString(R.string.dummy_string);
        String typeLabel = context.getResources().getString(R.string.attendance);
        String shift = context.getResources().getString(R.string.dummy_string);
        String status = context.getResources().getString(R.string.dummy_string);

        try {
            if (attendanceData == null) {
                return new String[]{time, typeLabel, shift, status};
            }

            // Stored fields must not contain commas, since a comma inside a shift name would push
            // the later parts into the wrong fields.
            String[] parts = attendanceData.split(",");

            try {
                if (parts.length > 0) {
                    // If the time is not a number, Long.valueOf throws before the other fields are
                    // read. The result is then all placeholders even when the rest was stored; for
                    // example, "x,In,Day,Approved" yields four defaults.
                    long millis = Long.valueOf(parts[0]);
                    Calendar calendar = DateUtils.calendarFromMillis(millis);
                    time = DateUtils.formatTime12(calendar);
                }
                if (parts.length > 1) {
                    typeLabel = parts[1];
                }
                if (parts.length > 2) {
                    shift = parts[2];
                }
                if (parts.length > 3) {
                    status = parts[3];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new String[]{time, typeLabel, shift, status};
    }

    public static boolean isLastAttendanceToday(Context context) {
        // With no stored data or an unparsable time, millis stays 0 and today is compared with
        // that instant.
        long millis = 0;
        String attendanceData = AppPrefs.getLastAttendanceTime(context);
        try {

            if (attendanceData != null) {
                String[] parts = attendanceData.split(",");
                try {
                    String timestamp = parts[0];
                    millis = Long.valueOf(timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar lastAttendanceCalendar = DateUtils.calendarFromMillis(millis);
        Calendar todayCalendar = Calendar.getInstance();
        // Only the calendar day is compared, not the time of day.
        return DateUtils.isSameDay(todayCalendar,lastAttendanceCalendar);

    }

    /**
     * Writes through setCurrentAttendanceData. This is a different preference from the one
     * saveAttendance writes and the readers in this class parse.
     */
    public static void saveLastAttendance(Context context, String lastAttendance) {
        AppPrefs.setCurrentAttendanceData(context, lastAttendance);
    }

    public static void saveAttendance(Context context, long timeInMilliSecond, String direction, String shiftName, String status) {
        // Example: time 1000, a direction whose display name is In, no shift and status Approved
        // give "1000,In,<dummy string>,Approved". Because the null shift becomes the dummy string,
        // the message later uses the no-shift format.
        String value = timeInMilliSecond + "," + Direction.findByName(direction).getDisplayName() + "," + (shiftName != null ? shiftName : context.getResources().getString(R.string.dummy_string)) + "," + status;
        AppPrefs.setLastAttendanceTime(context, value);
    }

    public static void recordFirstAttendance(Context context, List<UserAttendanceDTO> attendanceData) {
        if (CommonUtils.isNotEmpty(attendanceData)) {
            // Only the first element is stored. A null first element leaves the stored value
            // unchanged, even when later elements exist.
            UserAttendanceDTO latestAttendance = attendanceData.get(0);
            if (latestAttendance != null) {
                long attendanceTime = DateUtils.toMillis(DateUtils.parseIsoDateTime(latestAttendance.getAttendanceTime()));
                String shiftName = latestAttendance.getShift() != null ? latestAttendance.getShift().getName() : null;
                AttendanceHelper.saveAttendance(
                        context,
                        attendanceTime,
                        latestAttendance.getAttendanceType(),
                        shiftName,
                        UiHelper.approvalStatusText(context, latestAttendance.getIsApproved())
                );
            }
        }
    }

    public static void queueAttendanceEvent(long timeInMilliSecond, String direction, String shiftName, String status) {
        String fromKey;
        // Matching either OUT's name or its enum constant name selects the Out key; every other
        // direction goes to In.
        if (CommonUtils.matches(Direction.OUT.getName(), direction) || CommonUtils.matches(Direction.OUT.name(), direction)) {
            fromKey = "Out";
        } else {
            fromKey = "In";
        }
        // Unlike saveAttendance, a null shift is not replaced here, so string concatenation writes
        // the text null into that field.
        String fromValue = timeInMilliSecond + "," + Direction.findByName(direction).getDisplayName() + "," + shiftName + "," + status;

        KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        KeyValueEntity keyValueEntity = new KeyValueEntity();
        keyValueEntity.setKey(fromKey);
        keyValueEntity.setValue(fromValue);
        keyValueRepository.saveAsync(keyValueEntity);
    }

    /**
     * Walks at most the first two entries and skips any with no type. Each remaining approved
     * entry is queued under In or Out, and an IN at index 0 also removes the Out entry and ends
     * the walk. Example: [OUT, IN] queues Out and then In, while [IN, OUT] queues In, removes Out
     * and never reads the second entry.
     */
    public static void processAttendanceList(Context context, List<UserAttendanceDTO> attendanceList) {
        if (CommonUtils.isNotEmpty(attendanceList)) {
            for (int i = 0; i < attendanceList.size(); i++) {
                /* Only the first two entries are considered */
                if (i == 2) {
                    break;
                }
                UserAttendanceDTO dto = attendanceList.get(i);
                if (dto.getAttendanceType() == null) {
                    continue;
                }
                // A null approval flag counts as approved; only an explicit false skips the entry.
                if ((dto.getIsApproved() == null || dto.getIsApproved())) {
                    if (CommonUtils.matches(dto.getAttendanceType(), Direction.IN.getName())) {
                        long attendanceTime = DateUtils.toMillis(DateUtils.parseIsoDateTime(dto.getAttendanceTime()));
                        String shiftName = dto.getShift() != null ? dto.getShift().getName() : null;
                        AttendanceHelper.queueAttendanceEvent(attendanceTime, dto.getAttendanceType(), shiftName, UiHelper.approvalStatusText(context, dto.getIsApproved()));
                        // An IN at index 1 is queued without touching the Out entry, and the loop
                        // then ends at its two-entry limit.
                        if(i==0){
                            AttendanceHelper.reportOut();
                            break;
                        }
                    }else{
                        long attendanceTime = DateUtils.toMillis(DateUtils.parseIsoDateTime(dto.getAttendanceTime()));
                        String shiftName = dto.getShift() != null ? dto.getShift().getName() : null;
                        AttendanceHelper.queueAttendanceEvent(attendanceTime, dto.getAttendanceType(), shiftName, UiHelper.approvalStatusText(context, dto.getIsApproved()));

                    }
                }
            }
        }
    }

    public static String getLastAttendanceSummary(Context context) {
        return formatLastAttendanceMessage(context);
    }
}
