/*
 * Shares the applied Order and the approve and reject flags between screens. The filter is a plain
 * field that readers must fetch, while the flags are LiveData that can be posted from any thread.
 */
package app.doctor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Order;

public class FilterStateViewModel extends ViewModel {

    private MutableLiveData<Boolean> approveEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> rejectEnabled = new MutableLiveData<>();
    private Order filter;

    public FilterStateViewModel() {
    }

    public LiveData<Boolean> getApproveEnabled() {
        return approveEnabled;
    }

    public LiveData<Boolean> getRejectEnabled() {
        return rejectEnabled;
    }

    public Order getFilter() {
        return filter;
    }

    public void setApproveEnabled(Boolean value) {
        this.approveEnabled.postValue(value);
    }

    public void setRejectEnabled(Boolean value) {
        this.rejectEnabled.postValue(value);
    }

    /**
     * Stores the reference as given; observers of this class are not notified.
     */
    public void setFilter(Order filter) {
        this.filter = filter;
    }
}
