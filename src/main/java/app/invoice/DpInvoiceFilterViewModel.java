/*
 * Holds the working FilterCriteria for DpInvoiceFilterDialogFragment together with the fixed
 * status options its spinner shows. The constructor builds the status list in a set order and
 * derives the name and display lists from it once. With these lists the dialog can map a spinner
 * position to a status and a criteria name to a position.
 */
package app.invoice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.criteria.FilterCriteria;
import app.enums.ShipmentStatus;

public class DpInvoiceFilterViewModel extends AndroidViewModel {
    private ObservableValue<FilterCriteria> criteriaLiveData = new ObservableValue<>();
    private List<ShipmentStatus> statusList = new ArrayList<>();
    private List<String> nameList;
    private List<String> displayList;

    public DpInvoiceFilterViewModel(Application application) {
        super(application);
        // The order here is the spinner order: position 0 is ALL and position 3 is REJECTED.
        statusList.add(ShipmentStatus.ALL);
        statusList.add(ShipmentStatus.IN_DELIVERY);
        statusList.add(ShipmentStatus.DELIVERED);
        statusList.add(ShipmentStatus.REJECTED);

        // Both derived lists come from the same status list, so index i refers to the same status
        // in each.
        nameList = ShipmentStatus.getNameList(statusList);
        displayList = ShipmentStatus.getDisplayList(statusList);
    }

    public List<String> getDisplayList() {
        return displayList;
    }

    public List<ShipmentStatus> getStatusList() {
        return statusList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public LiveData<FilterCriteria> getCriteria() {
        return criteriaLiveData;
    }

    /**
     * Replaces the whole held value; observers, such as the dialog's spinner sync, receive the new
     * criteria.
     */
    public void setCriteria(FilterCriteria criteria) {
        this.criteriaLiveData.setValue(criteria);
    }
}
