package app.fieldforce;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.CustomerProfile;

import app.criteria.Assignment;

import app.helper.PermissionUtils;

import app.repository.UserRepository;

import app.enums.Permission;

import java.util.List;

public class TeamTrackingViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<CustomerProfile>> members = new MediatorLiveData<>();
    /**
     * The repository is taken from the application's database, so it outlives this view model and
     * is shared through getInstance.
     */
    private final UserRepository repository = UserRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase());
    private boolean monitoringEnabled;
    private LiveData<List<CustomerProfile>> currentSource;

    public TeamTrackingViewModel(Application application) {
        super(application);
        // Starts with a null assignment so members have a source as soon as the view model is
        // built; later loadMembers calls replace that source.
        loadMembers(application.getApplicationContext(), null);
        // Read once at construction; a permission change afterwards is not seen until a new view
        // model is created.
        this.monitoringEnabled = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.MONITOR_TEAM_TRACKING);
    }

    public LiveData<List<CustomerProfile>> getMembers() {
        return members;
    }

    public boolean isMonitoringEnabled() {
        return monitoringEnabled;
    }

    /**
     * Each call removes the previously added source from the mediator before adding the new one,
     * so only the latest source stays attached.
     */
    public void loadMembers(final Context context, final Assignment assignment) {
        LiveData<List<CustomerProfile>> source = repository.getByFilter(context, assignment);

        if (currentSource != null) {
            members.removeSource(currentSource);
        }
        currentSource = source;
        members.addSource(source, members::postValue);
    }
}
