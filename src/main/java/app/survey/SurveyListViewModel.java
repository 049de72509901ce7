/*
 * Exposes one list of ScheduleRecord rows from SampleRepository, chosen by a survey type, through
 * a MediatorLiveData whose source is swapped on each type change. Until setSurveyType is first
 * called, the mediator has no source and emits nothing.
 */
package app.survey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.ScheduleRecord;
import app.repository.SampleRepository;

import java.util.List;

public class SurveyListViewModel extends AndroidViewModel {
    private int surveyType = 0;
    /**
     * Like any MediatorLiveData, it observes its source only while it has an active observer.
     */
    private MediatorLiveData<List<ScheduleRecord>> surveys = new MediatorLiveData<>();
    private LiveData<List<ScheduleRecord>> currentSource;

    public SurveyListViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadSurveys() {
        DalveNoApplication dalvenoApplication = (DalveNoApplication) getApplication();
        AppDatabase db = dalvenoApplication.getDatabase();
        SampleRepository repository = SampleRepository.getInstance(db);
        // Removing the previous query first stops it from still posting into surveys alongside the
        // new one.
        if (currentSource != null) {
            surveys.removeSource(currentSource);
        }
        // Types 1 to 4 pick the first to fourth group; any other value, including the default 0,
        // picks the fifth.
        if (surveyType == 1) {
            // postValue forwards each emitted list to observers on the main thread.
            surveys.addSource(currentSource = repository.getFirstGroup(), surveys::postValue);
        } else if (surveyType == 2) {
            surveys.addSource(currentSource = repository.getSecondGroup(), surveys::postValue);
        } else if (surveyType == 3) {
            surveys.addSource(currentSource = repository.getThirdGroup(), surveys::postValue);
        } else if (surveyType == 4) {
            surveys.addSource(currentSource = repository.getFourthGroup(), surveys::postValue);
        } else {
            surveys.addSource(currentSource = repository.getFifthGroup(), surveys::postValue);
        }
    }

    public LiveData<List<ScheduleRecord>> getSurveys() {
        return surveys;
    }

    /**
     * Each call replaces the mediator's source, so only the query for the latest type
     * feeds the LiveData.
     */
    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
        loadSurveys();
    }
}
