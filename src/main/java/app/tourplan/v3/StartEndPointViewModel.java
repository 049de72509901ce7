/*
 * Holds one start/end point dialog's state: a doctor and a chemist for each of the start and end
 * halves as LiveData, the date, the start flag and a validation flag, plus whether the user may
 * view doctors and chemists. Both permission flags are read once from PermissionUtils when the
 * view model is built, so a later permission change shows only after re-creation. The selection
 * setters post their values, so they can be called from any thread and observers receive them
 * later on the main thread. setValidation sets its value immediately and therefore has to run on
 * the main thread.
 */
package app.tourplan.v3;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.ContactDetail;
import app.model.OrderRecord;

import java.util.Calendar;

public class StartEndPointViewModel extends AndroidViewModel {

    private MutableLiveData<ContactDetail> startDoctor = new MutableLiveData<>();
    private MutableLiveData<OrderRecord> startChemist = new MutableLiveData<>();
    private MutableLiveData<ContactDetail> endDoctor = new MutableLiveData<>();
    private MutableLiveData<OrderRecord> endChemist = new MutableLiveData<>();
    private Calendar date;
    private MutableLiveData<Boolean> validation = new MutableLiveData<>();
    private boolean start;
    private boolean canViewDoctor;
    private boolean canViewChemist;

    public StartEndPointViewModel(@NonNull Application application) {
        super(application);
        loadPermissions(application.getApplicationContext());
    }

    private void loadPermissions(Context context) {
        canViewDoctor = PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR);
        canViewChemist = PermissionUtils.hasPermission(context, Permission.VIEW_CHEMIST);
    }

    public LiveData<Boolean> getValidation() {
        return validation;
    }

    public Calendar getDate() {
        return date;
    }

    public LiveData<OrderRecord> getEndChemist() {
        return endChemist;
    }

    public LiveData<ContactDetail> getEndDoctor() {
        return endDoctor;
    }

    public LiveData<OrderRecord> getStartChemist() {
        return startChemist;
    }

    public LiveData<ContactDetail> getStartDoctor() {
        return startDoctor;
    }

    public boolean getCanViewChemist() {
        return canViewChemist;
    }

    public boolean getCanViewDoctor() {
        return canViewDoctor;
    }

    public boolean isStart() {
        return start;
    }

    public void setValidation(Boolean isValid) {
        // setValue notifies active observers before it returns; the dialog passes true when there
        // is no selection to show.
        validation.setValue(isValid);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setEndChemist(OrderRecord chemist) {
        // Until the posted value is dispatched, getValue still returns the old selection, and
        // several posts made before dispatch reach observers only as the last one.
        this.endChemist.postValue(chemist);
    }

    public void setEndDoctor(ContactDetail doctor) {
        this.endDoctor.postValue(doctor);
    }

    public void setStartChemist(OrderRecord chemist) {
        this.startChemist.postValue(chemist);
    }

    public void setStartDoctor(ContactDetail doctor) {
        this.startDoctor.postValue(doctor);
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
