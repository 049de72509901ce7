/*
 * State holder for the leave request form. It keeps the available leave types, the chosen type, a
 * selected id, the from and to dates, a description field, and a flag that says whether a
 * description is required. The LiveData setters use postValue, so they may be called from any
 * thread but are delivered later. A getValue right after a set may therefore still return the old
 * value. The description is an ObservableField, which changes at once when set.
 */
package app.leave;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.SettingKey;
import app.helper.SettingsUtils;

import com.dalveno.generic.dto.LeaveTypeDTO;

import java.util.Calendar;
import java.util.List;

public class LeaveRequestViewModel extends AndroidViewModel {
    /**
     * A plain field that notifies no one when set. It is stored apart from selectedLeaveType and
     * is not kept in sync with it.
     */
    private Long selectedId;
    private MutableLiveData<List<LeaveTypeDTO>> leaveTypes = new MutableLiveData<>();
    private MutableLiveData<LeaveTypeDTO> selectedLeaveType = new MutableLiveData<>();
    private MutableLiveData<Calendar> fromDate = new MutableLiveData<>();
    private MutableLiveData<Calendar> toDate = new MutableLiveData<>();
    /**
     * Final so that data binding always observes the same field instance. Only its contents
     * change.
     */
    private final ObservableField<String> description = new ObservableField<>();
    private boolean descriptionRequired;

    public LeaveRequestViewModel(Application application) {
        super(application);
        // Read once from settings at construction. A later change to the setting is not seen by
        // this instance.
        descriptionRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.LEAVE_DESCRIPTION_NOTE_IS_REQUIRED);
    }

    public LiveData<Calendar> getToDate() {
        return toDate;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public LiveData<List<LeaveTypeDTO>> getLeaveTypes() {
        return leaveTypes;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public LiveData<LeaveTypeDTO> getSelectedLeaveType() {
        return selectedLeaveType;
    }

    public LiveData<Calendar> getFromDate() {
        return fromDate;
    }

    public boolean isDescriptionRequired() {
        return descriptionRequired;
    }


    public void setToDate(Calendar date) {
        toDate.postValue(date);
    }

    public void setSelectedId(Long id) {
        this.selectedId = id;
    }

    public void setLeaveTypes(List<LeaveTypeDTO> leaveTypes) {
        this.leaveTypes.postValue(leaveTypes);
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public void setSelectedLeaveType(LeaveTypeDTO leaveType) {
        this.selectedLeaveType.postValue(leaveType);
    }

    public void setFromDate(Calendar date) {
        this.fromDate.postValue(date);
    }
}
