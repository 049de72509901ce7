/*
 * Holds the last applied date range and a flag telling observers that a filter was applied. The
 * range is a plain field, so readers must fetch it; only the flag is observable. setApplied posts
 * its value, so getApplied().getValue() read right after may still return the old value.
 */
package app.doctor.proposal.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProposalFilterViewModel extends ViewModel {
    private DateRangeObservable filter;
    private MutableLiveData<Boolean> applied = new MutableLiveData<>();

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public DateRangeObservable getFilter() {
        return filter;
    }

    public void setApplied(Boolean applied) {
        this.applied.postValue(applied);
    }

    public void setFilter(DateRangeObservable filter) {
        this.filter = filter;
    }
}
