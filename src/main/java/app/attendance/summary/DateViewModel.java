/*
 * Holds one Calendar set to the moment of construction; no method exposes it.
 */
package app.attendance.summary;

import androidx.lifecycle.ViewModel;

import java.util.Calendar;

public class DateViewModel extends ViewModel {
    private Calendar calendar;

    public DateViewModel() {
        super();
        this.calendar = Calendar.getInstance();
    }

}
