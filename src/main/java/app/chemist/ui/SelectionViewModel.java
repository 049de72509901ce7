/*
 * Holds one shared OrderRecord selection. setSelection posts, so it may be called from any thread,
 * and observers see the value only on a later main-thread pass.
 */
package app.chemist.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.OrderRecord;

public class SelectionViewModel extends ViewModel {
    private final MutableLiveData<OrderRecord> selection = new MutableLiveData<>();

    public LiveData<OrderRecord> getSelection() {
        return selection;
    }

    public void setSelection(OrderRecord orderRecord) {
        selection.postValue(orderRecord);
    }
}
