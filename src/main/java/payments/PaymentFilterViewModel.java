package payments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.BookingDetails;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the payment filter dialog with a fixed status set and the criteria being edited.
 */
public class PaymentFilterViewModel extends AndroidViewModel {
    private ObservableValue<BookingDetails> filterSelection = new ObservableValue<>();
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> nameList;
    private List<String> displayList;

    /**
     * Constructor
     *
     * @param application {@link Application}
     */
    public PaymentFilterViewModel(Application application) {
        super(application);
        // This order defines spinner positions: position 0 is ALL, and nameList and displayList
        // follow the same order.
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        nameList = ApprovalStatus.getNameList(statuses);
        displayList = ApprovalStatus.getDisplayList(statuses);
    }

    /**
     * Getter for displayList
     *
     * @return displayList
     */
    public List<String> getDisplayList() {
        return displayList;
    }

    /**
     * Getter for statuses
     *
     * @return statuses
     */
    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    /**
     * Getter for nameList
     *
     * @return nameList
     */
    public List<String> getNameList() {
        return nameList;
    }

    /**
     * Getter for filter criteria
     *
     * @return filter criteria
     */
    public LiveData<BookingDetails> getFilterCriteria() {
        return filterSelection;
    }

    /**
     * Setter for filter criteria
     *
     * @param criteria filter criteria
     */
    public void setFilterCriteria(BookingDetails criteria) {
        // setValue, so it must run on the main thread and notifies observers at once.
        filterSelection.setValue(criteria);
    }
}
