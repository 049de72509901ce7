/*
 * Backs the survey answer filter dialog with three things: the working filter Event, the fixed
 * approval-status choices for the status spinner, and the user list loaded from the local
 * database. The status list is built once in the order ALL, PENDING, APPROVED, REJECTED,
 * WAITING_FOR_APPROVAL. nameList and displayList are derived from it, and the dialog indexes all
 * three by the same spinner position.
 */
package app.survey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.SessionRecord;

import java.util.ArrayList;
import java.util.List;

import app.repository.SurveyTypeRepository;

import app.criteria.Event;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

/**
 * ViewModul for Survey answer list filter
 */
public class SurveyFilterViewModel extends AndroidViewModel {
    private ObservableValue<Event> filterLiveData = new ObservableValue<>();
    private LiveData<List<SessionRecord>> respondentsLiveData;
    private List<ApprovalStatus> statusFilters = new ArrayList<>();
    private List<String> nameList;
    private List<String> displayList;

    public SurveyFilterViewModel(@NonNull Application application) {
        super(application);
        statusFilters.add(ApprovalStatus.ALL);
        statusFilters.add(ApprovalStatus.PENDING);
        statusFilters.add(ApprovalStatus.APPROVED);
        statusFilters.add(ApprovalStatus.REJECTED);
        statusFilters.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        nameList = ApprovalStatus.getNameList(statusFilters);
        displayList = ApprovalStatus.getDisplayList(statusFilters);
        // The cast throws ClassCastException unless the Application is a DalveNoApplication, which
        // supplies the database.
        DalveNoApplication app = (DalveNoApplication) application;
        AppDatabase database = app.getDatabase();
        SurveyTypeRepository repository = SurveyTypeRepository.getInstance(database);
        // Queried once per view model; the dialog observes this LiveData and rebuilds its user
        // spinner on each change.
        respondentsLiveData = repository.getAll();
    }

    public LiveData<Event> getFilterLiveData() {
        return filterLiveData;
    }

    public LiveData<List<SessionRecord>> getRespondentsLiveData() {
        return respondentsLiveData;
    }

    public void setFilterValue(Event value) {
        this.filterLiveData.setValue(value);
    }

    public List<ApprovalStatus> getStatusFilters() {
        return statusFilters;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public List<String> getDisplayList() {
        return displayList;
    }
}
