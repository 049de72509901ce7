/*
 * Backs the last-location filter dialog with an editable filter value and a list of employees. The
 * list is fetched once in the constructor from UserRepository.getByLocation using the
 * application's database, so every caller of getEmployees gets the same LiveData for the view
 * model's lifetime.
 */
package app.location.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import app.model.CustomerProfile;

import java.util.List;

import app.repository.UserRepository;

public class LastLocationFilterViewModel extends AndroidViewModel {

    /**
     * Exposed only as LiveData, so callers can read it but must write through setFilter.
     */
    private ObservableValue<LocationFilter> filter = new ObservableValue<>();
    private LiveData<List<CustomerProfile>> employees;

    public LastLocationFilterViewModel(Application application) {
        super(application);
        // Requires the application to be a DalveNoApplication; any other type throws
        // ClassCastException here.
        DalveNoApplication context = (DalveNoApplication) application;
        UserRepository userRepository = UserRepository.getInstance(context.getDatabase());
        this.employees = userRepository.getByLocation(getApplication().getApplicationContext());
    }

    public LiveData<LocationFilter> getFilter() {
        return filter;
    }

    public LiveData<List<CustomerProfile>> getEmployees() {
        return employees;
    }

    public void setFilter(LocationFilter filter) {
        this.filter.setValue(filter);
    }
}
