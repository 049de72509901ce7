package app.weekendrequest.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionChecker;
import app.helper.RankRestriction;

import com.dalveno.generic.dto.WeekendRequestDTO;

/**
 * Holds one weekend request and works out whether editing and approving are enabled.
 */
public class WeekendRequestViewModel extends AndroidViewModel {

    private boolean approvePermission;
    private boolean editPermission;

    private final MutableLiveData<WeekendRequestDTO> weekendRequest = new MutableLiveData<>();

    private final MutableLiveData<Boolean> approveEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editEnabled = new MutableLiveData<>();

    public WeekendRequestViewModel(Application application) {
        super(application);
        // Permissions are read once, here. A change later in the view model's life is not picked
        // up.
        loadPermissions(application.getApplicationContext());
    }

    private void loadPermissions(Context context) {
        this.editPermission = PermissionChecker.hasPermission(context, Permission.EDIT_WEEKEND_REQUEST);
        this.approvePermission = PermissionChecker.hasPermission(context, Permission.APPROVE_WEEKEND_REQUEST);
    }

    public LiveData<Boolean> getApproveEnabled() {
        return approveEnabled;
    }

    public LiveData<Boolean> getEditEnabled() {
        return editEnabled;
    }

    public LiveData<WeekendRequestDTO> getWeekendRequest() {
        return weekendRequest;
    }

    public void updateFlags(WeekendRequestDTO request) {
        if(request == null) return;
        // Both actions are offered only while the request is undecided (isApproved is null).
        setEditEnabled(request.getIsApproved() == null && editPermission);
        // Approval also requires isRankRestricted to return true for the request's user. A null
        // request leaves both flags unchanged.
        boolean rankAllowed = RankRestriction.isRankRestricted(getApplication().getApplicationContext(), request.getUser());
        setApproveEnabled(approvePermission && rankAllowed && request.getIsApproved() == null);
    }

    public void setApproveEnabled(Boolean approveEnabled) {
        this.approveEnabled.postValue(approveEnabled);
    }

    public void setEditEnabled(Boolean editEnabled) {
        this.editEnabled.postValue(editEnabled);
    }

    public void setWeekendRequest(WeekendRequestDTO request) {
        this.weekendRequest.setValue(request);
    }

    /**
     * The details screen names the request its details, the approve flag its approval flag and
     * the edit flag whether it is editable; setting the request also updates both flags.
     */
    public LiveData<WeekendRequestDTO> getDetails() {
        return weekendRequest;
    }

    public void setDetails(WeekendRequestDTO details) {
        // The details screen calls this from its observer of getDetails, so the request is set
        // again only when it is another one.
        if (weekendRequest.getValue() != details) {
            setWeekendRequest(details);
        }
        updateFlags(details);
    }

    public void setRequest(WeekendRequestDTO request) {
        setWeekendRequest(request);
        updateFlags(request);
    }

    public LiveData<Boolean> getApprovalFlag() {
        return approveEnabled;
    }

    public LiveData<Boolean> getIsEditable() {
        return editEnabled;
    }
}
