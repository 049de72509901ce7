/*
 * Holds the invoice list as LiveData and supports paged loading: setInvoices replaces the list,
 * and addInvoices merges a new page into the last list set. Both methods are synchronized and post
 * their value, so they may be called from background threads.
 */
package invoice.alpha;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;

import java.util.List;

/** view model for the alpha invoice list */
public class AlphaInvoiceListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<AlphaInvoiceListDto>> invoicesLive;
    /**
     * Kept beside the LiveData because postValue delivers later, so the value in invoicesLive can
     * lag behind the last list set. addInvoices merges from this field for that reason.
     */
    private List<AlphaInvoiceListDto> latestInvoices;

    public AlphaInvoiceListViewModel(@NonNull Application application) {
        super(application);
        this.invoicesLive = new MutableLiveData<>();
    }

    /** add new invoices to the current ones */
    public synchronized void addInvoices(List<AlphaInvoiceListDto> newInvoices) {
        this.setInvoices(
                CommonUtils.mergeLists(
                        latestInvoices,
                        newInvoices));
    }

    /** get {@link #invoicesLive} */
    public LiveData<List<AlphaInvoiceListDto>> getInvoicesLive() {
        return this.invoicesLive;
    }

    /** set {@link #invoicesLive} */
    public synchronized void setInvoices(List<AlphaInvoiceListDto> invoices) {
        latestInvoices = invoices;
        this.invoicesLive.postValue(invoices);
    }
}
