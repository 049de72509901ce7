/*
 * Holds screen-wide progress state: loading and saving flags that the setters post, so any thread
 * may update them, and a reservation kept in a plain field that sends no change notifications.
 */
package app.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Reservation;

public class ProgressViewModel extends ViewModel {

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> saving = new MutableLiveData<>();
    private Reservation session;

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getSaving() {
        return saving;
    }

    public Reservation getSession() {
        return session;
    }

    public void setLoading(Boolean value) {
        loading.postValue(value);
    }

    public void setSaving(Boolean value) {
        saving.postValue(value);
    }

    public void setSession(Reservation session) {
        this.session = session;
    }
}
