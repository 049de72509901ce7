package app.model3;

import java.util.Calendar;

/**
 * A day heading in the brand-wise visit plan list, with the number of doctors planned that day.
 */
public class CalendarHeader {

    private Calendar date;
    private int doctorCount;

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public int getDoctorCount() {
        return doctorCount;
    }

    public void setDoctorCount(int doctorCount) {
        this.doctorCount = doctorCount;
    }
}
