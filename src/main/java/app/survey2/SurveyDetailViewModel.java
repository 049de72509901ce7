/*
 * Holds the survey and respondent shown on the survey detail screen, an editing flag, and a user
 * id derived from the device context. The id and a Calendar are created once, when the ViewModel
 * is built. The survey and respondent are set with setValue, so callers must set them on the main
 * thread.
 */
package app.survey2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;

import java.util.Calendar;

public class SurveyDetailViewModel extends AndroidViewModel {

    private MutableLiveData<SurveyDTO> survey = new MutableLiveData<>();
    private MutableLiveData<SurveyRespondentDTO> respondent = new MutableLiveData<>();
    private Calendar calendar;
    private boolean editing;
    private String userId;

    public SurveyDetailViewModel(@NonNull Application application) {
        super(application);
        // Generated once per ViewModel instance, so every caller of getUserId gets the same value
        // for this screen's lifetime.
        userId = CommonUtils.generateUniqueId(application.getApplicationContext());
        // Captures the current date and time at construction; nothing in this class refreshes it
        // afterwards.
        calendar = Calendar.getInstance();

    }

    public String getUserId() {
        return userId;
    }

    public LiveData<SurveyDTO> getSurvey() {
        return survey;
    }

    public LiveData<SurveyRespondentDTO> getRespondent() {
        return respondent;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setSurvey(SurveyDTO surveyDTO) {
        // setValue requires the main thread, unlike the postValue setters used elsewhere in this
        // package.
        this.survey.setValue(surveyDTO);
    }

    public void setRespondent(SurveyRespondentDTO respondent) {
        this.respondent.setValue(respondent);
    }
}
