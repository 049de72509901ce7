/*
 * Bridges the filter dialog and its parent fragment, which share this instance through the
 * parent's scope. The filter is a plain field the dialog reads synchronously when it opens, while
 * applyResult is LiveData that tells the parent a filter was applied.
 */
package app.mpo.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

  public class SharedFilterViewModel extends ViewModel {

    private MutableLiveData<Boolean> applyResult = new MutableLiveData<>();
    private PaymentFilterModel filter;

    public SharedFilterViewModel() {
      super();
    }

    public LiveData<Boolean> getApplyResult() {
      return applyResult;
    }

    /**
     * Uses postValue, so observers are notified asynchronously on the main thread.
     */
    public void postApplyResult(Boolean visible) {
      applyResult.postValue(visible);
    }

    public PaymentFilterModel getFilter() {
      return filter;
    }

    public void setFilter(PaymentFilterModel filter) {
      this.filter = filter;
    }
  }
