/*
 * Holds the survey details screen state: a survey id, a user name, a date, a list position, and
 * observable survey and respondent objects. It starts with the name from CommonUtils.getUserName
 * and the current time. loadFrom replaces these with the values of a saved ScheduleRecord.
 */
package app.survey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ScheduleRecord;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.google.gson.Gson;

import java.util.Calendar;

public class SurveyDetailViewModel extends AndroidViewModel {
    private Calendar date;
    private Long surveyId;
    private String userName;
    private int position = 0;
    private MutableLiveData<SurveyDTO> survey = new MutableLiveData<>();
    private MutableLiveData<SurveyRespondentDTO> respondent = new MutableLiveData<>();

    public SurveyDetailViewModel(@NonNull Application application) {
        super(application);
        userName = CommonUtils.getUserName(application.getApplicationContext());
        date = Calendar.getInstance();
    }

    public Calendar getDate() {
        return date;
    }

    public String getUserName() {
        return userName;
    }

    public LiveData<SurveyDTO> getSurvey() {
        return survey;
    }

    public LiveData<SurveyRespondentDTO> getRespondent() {
        return respondent;
    }

    public int getPosition() {
        return position;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    /**
     * A null record is ignored and leaves every value as it was.
     */
    public void loadFrom(ScheduleRecord model) {
        if (model == null) return;

        // A saved record supplies the id from its event id, the user name from its title and the
        // date from its start date. A null summary leaves the current survey in place, and
        // malformed summary JSON makes Gson throw.
        setSurveyId(model.getEventId());
        setUserName(model.getTitle());
        setDate(model.getStartDate());
        // the survey with its answers as it was saved
        if (model.getSummary() != null) setSurvey(new Gson().fromJson(model.getSummary(), SurveyDTO.class));
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setSurvey(SurveyDTO survey) {
        this.survey.setValue(survey);
    }

    public void setRespondent(SurveyRespondentDTO respondent) {
        this.respondent.setValue(respondent);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }
}
