/*
 * State behind one selected survey screen: the survey, the chosen respondent, a loading flag, a
 * selected index and a ScheduleRecord filter. The survey and respondent are set with setValue and
 * so must be set on the main thread, while the loading flag uses postValue and can be set from any
 * thread. viewEnabled is derived from the respondent.
 */
package app.survey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;

import app.model.ScheduleRecord;

/**
 * VIewModel for a selected Survey details
 */
public class SurveyAnswerViewModel extends ViewModel {
    private ScheduleRecord answerFilter;
    private MutableLiveData<SurveyDTO> surveyData = new MutableLiveData<>();
    private MutableLiveData<SurveyRespondentDTO> respondentData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * True when a respondent is set and false for null. It has no value until respondentData is
     * first set, and as a Transformations.map result it recomputes only while it has active
     * observers.
     */
    private final LiveData<Boolean> viewEnabled = Transformations.map(respondentData, respondent -> respondent != null);
    /**
     * Starts at 0; nothing here checks it against a list size.
     */
    private int selectedIndex = 0;

    public ScheduleRecord getAnswerFilter() {
        return answerFilter;
    }

    public LiveData<SurveyDTO> getSurveyData() {
        return surveyData;
    }

    public LiveData<SurveyRespondentDTO> getRespondentData() {
        return respondentData;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setAnswerFilter(ScheduleRecord answerFilter) {
        this.answerFilter = answerFilter;
    }

    public void setSurveyData(SurveyDTO data) {
        this.surveyData.setValue(data);
    }

    public void setRespondentData(SurveyRespondentDTO respondentData) {
        this.respondentData.setValue(respondentData);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(Boolean v) {
        this.loadingState.postValue(v);
    }

    /**
     * View mode: the survey already has an answer of this respondent, so it is shown, not started.
     */
    public LiveData<Boolean> getViewEnabled() {
        return viewEnabled;
    }
}
