/*
 * Exposes two lists to an invoice screen: invoices that a caller posts in, and payment methods
 * read from PaymentMethodRepository when the model is built.
 */
package app.invoice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.dms.InvoiceListDto;

import app.model.MarkerRecord;

import java.util.List;

import app.repository.PaymentMethodRepository;

/** ViewModel for the invoice list */
public class InvoiceListViewModel extends AndroidViewModel {

    /**
     * Holds no value until setInvoiceList posts a list.
     */
    private final MutableLiveData<List<InvoiceListDto>> invoiceListLiveData =
            new MutableLiveData<>();
    private LiveData<List<MarkerRecord>> paymentsLiveData;

    public InvoiceListViewModel(Application application) {
        super(application);
        // The application must be a DalveNoApplication, or this cast throws.
        PaymentMethodRepository paymentMethodRepository = PaymentMethodRepository.getInstance(
                ((DalveNoApplication) application).getDatabase());
        // Kept as the repository's LiveData, so getPayments returns the same object for the
        // model's whole lifetime.
        this.paymentsLiveData = paymentMethodRepository.getPaymentMethods();
    }

    public LiveData<List<InvoiceListDto>> getInvoiceList() {
        return invoiceListLiveData;
    }

    public LiveData<List<MarkerRecord>> getPayments() {
        return paymentsLiveData;
    }

    public void setInvoiceList(List<InvoiceListDto> invoiceList) {
        // postValue lets a background thread hand in results; if several posts arrive before the
        // main thread runs, only the last one is delivered.
        this.invoiceListLiveData.postValue(invoiceList);
    }
}
