/*
 * Provides month names in the default locale and a three-year choice around the current year, all
 * computed once at construction.
 */
package app.visitplan;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class YearFilterViewModel extends ViewModel {
    private List<String> months;
    private List<String> years;
    private int currentYear;

    public YearFilterViewModel() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // getMonths can return a thirteenth entry; subList keeps only January through December.
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        years = new ArrayList<>();
        // Locale.US keeps Western digits whatever the device locale. The years run previous,
        // current, next, in that order.
        years.add(String.format(Locale.US, "%d", currentYear - 1));
        years.add(String.format(Locale.US, "%d", currentYear));
        years.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<String> getYears() {
        return years;
    }
}
