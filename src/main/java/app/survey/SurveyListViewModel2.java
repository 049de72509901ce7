/*
 * Holds a paged survey list as LiveData. Appended pages are merged onto the list last handed out
 * and reposted, and clearing posts null.
 */
package app.survey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;

import java.util.List;

public class SurveyListViewModel2 extends ViewModel {

    private final MutableLiveData<List<SurveyDTO>> surveyList;
    /**
     * Mirror of the last posted list. Appends read it because getValue() may lag until postValue's
     * update runs on the main thread.
     */
    private List<SurveyDTO> latestSurveyList;

    public SurveyListViewModel2() {
        surveyList = new MutableLiveData<>();
    }

    public synchronized void appendSurveys(List<SurveyDTO> surveys) {
        List<SurveyDTO> currentList = latestSurveyList;
        List<SurveyDTO> allActions = CommonUtils.mergeLists(currentList, surveys);
        setSurveyList(allActions);
    }

    public void clearSurveys() {
        setSurveyList(null);
    }

    public synchronized void setSurveyList(List<SurveyDTO> surveyList) {
        latestSurveyList = surveyList;
        this.surveyList.postValue(surveyList);
    }

    public LiveData<List<SurveyDTO>> getSurveyList() {
        return surveyList;
    }
}
