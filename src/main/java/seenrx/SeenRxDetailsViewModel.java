/*
 * Holds the SeenRxDTO shown on a details screen and a snapshot of whether the user may view
 * institute departments. The DTO is set synchronously, so callers must be on the main thread.
 */
package seenrx;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;

import com.dalveno.generic.dto.SeenRxDTO;

public class SeenRxDetailsViewModel extends AndroidViewModel {
    private final MutableLiveData<SeenRxDTO> selectedSeenRx;
    private boolean departmentEnabled;

    public SeenRxDetailsViewModel(Application application) {
        super(application);
        selectedSeenRx = new MutableLiveData<>();
        // The permission is read once here; later changes are not reflected while this view model
        // lives.
        loadDepartmentPermission(application.getApplicationContext());

    }

    private void loadDepartmentPermission(Context context) {
        this.departmentEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_INSTITUTE_DEPARTMENT);
    }

    public LiveData<SeenRxDTO> getSelectedSeenRx() {
        return selectedSeenRx;
    }

    public boolean isDepartmentEnabled() {
        return departmentEnabled;
    }

    /**
     * setValue, unlike postValue, delivers at once and throws off the main thread.
     */
    public void setSelectedSeenRx(SeenRxDTO data) {
        this.selectedSeenRx.setValue(data);
    }
}
