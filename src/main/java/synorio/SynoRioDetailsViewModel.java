package synorio;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;

import com.dalveno.generic.dto.SynoRioDTO;

/**
 * Holds the item shown on the details screen and a permission flag.
 */
public class SynoRioDetailsViewModel extends AndroidViewModel {
    private final MutableLiveData<SynoRioDTO> selectedSynoRio;
    private boolean departmentEnabled;

    public SynoRioDetailsViewModel(Application application) {
        super(application);
        selectedSynoRio = new MutableLiveData<>();
        // The permission is read once at construction and never refreshed.
        loadDepartmentPermission(application.getApplicationContext());

    }

    private void loadDepartmentPermission(Context context) {
        this.departmentEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_INSTITUTE_DEPARTMENT);
    }

    public LiveData<SynoRioDTO> getSelectedSynoRio() {
        return selectedSynoRio;
    }

    public boolean isDepartmentEnabled() {
        return departmentEnabled;
    }

    public void setSelectedSynoRio(SynoRioDTO data) {
        this.selectedSynoRio.setValue(data);
    }
}
