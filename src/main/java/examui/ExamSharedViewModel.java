package examui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state shared by the exam list, the exam details and the question screens: whose
 * exam is shown, what the user may do with it, and whether the answers were saved.
 */
public class ExamSharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    private Long employeeId;
    private boolean canEdit;
    private boolean canApprove;
    private boolean examValid;

    public LiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public void setSaveResult(Boolean saveResult) {
        this.saveResult.setValue(saveResult);
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setExamValid(boolean examValid) {
        this.examValid = examValid;
    }
}
