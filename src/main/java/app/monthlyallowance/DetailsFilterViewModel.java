/*
 * Carries the chosen month-year range and an applied signal between the details filter dialog and
 * its parent. The range is a plain field read on demand. Applied is posted LiveData, so the parent
 * can observe it.
 */
package app.monthlyallowance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model3.YearMonth;

public class DetailsFilterViewModel extends ViewModel {
    private YearMonth selectedRange;
    private final MutableLiveData<Boolean> applied = new MutableLiveData<>();

    public YearMonth getSelectedRange() {
        return selectedRange;
    }

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public void setSelectedRange(YearMonth selectedRange) {
        this.selectedRange = selectedRange;
    }

    public void setApplied(Boolean applied) {
        this.applied.postValue(applied);
    }
}
