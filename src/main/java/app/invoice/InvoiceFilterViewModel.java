/*
 * Keeps the working FilterCriteria for InvoiceFilterDialogFragment as an observable value. Its
 * constructor builds a fixed list of four statuses and derives their name and display lists once.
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

public class InvoiceFilterViewModel extends AndroidViewModel {
    private ObservableValue<FilterCriteria> criteriaLiveData = new ObservableValue<>();
    private List<ShipmentStatus> statusList = new ArrayList<>();
    private List<String> statusNameList;
    private List<String> statusDisplayList;

    public InvoiceFilterViewModel(Application application) {
        super(application);
        // This order fixes each status's index in both derived lists.
        statusList.add(ShipmentStatus.ALL);
        statusList.add(ShipmentStatus.IN_DELIVERY);
        statusList.add(ShipmentStatus.DELIVERED);
        statusList.add(ShipmentStatus.REJECTED);

        statusNameList = ShipmentStatus.getNameList(statusList);
        statusDisplayList = ShipmentStatus.getDisplayList(statusList);
    }

    public LiveData<FilterCriteria> getCriteria() {
        return criteriaLiveData;
    }

    /**
     * Replaces the whole criteria; the dialog afterwards changes fields on the object held here.
     */
    public void setCriteria(FilterCriteria criteria) {
        this.criteriaLiveData.setValue(criteria);
    }
}
