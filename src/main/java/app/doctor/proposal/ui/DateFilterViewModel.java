/*
 * Holds the choices for a month-and-year range picker: the twelve month names of the default
 * locale, three year strings and an observable range selection. The year list is built once, in
 * the constructor, from the clock at creation time. Position 0 of the year list is always
 * currentYear - 1, and ProposalFilterDialog relies on that offset when it turns spinner positions
 * into years and back.
 */
package app.doctor.proposal.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateFilterViewModel extends ViewModel {
    /**
     * Returned by getSelection as LiveData, so ObservableValue must be a LiveData subtype;
     * ProposalFilterDialog reads its value and falls back to a new range when it is null.
     */
    private ObservableValue<DateRangeObservable> selection = new ObservableValue<>();
    private int currentYear;

    /**
     * Month names follow the default locale and are in Calendar.MONTH order. DateFormatSymbols may
     * return a thirteenth, empty entry, which is left out of the list.
     */
    private List<String> months = Arrays.asList(new DateFormatSymbols().getMonths())
            .subList(Calendar.JANUARY, Calendar.DECEMBER + 1);
    private List<String> years = new ArrayList<>();

    public DateFilterViewModel() {
        super();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);

        // Locale.US keeps the year digits ASCII whatever the device locale, so the labels always
        // read as plain numbers.
        Locale locale = Locale.US;
        years.add(String.format(locale, "%d", currentYear - 1));
        years.add(String.format(locale, "%d", currentYear));
        years.add(String.format(locale, "%d", currentYear + 1));
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public LiveData<DateRangeObservable> getSelection() {
        return selection;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<String> getYears() {
        return years;
    }
}
