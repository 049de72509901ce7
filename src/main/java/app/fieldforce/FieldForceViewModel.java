/*
 * Supplies the bottom sheet with the chemist list for the user's role rank, and holds the working
 * filter Assignment. The rank is read from UserPrefs once, in the constructor, so the list query
 * stays fixed for the life of this view model. The Application must be a DalveNoApplication, or
 * the cast throws.
 */
package app.fieldforce;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.VisitNote;

import java.util.List;

import app.helper.UserPrefs;

import app.repository.UserRoleRepository2;

import app.util.ObservableValue;

import app.criteria.Assignment;

public class FieldForceViewModel extends AndroidViewModel {
    private final ObservableValue<Assignment> selectedUser = new ObservableValue<>();
    private final LiveData<List<VisitNote>> chemists;

    public FieldForceViewModel(Application application) {
        super(application);
        AppDatabase database = ((DalveNoApplication) application).getDatabase();
        UserRoleRepository2 repository = UserRoleRepository2.getInstance(database);
        Context context = application.getApplicationContext();
        Integer rankType = UserPrefs.getUserRoleRank(context);
        chemists = repository.getByType(rankType);
    }

    public LiveData<Assignment> getSelectedUser() {
        return selectedUser;
    }

    public LiveData<List<VisitNote>> getChemists() {
        return chemists;
    }

    public void setSelectedUser(Assignment selectedUser) {
        // The dialog reads getValue straight after this call and mutates the object it gets back,
        // relying on the value being in place at once.
        this.selectedUser.setValue(selectedUser);
    }
}
