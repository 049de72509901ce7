/*
 * Holds a list of invoices for a screen; it survives configuration changes. Callers set it from
 * any thread, and observers of getInvoices receive it on the main thread.
 */
package app.invoice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.InvoiceListDto;

import java.util.List;

public class InvoiceForDpListViewModel extends AndroidViewModel {

    private final MutableLiveData<List<InvoiceListDto>> invoices;

    public LiveData<List<InvoiceListDto>> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<InvoiceListDto> invoices) {
        // postValue delivers the list later on the main thread; if several posts come before that,
        // only the last one reaches observers.
        this.invoices.postValue(invoices);
    }

    public InvoiceForDpListViewModel(@NonNull Application application) {
        super(application);
        invoices = new MutableLiveData<>();
    }
}
