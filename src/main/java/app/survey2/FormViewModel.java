/*
 * Holds the state of the exam form: the survey, the respondent, loading and saved flags, and the
 * user's create and edit permissions. The permissions are read once, when the ViewModel is built.
 * The approval state is derived from the respondent LiveData. Whether the exam may be taken
 * depends on the create permission and on whether the screen was opened from an answer list.
 */
package app.survey2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.generic.dto.SurveyRespondentDTO;

public class FormViewModel extends AndroidViewModel {

    private boolean canEdit;
    private boolean canCreate;

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<SurveyDTO> survey = new MutableLiveData<>();
    private MutableLiveData<SurveyRespondentDTO> respondent = new MutableLiveData<>();
    private MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public FormViewModel(@NonNull Application application) {
        super(application);
        // Permissions are captured only here, so a permission change is not seen until a new
        // ViewModel is created.
        loadPermissions(application.getApplicationContext());
    }

    /**
     * Returns the mutable type, so callers can also set the value directly instead of going
     * through setLoading.
     */
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }


    private void loadPermissions(Context context) {
        canCreate = PermissionUtils.hasPermission(context, Permission.CREATE_EXAM_ANSWER);
        canEdit = PermissionUtils.hasPermission(context, Permission.EDIT_EXAM_ANSWER);
    }

    public LiveData<SurveyDTO> getSurvey() {
        return survey;
    }

    public LiveData<SurveyRespondentDTO> getRespondent() {
        return respondent;
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }


    public boolean getCanCreate() {
        return canCreate;
    }


    public boolean getCanEdit() {
        return canEdit;
    }

    /**
     * setValue must run on the main thread; only setSaved uses postValue and so may be called from
     * a worker thread.
     */
    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public void setSurvey(SurveyDTO survey) {
        this.survey.setValue(survey);
    }

    public void setRespondent(SurveyRespondentDTO respondent) {
        this.respondent.setValue(respondent);
    }

    public void setSaved(Boolean saved) {
        // Posted rather than set, so a save that finishes on a background thread can report its
        // outcome.
        this.saved.postValue(saved);
    }

    private boolean fromAnswerList;
    private final MutableLiveData<Boolean> examPassed = new MutableLiveData<>();
    /**
     * Field initializers run in order of declaration, so respondent (declared above) already
     * exists when this map is built. The result is true only for a non-null respondent whose
     * isApproved passes CommonUtils.isTrue; a null respondent yields false.
     */
    private final LiveData<Boolean> approved = Transformations.map(respondent,
            value -> value != null && CommonUtils.isTrue(value.getIsApproved()));

    /**
     * Set when the screen was opened from an answer list: the respondent is shown, not a new
     * answer.
     */
    public void setFromAnswerList(boolean fromAnswerList) {
        this.fromAnswerList = fromAnswerList;
    }

    /**
     * The exam stays open to the user until the server reports an answer of theirs.
     */
    public void setUserHasAnyExam(Boolean userHasAnyExam) {
        // The value is inverted: an input of true gives examPassed false, and any input that
        // CommonUtils.isTrue rejects gives true.
        examPassed.setValue(!CommonUtils.isTrue(userHasAnyExam));
    }

    public LiveData<Boolean> getExamPassed() {
        return examPassed;
    }

    public LiveData<Boolean> getApproved() {
        return approved;
    }

    public boolean canTakeExam() {
        // Both conditions are required. With create permission but fromAnswerList true, the result
        // is false. The edit permission plays no part here.
        return canCreate && !fromAnswerList;
    }

    public boolean canViewAnswer() {
        return fromAnswerList;
    }

}
