/*
 * Keeps report selection state for a screen. It holds two LiveData flags, apply enabled and
 * progress visible, that can be posted from any thread, plus a plain selection and an editable
 * flag that observers are not told about.
 */
package app.attendance.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.AttendanceReportFilter;

public class SelectionViewModel extends ViewModel {

    private MutableLiveData<Boolean> applyEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    /**
     * Plain fields with no LiveData, so UI changes to them must be read back by polling the
     * getters.
     */
    private AttendanceReportFilter selection;
    private boolean editable;

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<Boolean> getApplyEnabled() {
        return applyEnabled;
    }

    public AttendanceReportFilter getSelection() {
        return selection;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setProgressVisible(Boolean progressVisible) {
        this.progressVisible.postValue(progressVisible);
    }

    public void setApplyEnabled(Boolean applyEnabled) {
        this.applyEnabled.postValue(applyEnabled);
    }

    public void setSelection(AttendanceReportFilter selection) {
        this.selection = selection;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
