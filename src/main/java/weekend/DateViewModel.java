package weekend;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model3.YearMonth;

/**
 * The month and approval status that a weekend screen lists, shared with its filter dialog. The
 * dialog writes status and month and marks the filter applied; the screen observes that as a
 * refresh and clears it once it has reloaded.
 */
public class DateViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();
    private YearMonth yearMonth;
    /**
     * Name of the chosen approval status; null lists all.
     */
    private String status;

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The status as the list requests send it.
     */
    public String getApproveFilter() {
        return status;
    }

    public LiveData<Boolean> getRefreshFlag() {
        return refreshFlag;
    }

    public void setRefresh(boolean refresh) {
        refreshFlag.setValue(refresh);
    }

    /**
     * Applying the filter asks the screen to reload.
     */
    public void setFilterApplied(boolean applied) {
        setRefresh(applied);
    }

    /**
     * The calendar screen names the refresh flag its approval state.
     */
    public LiveData<Boolean> getApprovalState() {
        return refreshFlag;
    }

    public void setApprovalState(boolean state) {
        setRefresh(state);
    }
}
