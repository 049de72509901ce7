/*
 * Loads the records shown for one survey respondent from the local database, each keyed by an id.
 * Each id setter stores its id and points one MediatorLiveData at a new repository lookup.
 * setSurveyId reads ChemistRepository2 into getSurveyData, setRespondentId reads SiteRepository2
 * into getRespondentData, setSiteId reads DoctorRepository into getSurveyResultData, and
 * setDoctorId reads UserRepository into getAnswerData. Observers keep one mediator per record, so
 * they need not re-subscribe when an id changes.
 */
package app.survey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.OrderRecord;
import app.model.Site;

import app.repository.ChemistRepository2;
import app.repository.DoctorRepository;
import app.repository.SiteRepository2;
import app.repository.UserRepository;

public class SurveyRespondentViewModel extends AndroidViewModel {
    /**
     * Taken once from the DalveNoApplication; the constructor throws ClassCastException for any
     * other Application.
     */
    private final AppDatabase database;
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private MediatorLiveData<OrderRecord> surveyData = new MediatorLiveData<>();
    private MediatorLiveData<Site> respondentData = new MediatorLiveData<>();
    private MediatorLiveData<ContactDetail> surveyResultData = new MediatorLiveData<>();
    private MediatorLiveData<CustomerProfile> answerData = new MediatorLiveData<>();
    /**
     * The lookup currently fed into each mediator, kept so the next call can detach it.
     */
    private LiveData<? extends OrderRecord> surveySource;
    private LiveData<Site> respondentSource;
    private LiveData<ContactDetail> surveyResultSource;
    private LiveData<CustomerProfile> answerSource;
    private Long surveyId;
    private Long siteId;
    private Long doctorId;
    private Long respondentId;
    private boolean showAll;
    /**
     * Plain flags for the caller; nothing in this class reads them.
     */
    private boolean isFiltered;

    public SurveyRespondentViewModel(@NonNull Application application) {
        super(application);
        this.database = ((DalveNoApplication) application).getDatabase();
    }

    /**
     * Every call adds a source to its mediator and removes the lookup of the previous call, so
     * only the latest id can push its value.
     */
    private void loadSurveys(Long surveyId) {
        ChemistRepository2 repository=ChemistRepository2.getInstance(database);
        LiveData<? extends OrderRecord> source = repository.getById(surveyId);
        if (surveySource != null) {
            surveyData.removeSource(surveySource);
        }
        surveySource = source;
        // surveyData forwards values with setValue, while the other mediators use postValue, which
        // delivers one main-thread pass later.
        surveyData.addSource(source,surveyData::setValue);
    }

    private void loadRespondents(Long respondentId) {
        SiteRepository2 repository=SiteRepository2.getInstance(database);
        // Detaching first also keeps addSource from throwing if the repository hands back the same
        // LiveData again; lookups run only while the mediator has active observers.
        if (respondentSource != null) respondentData.removeSource(respondentSource);
        respondentSource = repository.getById(respondentId);
        respondentData.addSource(respondentSource,respondentData::postValue);
    }

    private void loadSites(Long siteId) {
        DoctorRepository repository=DoctorRepository.getInstance(database);
        if (surveyResultSource != null) surveyResultData.removeSource(surveyResultSource);
        // The site id is the key for this DoctorRepository lookup.
        surveyResultSource = repository.getById(siteId);
        surveyResultData.addSource(surveyResultSource,surveyResultData::postValue);
    }

    private void loadChemists(Long chemistId) {
        UserRepository repository=UserRepository.getInstance(database);
        if (answerSource != null) answerData.removeSource(answerSource);
        // The doctor id from setDoctorId is the key for this UserRepository lookup.
        answerSource = repository.getById(chemistId);
        answerData.addSource(answerSource,answerData::postValue);
    }


    // region getter & setter
    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<OrderRecord> getSurveyData() {
        return surveyData;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public LiveData<ContactDetail> getSurveyResultData() {
        return surveyResultData;
    }

    public Long getSiteId() {
        return siteId;
    }

    public LiveData<CustomerProfile> getAnswerData() {
        return answerData;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public LiveData<Site> getRespondentData() {
        return respondentData;
    }

    public Long getRespondentId() {
        return respondentId;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public void setLoadingState(Boolean v) {
        // Uses postValue, so any thread may call it.
        loadingState.postValue(v);
    }

    public void setSurveyId(Long surveyId) {
        // The id is stored before the lookup, so getSurveyId() already reports it while the new
        // value is loading.
        this.surveyId = surveyId;
        loadSurveys(surveyId);
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
        loadSites(siteId);
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
        loadChemists(doctorId);
    }

    public void setRespondentId(Long respondentId) {
       this.respondentId = respondentId;
       loadRespondents(respondentId);
    }
    // endregion
}
