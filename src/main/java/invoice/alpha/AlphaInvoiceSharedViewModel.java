/*
 * Passes the filter between the invoice list and the filter dialog, which obtains this view model
 * from its parent fragment. The filter itself is a plain field. applyEnabledLive signals that a
 * new filter was chosen, and clearEnabledLive carries a clear flag. Both flags are posted, so
 * observers see them only after the current main-thread work ends.
 */
package invoice.alpha;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Shared view model between the invoice list and {@link AlphaInvoiceFilterDialog} */
public class AlphaInvoiceSharedViewModel extends ViewModel {

    private MutableLiveData<Boolean> clearEnabledLive;
    /**
     * Not observable: readers learn of a change only through the apply flag, and the dialog reads
     * this field once when it opens.
     */
    private InvoiceFilter selectedFilter;
    private MutableLiveData<Boolean> applyEnabledLive;

    public AlphaInvoiceSharedViewModel() {
        super();
        this.clearEnabledLive = new MutableLiveData<>();
        this.applyEnabledLive = new MutableLiveData<>();
    }

    /** get {@link #clearEnabledLive} */
    public LiveData<Boolean> getClearEnabled() {
        return this.clearEnabledLive;
    }

    /**
     * get {@link #applyEnabledLive}
     */
    public LiveData<Boolean> getApplyEnabled() {
        return this.applyEnabledLive;
    }

    /**
     * get {@link #selectedFilter}
     */
    public InvoiceFilter getSelectedFilter() {
        return selectedFilter;
    }

    /** set {@link #clearEnabledLive} */
    public void setClearEnabled(Boolean clearEnabled) {
        this.clearEnabledLive.postValue(clearEnabled);
    }
    /**
     * Set {@link #applyEnabledLive}
     */
    public void setApplyEnabled(Boolean applyEnabled) {
        this.applyEnabledLive.postValue(applyEnabled);
    }
    /**
     * set {@link #selectedFilter}
     */
    public void setSelectedFilter(
            InvoiceFilter
                    filter) {
        this.selectedFilter = filter;
    }
}
