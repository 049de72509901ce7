/*
 * Holds the leave list for the list screen and whether new leave requests are enabled. setLeaves
 * records the list and posts it. appendLeaves merges a new batch into the last recorded list
 * through CommonUtils.mergeLists and posts the result. The REQUEST_LEAVE permission is read once
 * at construction and combined with the selected item in updateRequestEnabled.
 */
package app.leave;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.helper.PermissionUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.UserLeaveDTO;

import java.util.List;

import app.enums.Permission;

public class LeaveListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<UserLeaveDTO>> leaves = new MutableLiveData<>();
    /**
     * Mirrors the last list handed to setLeaves. Because postValue delivers later, leaves.getValue
     * could still hold an older list right after a post, so appendLeaves merges with this field
     * instead. It is volatile so a write from one thread is visible to the next caller on another.
     */
    private volatile List<UserLeaveDTO> currentLeaves;
    private MutableLiveData<Boolean> requestEnabled = new MutableLiveData<>();
    private boolean requestPermitted;

    public LeaveListViewModel(Application application) {
        super(application);
        checkPermission(application.getApplicationContext());
    }

    private void checkPermission(Context context) {
        // Read only once, so a permission change is not seen by this view model instance.
        requestPermitted = PermissionUtils.hasPermission(context, Permission.REQUEST_LEAVE);
    }

    public void appendLeaves(List<UserLeaveDTO> leaves) {
        List<UserLeaveDTO> mergedLeaves = CommonUtils.mergeLists(currentLeaves, leaves);
        setLeaves(mergedLeaves);
    }

    public LiveData<List<UserLeaveDTO>> getLeaves() {
        return leaves;
    }

    public LiveData<Boolean> getRequestEnabled() {
        return requestEnabled;
    }

    public void clearLeaves() {
        setLeaves(null);
    }

    public void setLeaves(List<UserLeaveDTO> leaves) {
        currentLeaves = leaves;
        this.leaves.postValue(leaves);
    }

    public void updateRequestEnabled(int selectedItem) {
        // True only when the permission is held and selectedItem is 1. For example, a permitted
        // user with selectedItem 0 gets false.
        boolean enabled = requestPermitted && selectedItem==1;
        setRequestEnabled(enabled);
    }

    public void setRequestEnabled(Boolean status) {
        this.requestEnabled.postValue(status);
    }
}
