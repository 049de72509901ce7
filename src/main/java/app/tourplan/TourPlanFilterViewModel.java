package app.tourplan;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A class for hold and manage some data related to {@link TourPlanFilterDialog}.
 */
public class TourPlanFilterViewModel extends ViewModel {

    /**
     * Captured when the instance is created, so the year list does not change while it is alive.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private List<String> months;
    private List<String> years;

    public TourPlanFilterViewModel() {
        // List index follows Calendar.MONTH order, and names use the default locale.
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        years = new ArrayList<>();
        // Locale.US keeps ASCII digits whatever the device locale.
        years.add(String.format(Locale.US, "%d", (currentYear - 1)));
        years.add(String.format(Locale.US, "%d", currentYear));
        years.add(String.format(Locale.US, "%d", (currentYear + 1)));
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
