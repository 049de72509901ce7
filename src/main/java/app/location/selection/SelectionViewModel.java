/*
 * Holds a refresh flag as LiveData and a plain, unobserved selection value. setRefreshing posts,
 * so it can be called off the main thread and is delivered later, while setSelection assigns
 * immediately and notifies nobody.
 */
package app.location.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SelectionViewModel extends ViewModel {

    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private GrossPaymentFilterState selection;

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public GrossPaymentFilterState getSelection() {
        return selection;
    }

    public void setRefreshing(Boolean isRefreshing) {
        refreshing.postValue(isRefreshing);
    }

    public void setSelection(GrossPaymentFilterState selection) {
        this.selection = selection;
    }
}
