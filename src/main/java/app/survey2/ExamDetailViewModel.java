/*
 * Exposes one survey record, loaded from the app database by id, as observable data, together with
 * local flags for editing, answering, syncing and refreshing. Setting the survey id triggers the
 * load. The repository's LiveData for that id is attached to a mediator, which forwards every
 * emission to observers of getSurvey. The database handle is taken once, in the constructor, and
 * reused for every load.
 */
package app.survey2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.CustomerProfile;
import app.repository.UserRepository;

public class ExamDetailViewModel extends AndroidViewModel {

    /**
     * Gains one more source on each setSurveyId call; observers see whatever any attached source
     * posts.
     */
    private MediatorLiveData<CustomerProfile> surveyLive = new MediatorLiveData<>();
    private Long surveyId;
    private AppDatabase database;
    private boolean editable;
    private boolean answered;
    private boolean synced;
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    /**
     * The cast requires the application to be DalveNoApplication; any other Application class
     * throws ClassCastException here.
     */
    public ExamDetailViewModel(@NonNull Application application) {
        super(application);
        // Fetched here so that loadSurvey can build the repository without touching the
        // Application again.
        database = ((DalveNoApplication) this.getApplication()).getDatabase();
    }

    public boolean isAnswered() {
        return answered;
    }

    public LiveData<CustomerProfile> getSurvey() {
        return surveyLive;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setAnswered(Boolean answered) {
        this.answered = answered;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
        // Storing the id before loading means getSurveyId already returns the new id while the
        // data is still on its way.
        loadSurvey(surveyId);
    }


    private void loadSurvey(Long surveyId) {
        // The repository comes from getInstance with the database captured in the constructor.
        final UserRepository repository = UserRepository.getInstance(database);
        // Each value from the repository's LiveData for this id is re-posted into surveyLive, so
        // observers of getSurvey get updates as the stored record changes.
        surveyLive.addSource(repository.getById(surveyId), surveyLive::postValue);
    }

    public void setRefreshing(Boolean refreshing) {
        // postValue lets background work end a refresh; the flag reaches observers on the main
        // thread.
        this.refreshing.postValue(refreshing);
    }
}
