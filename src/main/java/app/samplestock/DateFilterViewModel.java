package app.samplestock;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * ViewModel for Sample Stock Allocation filter (date filter) fragment
 */
public class DateFilterViewModel extends ViewModel {
    /**
     * Base year for the three-entry list, taken when the model is built and not updated while it
     * lives.
     */
    private int year;
    private List<String> months;
    private List<String> years;

    public DateFilterViewModel() {
        years = new ArrayList<>();
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Month names come from the default locale and are in Calendar.MONTH order.
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        // The list holds the previous, current and next year; the dialogs rely on this order for
        // their plus or minus 1 offset.
        years.add(String.format(Locale.US, "%d", year - 1));
        years.add(String.format(Locale.US, "%d", year));
        years.add(String.format(Locale.US, "%d", year + 1));
    }

    public int getYear() {
        return year;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<String> getYears() {
        return years;
    }
}
