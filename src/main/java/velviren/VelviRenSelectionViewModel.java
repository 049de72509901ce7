/*
 * Holds the applied criteria and an applied flag that components of one activity share. The filter
 * dialog obtains it from its activity, copies the selection when it opens and writes the selection
 * back on Apply.
 */
package velviren;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.ReportCriteria;

public class VelviRenSelectionViewModel extends AndroidViewModel {

    private final MutableLiveData<ReportCriteria> selection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> applied = new MutableLiveData<>();

    public VelviRenSelectionViewModel(@NonNull Application application) {
        super(application);
        // Starts with a new ReportCriteria, so the filter dialog has a value to copy the first
        // time it opens.
        selection.setValue(new ReportCriteria());
    }

    public MutableLiveData<ReportCriteria> getSelection() {
        return selection;
    }

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public void setSelection(ReportCriteria selection) {
        this.selection.setValue(selection);
    }

    /**
     * postValue may be called from any thread and delivers the flag later on the main thread;
     * quick repeated posts can collapse into the last one.
     */
    public void setApplied(Boolean applied) {
        this.applied.postValue(applied);
    }
}
