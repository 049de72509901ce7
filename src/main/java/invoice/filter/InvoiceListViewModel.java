/*
 * Keeps the invoice list in LiveData for observers. setInvoices replaces the list and posts it;
 * addInvoices merges new search results into the last list with CommonUtils.mergeLists and posts
 * the merge. Both are synchronized, so two merges cannot read the same old list and lose each
 * other's results.
 */
package invoice.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.InvoiceListDto;

import java.util.List;

/** View model holding the invoice list */
public class InvoiceListViewModel extends AndroidViewModel {

  private final MutableLiveData<List<InvoiceListDto>> invoices = new MutableLiveData<>();
  /**
   * Kept apart from the LiveData because postValue delivers later on the main thread, so getValue
   * could still hold an older list when a merge runs.
   */
  private List<InvoiceListDto> latestInvoices;

  public InvoiceListViewModel(Application application) {
    super(application);
  }

  public LiveData<List<InvoiceListDto>> getInvoices() {
    return invoices;
  }

  public synchronized void addInvoices(List<InvoiceListDto> searchResults) {
    setInvoices(CommonUtils.mergeLists(latestInvoices, searchResults));
  }

  public synchronized void setInvoices(List<InvoiceListDto> invoices) {
    this.latestInvoices = invoices;
    // postValue may be called from any thread.
    this.invoices.postValue(invoices);
  }
}
