package app.samplestock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Label;

/**
 * ViewModel used to select a single option.
 */
public class SampleStockSelectionViewModel extends ViewModel {

    private final MutableLiveData<Boolean> applied = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();
    /**
     * A plain field with no observers, so readers must check it after the applied flag changes.
     */
    private Label selectedType;

    public LiveData<Boolean> getDismissed() {
        return dismissed;
    }

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public Label getSelectedType() {
        return selectedType;
    }

    public void setDismissed(Boolean dismissed) {
        this.dismissed.postValue(dismissed);
    }

    public void setApplied(Boolean applied) {
        this.applied.postValue(applied);
    }

    public void setSelectedType(Label selectedType) {
        this.selectedType = selectedType;
    }
}
