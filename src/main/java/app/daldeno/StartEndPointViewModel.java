package app.daldeno;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.ContactDetail;
import app.model.OrderRecord;

import java.util.Calendar;

/**
 * Keeps separate doctor and chemist holders for the start and end, which lets one view model serve
 * either side.
 */
public class StartEndPointViewModel extends AndroidViewModel {

    private u_2<ContactDetail> startDoctor = new u_2<>();
    private u_2<OrderRecord> startChemist = new u_2<>();
    private u_2<ContactDetail> endDoctor = new u_2<>();
    private u_2<OrderRecord> endChemist = new u_2<>();
    private Calendar date;
    /**
     * True means nothing is selected, despite the setter's parameter name.
     */
    private u_2<Boolean> validation = new u_2<>();
    private boolean start;
    private boolean canViewDoctor;
    private boolean canViewChemist;

    public StartEndPointViewModel(@NonNull Application application) {
        super(application);
        // The permissions are read once when the view model is created; changes made later are not
        // seen while it lives.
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
        // Set with o, while the selections use l; the fragment's onPointChanged and refreshEntries
        // both call this.
        validation.o(isValid);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setEndChemist(OrderRecord chemist) {
        this.endChemist.l(chemist);
    }

    public void setEndDoctor(ContactDetail doctor) {
        this.endDoctor.l(doctor);
    }

    public void setStartChemist(OrderRecord chemist) {
        this.startChemist.l(chemist);
    }

    public void setStartDoctor(ContactDetail doctor) {
        this.startDoctor.l(doctor);
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
