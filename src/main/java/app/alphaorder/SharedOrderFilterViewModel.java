/*
 * Carries the filter between a parent fragment and the filter dialog it hosts; the dialog obtains
 * this view model from its parent. The filter is a plain field, not LiveData, so readers must
 * fetch it when applyRequested fires. The apply and close flags are posted and arrive on a later
 * main-thread pass.
 */
package app.alphaorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedOrderFilterViewModel extends ViewModel {
    private MutableLiveData<Boolean> applyRequested;
    private MutableLiveData<Boolean> closeRequested;
    private OrderFilterState filter;

    public SharedOrderFilterViewModel() {
        super();
        this.applyRequested = new MutableLiveData<>();
        this.closeRequested = new MutableLiveData<>();
    }

    public LiveData<Boolean> getCloseRequested() {
        return closeRequested;
    }

    public LiveData<Boolean> getApplyRequested() {
        return applyRequested;
    }


    public OrderFilterState getFilter() {
        return filter;
    }

    public void setCloseRequested(Boolean closeRequested) {
        this.closeRequested.postValue(closeRequested);
    }

    public void setApplyRequested(Boolean applyRequested) {
        this.applyRequested.postValue(applyRequested);
    }

    public void setFilter(OrderFilterState filter) {
        this.filter = filter;
    }
}
