package app.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.DateRangeState;

public class RxSurveyFilterViewModel extends ViewModel {
    private ObservableValue<DateRangeState> filterState;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;

    public RxSurveyFilterViewModel() {
        filterState = new ObservableValue<DateRangeState>();
        statuses = new ArrayList<>();
        // The order here fixes spinner positions; names and display lists come from the same list
        // so indexes stay in line.
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
    }

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public LiveData<DateRangeState> getFilter() {
        return filterState;
    }

    public void setFilter(DateRangeState filter) {
        filterState.setValue(filter);
    }
}
