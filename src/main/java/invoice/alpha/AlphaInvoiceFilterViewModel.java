/*
 * Backs the invoice filter dialog with the working filter, a fixed list of shipment statuses with
 * matching name and display lists, and a LiveData of chemist records from the invoice type
 * repository. The status lists are built once in the order ALL, IN_DELIVERY, DELIVERED, REJECTED,
 * and the dialog relies on a spinner position meaning the same status in each of them. The filter
 * starts with no value; the dialog seeds it from the shared view model and replaces it through
 * setFilter.
 */
package invoice.alpha;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.enums.ShipmentStatus;
import app.model.FlagRecord;
import app.repository.InvoiceTypeRepository;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import java.util.ArrayList;
import java.util.List;

/** ViewModel for {@link AlphaInvoiceFilterDialog} */
public class AlphaInvoiceFilterViewModel extends AndroidViewModel {

    private LiveData<List<FlagRecord>> chemistsLive;
    private List<ShipmentStatus> statusList;
    private List<String> statusNames;

    private List<String> statusDisplayNames;

    /**
     * Exposed only as LiveData, so setFilter is the one way to replace the filter; its contents
     * are changed in place through the filter's own setters.
     */
    private ObservableValue<InvoiceFilter> filterLive;

    public AlphaInvoiceFilterViewModel(@NonNull Application application) {
        super(application);
        filterLive = new ObservableValue<>();
        this.statusList = new ArrayList<>();
        this.statusList.add(ShipmentStatus.ALL);
        this.statusList.add(ShipmentStatus.IN_DELIVERY);
        this.statusList.add(ShipmentStatus.DELIVERED);
        this.statusList.add(ShipmentStatus.REJECTED);
        this.statusNames = ShipmentStatus.getNameList(this.statusList);
        this.statusDisplayNames = ShipmentStatus.getDisplayList(this.statusList);
        // The application must be the app's own application class that provides the database,
        // otherwise this cast throws.
        InvoiceTypeRepository repository =
                InvoiceTypeRepository.getInstance(((DalveNoApplication) application).getDatabase());
        this.chemistsLive = repository.getAll();
    }

    public List<String> getStatusDisplayNames() {
        return this.statusDisplayNames;
    }

    public List<ShipmentStatus> getStatusList() {
        return this.statusList;
    }

    public List<String> getStatusNames() {
        return this.statusNames;
    }

    public LiveData<InvoiceFilter> getFilterLive() {
        return this.filterLive;
    }

    /**
     * get {@link #chemistsLive}
     */
    public LiveData<List<FlagRecord>> getChemistsLive() {
        return chemistsLive;
    }

    /**
     * sets {@link #filterLive}
     *
     * @param filter the new filter
     */
    public void setFilter(InvoiceFilter filter) {
        this.filterLive.setValue(filter);
    }
}
