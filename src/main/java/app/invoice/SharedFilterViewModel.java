/*
 * Carries filter state between the invoice filter dialog and its host at activity scope: a plain
 * criteria field plus apply and reset flags held as LiveData.
 */
package app.invoice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.FilterCriteria;

/** Invoice filter criteria and apply/reset flags shared at activity scope */
public class SharedFilterViewModel extends ViewModel {
    private MutableLiveData<Boolean> applyLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetLiveData = new MutableLiveData<>();
    /**
     * A plain field, not LiveData: readers fetch it when a flag fires. setCriteria is immediate
     * while the flag setters post, so a criteria set first is in place when the flag arrives.
     */
    private FilterCriteria criteria;

    public LiveData<Boolean> getReset() {
        return resetLiveData;
    }

    public LiveData<Boolean> getApply() {
        return applyLiveData;
    }

    public FilterCriteria getCriteria() {
        return criteria;
    }

    public void setReset(Boolean reset) {
        resetLiveData.postValue(reset);
    }

    public void setApply(Boolean apply) {
        // Posting means several calls before delivery collapse into the last value.
        applyLiveData.postValue(apply);
    }

    public void setCriteria(FilterCriteria criteria) {
        this.criteria = criteria;
    }
}
