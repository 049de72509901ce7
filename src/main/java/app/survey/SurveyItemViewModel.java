package app.survey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.SurveyDTO;

import java.util.UUID;

import app.expense.viewmodel.ActionViewModel;

/**
 * The exam being answered: its survey with the questions, the respondent when an earlier answer
 * is edited, and the guid that identifies this answer on the server.
 */
public class SurveyItemViewModel extends ActionViewModel {
    private final MutableLiveData<SurveyDTO> survey = new MutableLiveData<>();
    private final MutableLiveData<SurveyRespondentDTO> respondent = new MutableLiveData<>();
    private final String guid = UUID.randomUUID().toString();
    private boolean editMode;

    public LiveData<SurveyDTO> getSurvey() {
        return survey;
    }

    public void setSurvey(SurveyDTO survey) {
        this.survey.setValue(survey);
    }

    public LiveData<SurveyRespondentDTO> getRespondent() {
        return respondent;
    }

    public void setRespondent(SurveyRespondentDTO respondent) {
        this.respondent.setValue(respondent);
    }

    public String getGuid() {
        return guid;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Whether an earlier answer is opened again (edit mode): its submit button then shows only to
     * the respondent, while a new answer always has one.
     */
    public boolean isValid() {
        return editMode;
    }
}
