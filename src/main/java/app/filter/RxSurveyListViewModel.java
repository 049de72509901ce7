package app.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.RxSurveyDTO;

import java.util.List;

public class RxSurveyListViewModel extends AndroidViewModel {
    private MutableLiveData<List<RxSurveyDTO>> surveys = new MutableLiveData<>();
    private List<RxSurveyDTO> latestSurveys;

    public RxSurveyListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Merges the new list into the current value rather than replacing it. Use setSurveys to
     * replace the list.
     */
    public synchronized void addSurveys(List<RxSurveyDTO> surveys) {
        setSurveys(CommonUtils.mergeLists(latestSurveys, surveys));
    }

    public LiveData<List<RxSurveyDTO>> getSurveys() {
        return surveys;
    }

    public synchronized void setSurveys(List<RxSurveyDTO> surveys) {
        latestSurveys = surveys;
        this.surveys.postValue(surveys);
    }
}
