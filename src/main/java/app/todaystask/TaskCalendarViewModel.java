/*
 * Holds the selected day, a loading flag and the tour plans for a task calendar screen as
 * LiveData. The calendar starts at the current time, while loading and the plans hold no value
 * until set.
 */
package app.todaystask;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.TourPlanDTO;

import java.util.Calendar;
import java.util.List;

public class TaskCalendarViewModel extends AndroidViewModel {
    private MutableLiveData<Calendar> calendar = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<List<DoctorVisitPlanDTO>> visitPlans = new MutableLiveData<>();
    private MutableLiveData<List<TourPlanDTO>> tourPlans = new MutableLiveData<>();

    public TaskCalendarViewModel(@NonNull Application application) {
        super(application);
        setCalendar(Calendar.getInstance());
    }

    public LiveData<Calendar> getCalendar() {
        return calendar;
    }

    public LiveData<List<TourPlanDTO>> getTourPlans() {
        return tourPlans;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void clearTourPlans() {
        setTourPlans(null);
    }

    public void setCalendar(final Calendar calendar) {
        // Uses setValue, so calendar changes must come from the main thread.
        this.calendar.setValue(calendar);
    }

    public void setTourPlans(final List<TourPlanDTO> tourPlans) {
        // postValue lets background loads deliver plans; observers get the value later on the main
        // thread, and clearTourPlans posts null the same way.
        this.tourPlans.postValue(tourPlans);
    }

    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }

}
