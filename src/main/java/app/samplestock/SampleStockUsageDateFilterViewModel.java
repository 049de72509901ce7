package app.samplestock;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * ViewModel for Sample Stock Usage filter (date filter) fragment
 */
public class SampleStockUsageDateFilterViewModel extends ViewModel {
    private int year;
    private List<String> months;
    private List<String> years;

    public SampleStockUsageDateFilterViewModel() {
        years = new ArrayList<>();
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Month names follow the default locale, in Calendar.MONTH order from January.
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        // The entries run previous, current, next year; the dialog's offset depends on this order.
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
