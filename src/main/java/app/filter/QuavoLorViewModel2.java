package app.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.QuavoLorDTO;

import java.util.List;

public class QuavoLorViewModel2 extends AndroidViewModel {
    private MutableLiveData<List<QuavoLorDTO>> surveys = new MutableLiveData<>();
    private List<QuavoLorDTO> latestSurveys;

    public QuavoLorViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Merges the new list into the current value rather than replacing it. Use setSurveys to
     * replace the list.
     */
    public synchronized void addSurveys(List<QuavoLorDTO> surveys) {
        setSurveys(CommonUtils.mergeLists(latestSurveys, surveys));
    }

    public LiveData<List<QuavoLorDTO>> getSurveys() {
        return surveys;
    }

    public synchronized void setSurveys(List<QuavoLorDTO> surveys) {
        latestSurveys = surveys;
        this.surveys.postValue(surveys);
    }
}
