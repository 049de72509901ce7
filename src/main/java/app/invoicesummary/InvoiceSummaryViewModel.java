/*
 * Holds the product invoice summary screen state: the paged product list, loading and refresh
 * flags, the total-count card and the filter of dates, market id and debounced search key. Callers
 * reset with clearProducts, fill page 0 with setProducts and append later pages with
 * appendProducts, while buildRequest turns the current filter into an InvoiceSummaryRequest. Every
 * LiveData update goes through postValue, so observers get it later on the main thread, and only
 * the last of several quick posts is delivered.
 */
package app.invoicesummary;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.DateUtils;

import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;
import com.dalveno.generic.dto.microservice.TotalCountOfInvoiceSummaryDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** ViewModel that manages product invoice summary UI state. */
public class InvoiceSummaryViewModel extends ViewModel {

  /** Loading state */
  private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);

  private MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>(false);

  /** Product list LiveData */
  private final MutableLiveData<List<ProductWiseInvoiceSummaryDto>> productsLiveData =
      new MutableLiveData<>();

  /** Current products list */
  private List<ProductWiseInvoiceSummaryDto> products = new ArrayList<>();


  /** For search debounce */
  private Runnable searchRunnable;
  private final MutableLiveData<TotalCountOfInvoiceSummaryDto> totalCountLiveData =
      new MutableLiveData<>();
  /**
   * Runs the search debounce on the main thread; cancelPendingSearch clears its queue.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final MutableLiveData<String> searchKeyLiveData = new MutableLiveData<>();
  private Calendar startDate, endDate;
  private Long marketId;

  public void appendProducts(List<ProductWiseInvoiceSummaryDto> newData) {
    // A null or empty page adds nothing and posts nothing, so observers keep the list they already
    // have.
    if (newData == null || newData.isEmpty()) return;

    products.addAll(newData);
    // Posts a copy, so observers never hold the list this method keeps appending to.
    productsLiveData.postValue(new ArrayList<>(products));
  }

  public void clearProducts() {
    products.clear();
    productsLiveData.postValue(new ArrayList<>());
  }

  public void cancelPendingSearch() {
    // A null token removes every callback and message on this handler, not only the search
    // runnable.
    handler.removeCallbacksAndMessages(null);
    searchRunnable = null;
  }

  public Calendar getEndDate() {
    return endDate;
  }

  public LiveData<Boolean> getLoadingLiveData() {
    return loadingLiveData;
  }

  public LiveData<List<ProductWiseInvoiceSummaryDto>> getProductsLiveData() {
    return productsLiveData;
  }

  public InvoiceSummaryRequest buildRequest() {

    final InvoiceSummaryRequest request = new InvoiceSummaryRequest();

    request.setFromDate(DateUtils.formatIsoDate(getStartDate()));

    request.setToDate(DateUtils.formatIsoDate(getEndDate()));

    // With no market id the request carries no market list.
    if (marketId != null)
      request.setMarketIdList(Collections.singletonList(marketId));

    // Takes the last key already delivered; a key still waiting in the debounce or in postValue is
    // not included.
    request.setSearchKey(searchKeyLiveData.getValue());

    return request;
  }

  public LiveData<Boolean> getRefreshLiveData() {
    return refreshLiveData;
  }

  public LiveData<String> getSearchKeyLiveData() {
    return searchKeyLiveData;
  }

  public Calendar getStartDate() {
    return startDate;
  }

  public LiveData<TotalCountOfInvoiceSummaryDto> getTotalCountLiveData() {
    return totalCountLiveData;
  }

  private void postSearchKey(String key) {
    searchKeyLiveData.postValue(key);
  }

  /**
   * Each call cancels the pending search and waits 900 ms anew: "ab" at 0 ms then "abc" at 500 ms
   * posts only "abc", at 1400 ms.
   */
  public void searchDebounced(String key) {

    if (searchRunnable != null) handler.removeCallbacks(searchRunnable);

    searchRunnable = () -> postSearchKey(key);

    handler.postDelayed(searchRunnable, 900);
  }

  public void setProducts(List<ProductWiseInvoiceSummaryDto> data) {
    // A null list is ignored and the current products stay; otherwise the list is replaced by a
    // copy, so later appends leave the caller's list alone.
    if (data != null) {
      this.products = new ArrayList<>(data);
      productsLiveData.postValue(new ArrayList<>(products));
    }
  }

  public void setEndDate(Calendar endDate) {

    this.endDate = endDate;
  }

  /**
   * Updates the loading state used by the product invoice summary UI.
   *
   * @param loading true while the product data is being loaded
   */
  public void setLoading(boolean loading) {
    loadingLiveData.postValue(loading);
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public void setRefreshing(Boolean b) {
    refreshLiveData.postValue(b);
  }

  public void setStartDate(Calendar startDate) {

    this.startDate = startDate;
  }

  public void setTotalCount(TotalCountOfInvoiceSummaryDto dto) {
    totalCountLiveData.postValue(dto);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (searchRunnable != null) {
      // Drops a search still waiting, so it cannot post after the ViewModel is cleared.
      handler.removeCallbacks(searchRunnable);
    }
  }
}
