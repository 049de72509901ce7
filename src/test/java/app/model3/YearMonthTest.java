package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class YearMonthTest {

    @Test
    public void fromCalendarKeepsTheDayAndCountsMonthsFromOne() {
        Calendar source = new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 17, 45);
        YearMonth yearMonth = YearMonth.fromCalendar(source);

        assertEquals(2, yearMonth.getMonth());
        assertEquals(2024, yearMonth.getYear());
        assertTrue(yearMonth.hasDay());
        assertEquals(29, yearMonth.getDay());
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29), yearMonth.toCalendar());
    }

    @Test
    public void monthWithoutDayStandsForItsFirstDay() {
        YearMonth december = new YearMonth(12, 2023);
        assertFalse(december.hasDay());
        assertEquals(new GregorianCalendar(2023, Calendar.DECEMBER, 1), december.toCalendar());

        december.setDay(31);
        assertEquals(new GregorianCalendar(2023, Calendar.DECEMBER, 31), december.getCalendar());
        // The list filters always take the first day, whatever day is set.
        assertEquals(new GregorianCalendar(2023, Calendar.DECEMBER, 1), december.toFilterValue());

        Calendar today = Calendar.getInstance();
        YearMonth now = YearMonth.now();
        assertFalse(now.hasDay());
        assertEquals(today.get(Calendar.MONTH) + 1, now.getMonth());
        assertEquals(today.get(Calendar.YEAR), now.getYear());
    }
}
