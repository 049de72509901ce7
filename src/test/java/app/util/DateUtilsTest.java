package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar;
    }

    @Test
    public void readsTheServerDateForms() {
        Calendar withT = DateUtils.parseIsoDateTime("2024-05-20T10:15:30");
        Calendar withSpace = DateUtils.parseCalendar("2024-05-20 10:15:30");
        assertEquals("2024-05-20T10:15:30", DateUtils.formatIsoDateTime(withT));
        assertEquals("2024-05-20T10:15:30", DateUtils.formatIsoDateTime(withSpace));
        // A date-time read as a date keeps only the day.
        assertEquals("2024-05-20T00:00:00", DateUtils.formatIsoDateTime(DateUtils.parseIsoDate("2024-05-20T10:15:30")));
        assertEquals("20 May, 2024 10:15 AM", DateUtils.formatDateTime12Parsed("2024-05-20T10:15:30"));
        assertNull(DateUtils.parseCalendar("20/05/2024"));
        assertNull(DateUtils.parseIsoDate(null));
        assertEquals("", DateUtils.formatDate((String) null));
    }

    @Test
    public void buildsTheFilterRangesWithoutChangingTheChosenDay() {
        Calendar chosen = at(2024, Calendar.FEBRUARY, 14, 9, 30);
        assertEquals("2024-02-14T00:00:00", DateUtils.formatIsoDateTimeStart(chosen));
        assertEquals("2024-02-14T23:59:59", DateUtils.formatIsoDateTimeEnd(chosen));
        assertEquals("2024-02-01", DateUtils.formatIsoDate(DateUtils.startOfMonth(chosen)));
        assertEquals("2024-02-29", DateUtils.formatIsoDate(DateUtils.endOfMonth(chosen)));
        assertEquals("2024-02-15", DateUtils.formatIsoDate(DateUtils.nextDay(chosen)));
        assertEquals("2024-02-14T09:30:00", DateUtils.formatIsoDateTime(chosen));
    }

    @Test
    public void countsDaysAndComparesWithToday() {
        Date from = DateUtils.parseDateTime("2024-03-30");
        Date to = DateUtils.parseDateTime("2024-04-02T18:00:00");
        assertEquals(Integer.valueOf(4), DateUtils.daysBetweenInclusive(from, to));
        assertEquals(Integer.valueOf(1), DateUtils.daysBetweenInclusive(from, from));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertTrue(DateUtils.isBeforeToday(yesterday));
        assertFalse(DateUtils.isBeforeToday(DateUtils.startOfDay(Calendar.getInstance())));
        assertTrue(DateUtils.isSameDay(Calendar.getInstance(), DateUtils.endOfDay(Calendar.getInstance())));
        assertFalse(DateUtils.isSameDay(yesterday, Calendar.getInstance()));
    }
}
