/*
 * Holds a loading flag, a visibility flag and the selected filter criteria for screens sharing
 * this view model. Both flags are LiveData set with postValue, so they can be set from any thread
 * and reach observers on the main thread. The selected criteria is a plain field, and changing it
 * notifies no one.
 */
package app.invoice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.FilterCriteria;

public class InvoiceStatusViewModel  extends ViewModel {

    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Boolean> visible;
    private FilterCriteria selected;

    public InvoiceStatusViewModel() {
        super();
        loading = new MutableLiveData<>();
        visible = new MutableLiveData<>();
    }

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public FilterCriteria getSelected() {
        return selected;
    }

    public void setVisible(Boolean b) {
        visible.postValue(b);
    }

    public void setLoading(Boolean b) {
        loading.postValue(b);
    }

    public void setSelected(FilterCriteria selected) {
        this.selected = selected;
    }

}
