/*
 * Backs the invoice filter dialog: holds the working FilterCriteria, a fixed list of four shipment
 * statuses with two string lists derived from it, and a database-backed LiveData of records that
 * the dialog shows in its item spinner. The dialog relies on the three status lists sharing
 * positions when mapping spinner positions to statuses and back.
 */
package invoice.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.FilterCriteria;
import app.enums.ShipmentStatus;
import app.model.FlagRecord;
import app.repository.InvoiceTypeRepository;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import java.util.ArrayList;
import java.util.List;

public class InvoiceStatusViewModel extends AndroidViewModel {

    private ObservableValue<FilterCriteria> selectedFilter;
    private LiveData<List<FlagRecord>> dateRange;

    // status filter
    private List<String> statusNames;
    private List<ShipmentStatus> statusFilters;
    private List<String> statusDisplayNames;

    public InvoiceStatusViewModel(Application application) {
        super(application);

        selectedFilter = new ObservableValue<>();
        // This order fixes the spinner positions: ALL at 0, then IN_DELIVERY, DELIVERED, REJECTED.
        statusFilters = new ArrayList<>();
        statusFilters.add(ShipmentStatus.ALL);
        statusFilters.add(ShipmentStatus.IN_DELIVERY);
        statusFilters.add(ShipmentStatus.DELIVERED);
        statusFilters.add(ShipmentStatus.REJECTED);
        // The names are crossed: statusDisplayNames comes from getNameList and statusNames from
        // getDisplayList; the dialog shows statusNames and matches criteria names against
        // statusDisplayNames.
        statusDisplayNames = ShipmentStatus.getNameList(statusFilters);
        statusNames = ShipmentStatus.getDisplayList(statusFilters);

        // The application must be a DalveNoApplication, or the cast throws. The list comes from
        // the local database as LiveData.
        dateRange = InvoiceTypeRepository
                .getInstance(((DalveNoApplication) application).getDatabase())
                .getAll();
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public List<ShipmentStatus> getStatusFilters() {
        return statusFilters;
    }

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public LiveData<FilterCriteria> getSelectedFilter() {
        return selectedFilter;
    }

    public LiveData<List<FlagRecord>> getDateRange() {
        return dateRange;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setSelectedFilter(FilterCriteria criteria) {
        selectedFilter.setValue(criteria);
    }

}
