package app.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.RxSurveyDTO;

import app.enums.Permission;
import app.helper.PermissionUtils;

/**
 * Holds one survey for display. The approve and edit permissions are read once at construction, so
 * a change in permissions applies only to an instance created afterwards.
 */
public class RxSurveyDetailsViewModel extends AndroidViewModel {
    private MutableLiveData<RxSurveyDTO> surveyData;
    private boolean editable;
    private boolean approvable;
    public RxSurveyDetailsViewModel(Application application) {
        super(application);
        surveyData = new MutableLiveData<>();
        approvable = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.APPROVE_RX_SURVEY);
        editable = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.EDIT_RX_SURVEY);
    }

  public LiveData<RxSurveyDTO> getSurveyData(){return surveyData;}

    public boolean isApprovable() {
        return approvable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setSurvey(RxSurveyDTO data) {
        surveyData.postValue(data);
    }
}
