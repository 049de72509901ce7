/*
 * Keeps the dialog's working filter in one observable holder that starts empty, plus two lists
 * queried once when the view model is built. The dialog sets the filter state from a copy of the
 * parent's filter, then changes that object in place from its pickers, so observers of
 * getFilterState hear only of whole new filters, not of field edits.
 */
package app.daclaim.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.CustomerProfile;
import app.model.VisitNote;

import java.util.List;

import app.repository.UserRepository;
import app.repository.UserRoleRepository2;

import app.util.ObservableValue;

/**
 * Holds the filter being edited in the dialog, along with the role and user lists it picks from.
 */
public class DaClaimFilterViewModel extends AndroidViewModel {
    private ObservableValue<DaClaimFilter> filterState;
    private LiveData<List<CustomerProfile>> users;
    private LiveData<List<VisitNote>> roles;

    public DaClaimFilterViewModel(Application application) {
        super(application);
        // Starts with no value; the dialog checks for null and sets a new filter before any edit.
        filterState = new ObservableValue<>();
        // Construction fails with a ClassCastException unless the app's Application is a
        // DalveNoApplication.
        DalveNoApplication instance = (DalveNoApplication) application;
        AppDatabase db = instance.getDatabase();
        UserRoleRepository2 userRoleRepository = UserRoleRepository2.getInstance(db);
        // The role list comes from getAllInactive, and the user list from getByLocation.
        roles = userRoleRepository.getAllInactive();
        UserRepository userRepository = UserRepository.getInstance(db);
        Context context = getApplication().getApplicationContext();
        users = userRepository.getByLocation(context);
    }

    public void setFilterState(DaClaimFilter filter) {
        filterState.setValue(filter);
    }

    public LiveData<DaClaimFilter> getFilterState() {
        return filterState;
    }

    public LiveData<List<CustomerProfile>> getUsers() {
        return users;
    }

    public LiveData<List<VisitNote>> getRoles() {
        return roles;
    }
}
