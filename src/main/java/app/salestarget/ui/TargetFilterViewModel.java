/*
 * Supplies the filter dialog's fixed choices: twelve month names and three year labels centred on
 * the current year, all worked out once when the model is created.
 */
package app.salestarget.ui;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TargetFilterViewModel extends ViewModel {
    private int currentYear;
    private List<String> months;
    private List<String> yearOptions;

    public TargetFilterViewModel() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // DateFormatSymbols.getMonths keeps a slot for a thirteenth month. The subList keeps the
        // twelve names whose indexes equal Calendar.MONTH values, in the default locale.
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        // Set year options (current year-1, current year, and current year+1)
        yearOptions = new ArrayList<>();
        // Locale.US keeps the year digits ASCII whatever the device locale, and the list order
        // matches the spinner positions used by the dialog.
        yearOptions.add(String.format(Locale.US, "%d", currentYear - 1));
        yearOptions.add(String.format(Locale.US, "%d", currentYear));
        yearOptions.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }
}
