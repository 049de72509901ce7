/*
 * Holds tour plan form state in a view model: a selected month, the tour plans, and two flags, one
 * for whether a filter is applied and one for whether adding a route was requested. Only the tour
 * plans are observable LiveData. The month and flags are plain fields that callers read and write
 * directly, with no notification.
 */
package app.tourplan.v3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.TourPlanDTO;

import java.util.Calendar;
import java.util.List;

public class FormData extends AndroidViewModel {
    private MutableLiveData<List<TourPlanDTO>> tourPlans = new MutableLiveData<>();
    private boolean filtered;
    private boolean addRouteRequested;

    public FormData(@NonNull Application application) {
        super(application);
    }

    private Calendar month;

    public Calendar getMonth() {
        return month;
    }

    public void setMonth(Calendar month) {
        this.month = month;
    }

    public LiveData<List<TourPlanDTO>> getTourPlans() {
        return tourPlans;
    }

    public void setTourPlans(List<TourPlanDTO> tourPlans) {
        // postValue may be called from any thread. Observers get the list later on the main
        // thread, so a getValue right after this call can still return the old list.
        this.tourPlans.postValue(tourPlans);
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public boolean isAddRouteRequested() {
        return addRouteRequested;
    }

    public void setAddRouteRequested(boolean addRouteRequested) {
        this.addRouteRequested = addRouteRequested;
    }
}
