/*
 * Keeps the respondent list for a paged answers screen and stores the id of the survey whose
 * answers are listed. Each new page is appended to the current list with CommonUtils.concatLists,
 * and the result is posted to observers. clearRespondents posts null to reset the list.
 */
package app.survey2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyRespondentDTO;

import java.util.List;

public class SurveyRespondentListViewModel extends ViewModel {

    private final MutableLiveData<List<SurveyRespondentDTO>> respondents = new MutableLiveData<>();
    private Long surveyId;

    public void mergeRespondents(List<SurveyRespondentDTO> newRespondents) {
        // getValue misses a value that postValue has not yet delivered, so two merges called back
        // to back can both start from the same older list.
        List<SurveyRespondentDTO> sourceRespondents = respondents.getValue();
        List<SurveyRespondentDTO> updatedRespondents = CommonUtils.concatLists(sourceRespondents, newRespondents);
        setRespondents(updatedRespondents);
    }

    public LiveData<List<SurveyRespondentDTO>> getRespondents() {
        return respondents;
    }



    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public void setRespondents(List<SurveyRespondentDTO> respondents) {
        this.respondents.postValue(respondents);
    }

    public void clearRespondents() {
        // Observers receive null rather than an empty list, so they must handle null.
        this.setRespondents(null);
    }
}
