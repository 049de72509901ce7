/*
 * Holds the user list for UserSelectDialogFragment, along with the filter date, flag and picked
 * user that the fragment sets. At construction it attaches the repository's current-location users
 * LiveData as the source of usersLiveData, so each value the repository emits reaches observers of
 * getUsers.
 */
package app.tourplan.v3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.CustomerProfile;

import java.util.Calendar;
import java.util.List;

import app.repository.UserRepository;

public class UserViewModel extends AndroidViewModel {
    // database
    private AppDatabase database;

    // liveData
    private MediatorLiveData<List<CustomerProfile>> usersLiveData = new MediatorLiveData<>();

    private Calendar filterDate;
    // user
    private CustomerProfile selectedUser;
    private boolean filterFlag;

    // constructor
    public UserViewModel(Application application) {
        super(application);
        // The cast requires the application class to be DalveNoApplication, which supplies the
        // database.
        DalveNoApplication myApp = (DalveNoApplication) application;
        database = myApp.getDatabase();

        usersLiveData.addSource(
                UserRepository.getInstance(database).getByCurrentLocation(getApplication().getApplicationContext()), usersLiveData::setValue
        );
    }

    // get users
    public LiveData<List<CustomerProfile>> getUsers() {
        return usersLiveData;
    }

    /**
     * Read by UserSelectDialogFragment to choose between a checkable and a single-pick adapter.
     */
    public boolean isFilterFlag() {
        return filterFlag;
    }

    public void setFilterFlag(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    public void setFilterDate(Calendar filterDate) {
        this.filterDate = filterDate;
    }

    public void setSelectedUser(CustomerProfile selectedUser) {
        this.selectedUser = selectedUser;
    }
}
