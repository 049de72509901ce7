package app.model3;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A month of a year (month 1-based), with an optional day; travels in bundles as YEAR_MONTH.
 */
public class YearMonth implements Serializable {

    private int month;
    private int year;
    private Integer day;

    public YearMonth(int month, int year) {
        this.month = month;
        this.year = year;
    }

    /**
     * The current month, without a day.
     */
    public static YearMonth now() {
        Calendar calendar = Calendar.getInstance();
        return new YearMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    public static YearMonth current() {
        return now();
    }

    /**
     * The month of the calendar, keeping its day.
     */
    public static YearMonth fromCalendar(Calendar calendar) {
        YearMonth yearMonth = new YearMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        yearMonth.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return yearMonth;
    }

    public static YearMonth from(Calendar calendar) {
        return fromCalendar(calendar);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public boolean hasDay() {
        return day != null;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The date at the start of the day (the first of the month when no day is set).
     */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day == null ? 1 : day);
        return calendar;
    }

    public Calendar getCalendar() {
        return toCalendar();
    }

    /**
     * The first day of the month, as the list filters take it.
     */
    public Calendar toFilterValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar;
    }
}
