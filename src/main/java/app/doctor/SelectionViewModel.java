/*
 * Shares one selected ContactDetail between observers; setSelected posts, so it can be called from
 * any thread and delivers later.
 */
package app.doctor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ContactDetail;

public class SelectionViewModel extends ViewModel {

    private final MutableLiveData<ContactDetail> selected = new MutableLiveData<>();

    public SelectionViewModel() {
    }

    public LiveData<ContactDetail> getSelected() {
        return selected;
    }

    public void setSelected(ContactDetail item) {
        selected.postValue(item);
    }

}
