package examui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.CustomerProfile;

/**
 * Activity-scoped state shared by the exam list, the exam details and the question screens: whose
 * exam is shown, what the user may do with it, and whether the answers were saved.
 */
public class ExamSharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    private final MutableLiveData<CustomerProfile> customer = new MutableLiveData<>();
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

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public boolean isEditable() {
        return canEdit;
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

    public LiveData<CustomerProfile> getCustomerLiveData() {
        return customer;
    }
}
