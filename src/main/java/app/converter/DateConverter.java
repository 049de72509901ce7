package app.converter;

import java.util.Calendar;
import java.util.Date;

/**
 * Converts the dates the DAOs store to and from epoch milliseconds; null stays null both ways.
 */
public class DateConverter {

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Date fromTimestamp(Long timestamp) {
        return toDate(timestamp);
    }

    public static Calendar toCalendar(Long timestamp) {
        if (timestamp == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Long toTimestamp(Calendar calendar) {
        return calendar == null ? null : calendar.getTimeInMillis();
    }
}
