package app.util;

import android.content.Context;

import com.dalveno.seliconPlus.everest.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting. The server sends and expects dates as "yyyy-MM-dd", date-times as
 * "yyyy-MM-dd'T'HH:mm:ss" (or with a space instead of the 'T'). Every method accepts null: a null
 * or unparseable input gives null from the parsers and "" from the formatters.
 */
public class DateUtils {

    public static final String ISO_DATE = "yyyy-MM-dd";
    public static final String ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DISPLAY_DATE = "dd MMM, yyyy";
    public static final String DISPLAY_DATE_TIME_12 = "dd MMM, yyyy hh:mm a";
    public static final String TIME_12 = "hh:mm a";
    public static final String TIME_OF_DAY = "HH:mm:ss";

    // Tried in this order; the longer forms come first because parsing stops at the end of the
    // pattern and ignores what follows, so "yyyy-MM-dd" alone would drop the time.
    private static final String[] PARSE_PATTERNS = {
            ISO_DATE_TIME, DATE_TIME, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm", ISO_DATE
    };

    // ==================== Parsing ====================

    public static Date parseDateWithPattern(String pattern, String value) {
        if (StringHelper.isBlank(value) || StringHelper.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses a date or date-time sent by the server, with or without the time part.
     */
    public static Date parseDateTime(String value) {
        if (StringHelper.isBlank(value)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            Date date = parseDateWithPattern(pattern, value);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static Date parseIsoTDateTime(String value) {
        return parseDateTime(value);
    }

    public static Calendar parseCalendar(String value) {
        return toCalendar(parseDateTime(value));
    }

    public static Calendar toCalendar(String value) {
        return parseCalendar(value);
    }

    public static Calendar parseIsoDateTime(String value) {
        return parseCalendar(value);
    }

    public static Calendar parseIsoDateTimeAlt(String value) {
        return parseCalendar(value);
    }

    public static Calendar parseDate(String value) {
        return parseCalendar(value);
    }

    /**
     * Reads only the "yyyy-MM-dd" part, so the result is at the start of that day.
     */
    public static Calendar parseIsoDate(String value) {
        if (value != null && value.trim().length() > 10) {
            value = value.trim().substring(0, 10);
        }
        return toCalendar(parseDateWithPattern(ISO_DATE, value));
    }

    public static Calendar parseIsoDateAlt(String value) {
        return parseIsoDate(value);
    }

    public static Calendar parseDateOnlyIso(String value) {
        return parseIsoDate(value);
    }

    /**
     * Today at the time of day given as "HH:mm:ss" or "HH:mm".
     */
    public static Calendar parseTime(String value) {
        Date time = parseDateWithPattern(TIME_OF_DAY, value);
        if (time == null) {
            time = parseDateWithPattern("HH:mm", value);
        }
        if (time == null) {
            return null;
        }
        Calendar parsed = toCalendar(time);
        return todayAt(parsed.get(Calendar.HOUR_OF_DAY), parsed.get(Calendar.MINUTE));
    }

    public static Calendar calendarFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static long toMillis(Calendar calendar) {
        return (calendar == null) ? 0L : calendar.getTimeInMillis();
    }

    private static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // ==================== Formatting ====================

    public static String formatDate(String pattern, Date date) {
        if (date == null || StringHelper.isEmpty(pattern)) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatDate(String pattern, Calendar calendar) {
        return formatDate(pattern, (calendar == null) ? null : calendar.getTime());
    }

    public static String formatCalendarWithPattern(String pattern, Calendar calendar) {
        return formatDate(pattern, calendar);
    }

    public static String formatWithPattern(String pattern, Calendar calendar) {
        return formatDate(pattern, calendar);
    }

    public static String formatMonth(String pattern, Calendar calendar) {
        return formatDate(pattern, calendar);
    }

    public static String formatMillis(String pattern, Long millis) {
        return (millis == null) ? "" : formatDate(pattern, new Date(millis));
    }

    /**
     * Parses the server value and shows it with the given pattern.
     */
    public static String formatDateWithPattern(String value, String pattern) {
        return formatDate(pattern, parseDateTime(value));
    }

    public static String formatDateWithPattern(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String reformatDate(String fromPattern, String toPattern, String value) {
        return formatDate(toPattern, parseDateWithPattern(fromPattern, value));
    }

    public static String formatIsoDate(Calendar calendar) {
        return formatDate(ISO_DATE, calendar);
    }

    public static String toDateString(Calendar calendar) {
        return formatIsoDate(calendar);
    }

    public static String formatDashDate(Calendar calendar) {
        return formatIsoDate(calendar);
    }

    public static String formatIsoDateTime(Calendar calendar) {
        return formatDate(ISO_DATE_TIME, calendar);
    }

    public static String toDateTimeString(Calendar calendar) {
        return formatIsoDateTime(calendar);
    }

    public static String formatIsoDateTimeStart(Calendar calendar) {
        return formatIsoDateTime(startOfDay(calendar));
    }

    public static String formatIsoDateTimeEnd(Calendar calendar) {
        return formatIsoDateTime(endOfDayClone(calendar));
    }

    public static String formatIsoDateTimeMillis(Long millis) {
        return formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS", millis);
    }

    public static String formatFileTimestamp() {
        return formatDate("yyyyMMdd_HHmmss", new Date());
    }

    public static String formatDate(Calendar calendar) {
        return formatDate(DISPLAY_DATE, calendar);
    }

    public static String formatDate(String value) {
        return formatDate(DISPLAY_DATE, parseDateTime(value));
    }

    public static String formatDateFromString(String value) {
        return formatDate(value);
    }

    public static String formatDateMonthNameYear(Calendar calendar) {
        return formatDate("dd MMMM, yyyy", calendar);
    }

    public static String formatDateLong(Calendar calendar) {
        return formatDate("EEEE, dd MMMM, yyyy", calendar);
    }

    public static String formatFullWeekday(Calendar calendar) {
        return formatDate("EEEE, dd MMM yyyy", calendar);
    }

    public static String formatWeekdayDayMonth(Calendar calendar) {
        return formatDate("EEE, dd MMM", calendar);
    }

    public static String formatDayName(Calendar calendar) {
        return formatDate("EEEE", calendar);
    }

    public static String formatMonthName(Calendar calendar) {
        return formatDate("MMM", calendar);
    }

    public static String getMonthFullName(Calendar calendar) {
        return formatDate("MMMM", calendar);
    }

    public static String formatMonthYear(Calendar calendar) {
        return formatDate("MMMM, yyyy", calendar);
    }

    public static String getDayOfMonthString(Calendar calendar) {
        return formatDate("dd", calendar);
    }

    public static String formatDateTime(Calendar calendar) {
        return formatDate("dd MMM, yyyy HH:mm", calendar);
    }

    public static String formatDateTime12(Calendar calendar) {
        return formatDate(DISPLAY_DATE_TIME_12, calendar);
    }

    public static String formatDateTime12(Date date) {
        return formatDate(DISPLAY_DATE_TIME_12, date);
    }

    public static String formatDateTime12(String value) {
        return formatDate(DISPLAY_DATE_TIME_12, parseDateTime(value));
    }

    public static String dateTime12(Calendar calendar) {
        return formatDateTime12(calendar);
    }

    public static String formatLongDateTime12(Calendar calendar) {
        return formatDate("dd MMMM, yyyy hh:mm a", calendar);
    }

    public static String formatDateTime12Parsed(String value) {
        return formatDateTime12(value);
    }

    public static String formatIsoDateTime12(String value) {
        return formatDateTime12(value);
    }

    public static String formatStringDateTime12(String value) {
        return formatDateTime12(value);
    }

    /**
     * The value holds epoch milliseconds as text; other text gives "".
     */
    public static String formatMillisDateTime12(String value) {
        try {
            return (value == null) ? "" : formatDate(DISPLAY_DATE_TIME_12, new Date(Long.parseLong(value.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatDateTimeShort(String value) {
        return formatDate("dd MMM, hh:mm a", parseDateTime(value));
    }

    public static String formatTimeFromDateTime(String value) {
        return formatDate(TIME_12, parseDateTime(value));
    }

    public static String formatTime12(Calendar calendar) {
        return formatDate(TIME_12, calendar);
    }

    public static String formatTime(Calendar calendar) {
        return formatTime12(calendar);
    }

    public static String formatTimeOfDay(Calendar calendar) {
        return formatDate(TIME_OF_DAY, calendar);
    }

    public static String formatHour12(Calendar calendar) {
        return formatDate("hh", calendar);
    }

    public static String formatMinute(Calendar calendar) {
        return formatDate("mm", calendar);
    }

    public static String formatAmPm(Calendar calendar) {
        return formatDate("a", calendar);
    }

    /**
     * A start date-time and the end's time of day, e.g. "05 Jan, 10:00 AM - 11:30 AM".
     */
    public static String formatTimeRange(Context context, String from, String to) {
        return context.getString(R.string.exam_start_end_date_time, formatDateTimeShort(from), formatTimeFromDateTime(to));
    }

    public static String formatDurationMinutes(Context context, Integer minutes) {
        if (minutes == null) {
            return "";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours > 0 && rest > 0) {
            return context.getString(R.string.exam_duration_hour_min, String.valueOf(hours), String.valueOf(rest));
        } else if (hours > 0) {
            return context.getString(R.string.exam_duration_hour, String.valueOf(hours));
        }
        return context.getString(R.string.exam_duration_minutes, String.valueOf(rest));
    }

    /**
     * Whole minutes from the first date-time to the second; "" when either is missing.
     */
    public static String formatDurationBetween(Context context, String from, String to) {
        Date start = parseDateTime(from);
        Date end = parseDateTime(to);
        if (start == null || end == null) {
            return "";
        }
        return formatDurationMinutes(context, (int) ((end.getTime() - start.getTime()) / 60000L));
    }

    public static String orEmpty(String value) {
        return (value == null) ? "" : value;
    }

    // ==================== Calendar arithmetic ====================
    // Each of these works on a copy; the calendar passed in is left as it was.

    public static Calendar startOfDay(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        Calendar result = (Calendar) calendar.clone();
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }

    public static Calendar endOfDayClone(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        Calendar result = (Calendar) calendar.clone();
        result.set(Calendar.HOUR_OF_DAY, 23);
        result.set(Calendar.MINUTE, 59);
        result.set(Calendar.SECOND, 59);
        result.set(Calendar.MILLISECOND, 999);
        return result;
    }

    public static Calendar endOfDay(Calendar calendar) {
        return endOfDayClone(calendar);
    }

    public static Calendar startOfMonth(Calendar calendar) {
        Calendar result = startOfDay(calendar);
        if (result != null) {
            result.set(Calendar.DAY_OF_MONTH, 1);
        }
        return result;
    }

    public static Calendar endOfMonth(Calendar calendar) {
        Calendar result = endOfDayClone(calendar);
        if (result != null) {
            result.set(Calendar.DAY_OF_MONTH, result.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return result;
    }

    public static Calendar nextDay(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        Calendar result = (Calendar) calendar.clone();
        result.add(Calendar.DAY_OF_MONTH, 1);
        return result;
    }

    public static Calendar todayAt(int hour, int minute) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True for a day before today; today itself and null are not before today.
     */
    public static boolean isBeforeToday(Calendar calendar) {
        return calendar != null && calendar.before(startOfDay(Calendar.getInstance()));
    }

    /**
     * Days from the first date to the second, counting both ends: the same day gives 1. Null when
     * either date is missing.
     */
    public static Integer daysBetweenInclusive(Date from, Date to) {
        if (from == null || to == null) {
            return null;
        }
        Calendar start = startOfDay(toCalendar(from));
        Calendar end = startOfDay(toCalendar(to));
        // Whole days are counted in UTC so a daylight-saving change does not lose an hour.
        long startDay = (start.getTimeInMillis() + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET)) / 86400000L;
        long endDay = (end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)) / 86400000L;
        return (int) (endDay - startDay) + 1;
    }
}
