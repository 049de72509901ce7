/*
 * Holds a departure-date filter as observable state and derives from it whether that date falls in
 * the current calendar month, alongside a flag for whether the filter has been applied. Screens
 * observe the derived value and the flag, and push new values through the setters.
 */
package app.samplestock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

import app.criteria.DepartureDate;

/**
 * ViewModel for Allocation Filter
 */
public class AllocationFilterViewModel extends ViewModel {

    private MutableLiveData<DepartureDate> dateFilter = new MutableLiveData<>();

    private final MutableLiveData<Boolean> filterApplied = new MutableLiveData<>();

    private final MutableLiveData<Boolean> dismissRequest = new MutableLiveData<>();
    private LiveData<Boolean> currentMonthOnly;

    public AllocationFilterViewModel(){
        // Recomputed on each new date value while observed; nothing is emitted until a date is
        // first set.
        this.currentMonthOnly = Transformations.map(dateFilter, v -> isCurrentMonth(v));
    }

    /**
     * Returns TRUE if the month of the given date equals to current month
     *
     * @param item date filter
     * @return TRUE if the month of the given date equals to current month
     */
    private static Boolean isCurrentMonth(DepartureDate item){
        // A null filter or a filter without a date counts as not current.
        if(item != null && item.getDate() != null){
            Calendar now = Calendar.getInstance();
            int currentMonth = now.get(Calendar.MONTH);
            int dubjectMonth = item.getDate().get(Calendar.MONTH);
            // Year must match too: the same month a year earlier yields false.
            return currentMonth == dubjectMonth
                    && now.get(Calendar.YEAR) == item.getDate().get(Calendar.YEAR);
        }else{
            return false;
        }
    }

    public LiveData<Boolean> getCurrentMonth() {
        return currentMonthOnly;
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public MutableLiveData<DepartureDate> getDateFilter() {
        return dateFilter;
    }

    public void setFilterApplied(Boolean filterApplied) {
        // postValue may be called off the main thread, unlike setValue below.
        this.filterApplied.postValue(filterApplied);
    }

    public void setDateFilter(DepartureDate dateFilter) {
        this.dateFilter.setValue(dateFilter);
    }
}
