/*
 * Android view model behind the filter dialog: it keeps the working filter in an ObservableValue
 * exposed as LiveData, the MPO list handed to the dialog, the fixed approval options with their
 * display labels, and a markets LiveData. The repositories are reached through the application's
 * database in the constructor, so the Application must be a DalveNoApplication or the cast fails.
 */
package app.mpo.payment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.enums.ApprovalStatus;
import app.model.CustomerProfile;
import app.model.VisitNote;
import app.model3.EntityRef;
import app.repository.UserRepository;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MpoListDTO;

import java.util.ArrayList;
import java.util.List;

public class CollectionFilterViewModel extends AndroidViewModel {

    private LiveData<List<VisitNote>> mpoListData;
    private LiveData<List<CustomerProfile>> markets;

    private ObservableValue<PaymentFilterModel> filterState = new ObservableValue<>();

  private List<EntityRef> selectedMpos;

    private List<ApprovalStatus> approveOptions;
    private List<String> approveLabels;

    public CollectionFilterViewModel(Application application) {
        super(application);
        DalveNoApplication app = (DalveNoApplication) application;
        AppDatabase database = app.getDatabase();
        mpoListData = UserRoleRepository2.getInstance(database).getAllInactive();
        markets =
                UserRepository.getInstance(database)
                        .getByLocation(getApplication().getApplicationContext());

        // This order fixes spinner positions: 0 ALL, 1 PENDING, 2 APPROVED, 3 REJECTED; the labels
        // are built from this same list, keeping indices aligned.
        approveOptions = new ArrayList<>();
        approveOptions.add(ApprovalStatus.ALL);
        approveOptions.add(ApprovalStatus.PENDING);
        approveOptions.add(ApprovalStatus.APPROVED);
        approveOptions.add(ApprovalStatus.REJECTED);
        approveLabels = ApprovalStatus.getDisplayList(approveOptions);
    }

    public List<String> getApproveLabels() {
        return approveLabels;
    }

    public List<ApprovalStatus> getApproveOptions() {
        return approveOptions;
    }

    public LiveData<List<CustomerProfile>> getMarkets() {
        return markets;
    }

    /**
     * Exposed as read-only LiveData; the dialog replaces the model through setFilterState but
     * edits its fields in place.
     */
    public LiveData<PaymentFilterModel> getFilterState() {
        return filterState;
    }

    /**
     * Never returns null: a missing list becomes an empty one that stays stored.
     */
    public List<EntityRef> getSelectedMpos() {
        if (selectedMpos == null) {
            selectedMpos = new ArrayList<>();
        }
        return selectedMpos;
    }

    public void setSelectedMpos(List<EntityRef> selectedMpos) {
        this.selectedMpos = selectedMpos;
    }

    public void setFilterState(PaymentFilterModel filterState) {
        this.filterState.setValue(filterState);
    }

    /**
     * A null entry gives null; otherwise id, name and code are copied into a new DTO.
     */
    public MpoListDTO toMpoListDto(EntityRef mpo) {
        MpoListDTO output = null;
        if (mpo != null) {
            output = new MpoListDTO();
            output.setId(mpo.getId());
            output.setName(mpo.getName());
            output.setCode(mpo.getCode());
        }
        return output;
    }
}
