/*
 * Shared between the claim list fragment and its filter dialog. The dialog stores the chosen
 * filter here and then posts applied so the list can react.
 */
package app.daclaim.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DaClaimSharedViewModel extends ViewModel {
    private MutableLiveData<Boolean> applied;
    /**
     * A plain field, not LiveData, so readers see changes only by calling getFilter.
     */
    private DaClaimFilter filter;

    public DaClaimSharedViewModel() {
        super();
        applied = new MutableLiveData<>();
    }

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public DaClaimFilter getFilter() {
        return filter;
    }

    public void setApplied(Boolean value) {
        applied.postValue(value);
    }

    public void setFilter(DaClaimFilter filter) {
        this.filter = filter;
    }
}
