/*
 * Keeps the survey list for a paged screen. Each new page is appended to the current list with
 * CommonUtils.concatLists, and the merged list is posted to observers. clearSurveys posts null to
 * reset the list.
 */
package app.survey2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;

import java.util.List;

public class ListItems extends ViewModel {

    private final MutableLiveData<List<SurveyDTO>> surveys = new MutableLiveData<>();

    public void mergeSurveys(List<SurveyDTO> newSurveys) {
        // getValue does not see a value that is still pending from postValue, so each merge should
        // wait until the previous post has been delivered.
        List<SurveyDTO> sourceSurveys = surveys.getValue();
        List<SurveyDTO> updatedSurveys = CommonUtils.concatLists(sourceSurveys, newSurveys);
        setSurveys(updatedSurveys);
    }

    public LiveData<List<SurveyDTO>> getSurveys() {
        return surveys;
    }

    public void clearSurveys() {
        setSurveys(null);
    }

    public void setSurveys(List<SurveyDTO> surveys) {
        this.surveys.postValue(surveys);
    }

}
