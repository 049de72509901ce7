package app.chemist.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.ChemistFilter;
import app.enums.ApprovalStatus;
import app.model.ContactRecord;
import app.repository.ChemistTypeRepository;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that holds data required by the {@link ChemistFilterDialog}.
 * <p>
 * It:
 * <ul>
 *     <li>Provides an observable {@link ChemistFilter} instance that the UI binds to.</li>
 *     <li>Exposes the list of possible approval statuses.</li>
 *     <li>Keeps references to repository-backed {@link LiveData} streams (the available
 *     chemist types).</li>
 * </ul>
 */
public class ChemistFilterViewModel extends AndroidViewModel {

    /**
     * The working filter being edited; it is reset from the shared filter each time the dialog's
     * activity is created.
     */
    private ObservableValue<ChemistFilter> selectedFilter = new ObservableValue<>();
    private List<ApprovalStatus> approvalStatuses = new ArrayList<>();;
    private List<String> nameList;
    private List<String> displayList;
    private LiveData<List<ContactRecord>> segmentList;

    /**
     * Creates a new {@code ChemistFilterViewModel} bound to the application context.
     *
     * @param application Application instance provided by the Android framework.
     */
    public ChemistFilterViewModel(@NonNull Application application) {
        super(application);
        // This order sets the status spinner order, with APPROVED first and so selected by
        // default.
        approvalStatuses.add(ApprovalStatus.APPROVED);
        approvalStatuses.add(ApprovalStatus.PENDING);

        // Both lists come from approvalStatuses, so index i means the same status in each.
        nameList = ApprovalStatus.getNameList(approvalStatuses);
        displayList = ApprovalStatus.getDisplayList(approvalStatuses);

        // Repositories
        AppDatabase database = ((DalveNoApplication) application).getDatabase();
        ChemistTypeRepository repository = ChemistTypeRepository.getInstance(database);
        segmentList = repository.getChemistTypes();
    }

    /**
     * Approval options
     *
     * @return list
     */
    public List<String> getDisplayList() {
        return displayList;
    }

    public List<ApprovalStatus> getApprovalStatuses() {
        return approvalStatuses;
    }

    public List<String> getNameList() {
        return nameList;
    }

    /**
     * Segment list
     *
     * @return list of segments
     */
    public LiveData<List<ContactRecord>> getSegmentList() {
        return segmentList;
    }

    /**
     * @return the observable selected filter.
     */
    public LiveData<ChemistFilter> getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Sets the value of the observable filter.
     *
     * @param selectedFilter ChemistFilter to populate the UI with.
     */
    public void setSelectedFilter(ChemistFilter selectedFilter) {
        this.selectedFilter.setValue(selectedFilter);
    }
}
