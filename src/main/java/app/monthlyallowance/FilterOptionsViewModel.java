package app.monthlyallowance;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month names and a three-entry year window centred on the year when the model was created.
 */
public class FilterOptionsViewModel extends ViewModel {
    private int year;
    private List<String> monthNames;
    private List<String> yearOptions;

    public FilterOptionsViewModel() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        String[] monthArray = new DateFormatSymbols().getMonths();
        monthNames = Arrays.asList(monthArray).subList(0, Calendar.DECEMBER + 1);
        yearOptions = new ArrayList<>();
        // These three entries fix the index-to-year mapping that the dialogs depend on.
        yearOptions.add(String.format(Locale.US, "%d", year - 1));
        yearOptions.add(String.format(Locale.US, "%d", year));
        yearOptions.add(String.format(Locale.US, "%d", year + 1));
    }

    public int getYear() {
        return year;
    }

    public List<String> getMonthNames() {
        return monthNames;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }
}
