/*
 * Holds the state for an exam answer screen as two observable flags, busy and result, plus an
 * Event object supplied by the caller. The setters use postValue, so any thread may call them, and
 * observers receive the values later on the main thread.
 */
package app.survey2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Event;

public class ExamAnswerViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> busy = new MutableLiveData<>();
    private MutableLiveData<Boolean> result = new MutableLiveData<>();
    /**
     * Null until setRepository is called; the constructor does not set it.
     */
    private Event repository;

    public ExamAnswerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getBusy() {
        return busy;
    }

    public void setBusy(Boolean busy) {
        // postValue delivers asynchronously, so a getValue right after this call may still return
        // the previous flag.
        this.busy.postValue(busy);
    }

    public LiveData<Boolean> getResult() {
        return result;
    }


    public void setResult(Boolean result) {
        this.result.postValue(result);
    }

    public Event getRepository() {
        return repository;
    }

    public void setRepository(Event repository) {
        this.repository = repository;
    }

}
