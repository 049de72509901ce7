/*
 * Holds the state of the attendance check-in and check-out screen. It formats today's date and
 * time into LiveData, reads permissions and image-required settings once at construction, and
 * takes shift records from DailyShiftRepository. It also holds plain fields for location,
 * timestamps, remarks and images that the UI writes. updateButtonStates combines the approved
 * attendance records for the selected shift with any open check-in on another shift to post
 * whether check-in and check-out are enabled. It depends on setAttendanceList and the shifts
 * LiveData already holding values.
 */
package app.attendance.summary;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;

import app.model.AlertRecord;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.helper.AttendanceHelper;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.repository.DailyShiftRepository;

import app.enums.Direction;
import app.enums.Permission;
import app.enums.SettingKey;

public class AttendanceViewModel extends AndroidViewModel {

    /**
     * Date and time text is computed once, in initToday; todayMonth is filled with the AM/PM
     * marker there.
     */
    private final MutableLiveData<String> todayDate;
    private final MutableLiveData<String> todayYear;
    private final MutableLiveData<String> todayMonth;
    private final MutableLiveData<String> todayTime;
    /**
     * Refreshed after each saveUnsyncedAttendance so observers see the new pending summary.
     */
    private final MutableLiveData<String> pendingUploadSummary;
    private final MutableLiveData<Boolean> processing;
    private final MutableLiveData<List<UserAttendanceDTO>> attendanceList;
    /**
     * Shift records are provided as LiveData by the repository; only their current value is read
     * in this class.
     */
    private final LiveData<List<AlertRecord>> shifts;

    private final MutableLiveData<Boolean> checkInEnabled;
    private final MutableLiveData<Boolean> checkOutEnabled;

    /**
     * Captured once at construction and not refreshed later, so the shown time is the moment the
     * model was created.
     */
    private Calendar today;

    private String inTime;
    private String outTime;

    private Double latitude;
    private Double longitude;

    private Long timestamp;
    private Long lastAttendanceTime;

    private String remarks;
    private String imagePath;
    private String selfieImage;

    private boolean submitPermission;
    private boolean viewAttendancePermission;
    private boolean viewDailyShiftPermission;

    private boolean imageRequiredIn;
    private boolean imageRequiredOut;

    private DailyShiftDTO dailyShift;
    private int selectedIndex;

    private UserAttendanceDTO attendance;

    public AttendanceViewModel(Application application) {
        super(application);
        this.todayDate = new MutableLiveData<>();
        this.todayYear = new MutableLiveData<>();
        this.todayMonth = new MutableLiveData<>();
        this.todayTime = new MutableLiveData<>();
        this.pendingUploadSummary = new MutableLiveData<>();
        this.processing = new MutableLiveData<>();
        this.attendanceList = new MutableLiveData<>();

        this.attendance = new UserAttendanceDTO();

        // Permissions and settings are read synchronously here and held as plain booleans for the
        // lifetime of the model.
        loadPermissions(application.getApplicationContext());
        loadImageRequirements(application.getApplicationContext());
        initToday();
        loadPendingUploads(application.getApplicationContext());

        DalveNoApplication app = (DalveNoApplication) application;
        DailyShiftRepository repository = DailyShiftRepository.getInstance(app.getDatabase());
        this.shifts = repository.getDailyShifts();

        this.checkInEnabled = new MutableLiveData<>();
        this.checkOutEnabled = new MutableLiveData<>();

        // postValue sets these values later on the main thread, so getValue right after
        // construction can still return null.
        this.processing.postValue(false);

        this.checkInEnabled.postValue(false);
        this.checkOutEnabled.postValue(false);

    }

    private void initToday() {
        today = Calendar.getInstance();
        // The day of month is appended as a number after the formatted month name, for example
        // "<month name> 5".
        todayDate.setValue(String.format("%s %s", DateUtils.formatMonthName(today), today.get(Calendar.DATE)));
        todayYear.setValue(String.format(Locale.US, "%d", today.get(Calendar.YEAR)));
        // Hour in 12-hour form and minutes, joined by a colon; the AM/PM marker is kept separately
        // in todayMonth.
        todayTime.setValue(String.format("%s:%s", DateUtils.formatHour12(today), DateUtils.formatMinute(today)));
        todayMonth.setValue(String.format("%s", DateUtils.formatAmPm(today)));
    }

    private void loadPendingUploads(Context context) {
        pendingUploadSummary.postValue(AttendanceHelper.getLastAttendanceSummary(context));
    }

    private void loadImageRequirements(Context context) {
        imageRequiredIn = SettingsUtils.getBooleanSetting(context, SettingKey.IMAGE_REQUIRED_FOR_ATTENDANCE_IN);
        imageRequiredOut = SettingsUtils.getBooleanSetting(context, SettingKey.IMAGE_REQUIRED_FOR_ATTENDANCE_OUT);
    }

    private void loadPermissions(Context context) {
        submitPermission = PermissionUtils.hasPermission(context, Permission.SUBMIT_ATTENDANCE);
        viewAttendancePermission = PermissionUtils.hasPermission(context, Permission.VIEW_ATTENDANCE);
        viewDailyShiftPermission = PermissionUtils.hasPermission(context, Permission.VIEW_DAILY_SHIFT);
    }

    /**
     * Checks every shift for an approved IN record with no approved OUT record, matching records
     * to a shift by comparing shift id with getTriggerId. For example, a shift with only an
     * approved IN returns true, while one with both IN and OUT does not. Unapproved records are
     * ignored.
     */
    private boolean hasOpenCheckIn() {
        List<AlertRecord> dailyShiftList = shifts.getValue();
        List<UserAttendanceDTO> currentAttendance = attendanceList.getValue();
        if(CommonUtils.isNotEmpty(dailyShiftList) && CommonUtils.isNotEmpty(currentAttendance)) {
            for (AlertRecord s : dailyShiftList) {
                if (s == null) continue;
                boolean hasCheckIn = false;
                boolean hasCheckOut = false;
                for (UserAttendanceDTO a : currentAttendance) {
                    if (a == null || !CommonUtils.isTrue(a.getIsApproved())) continue;
                    if (a.getShift() == null || !CommonUtils.isSameId(a.getShift().getId(), s.getTriggerId()))
                        continue;
                    if (CommonUtils.isSameText(Direction.IN.getName(), a.getAttendanceType())) {
                        hasCheckIn = true;
                    } else if (CommonUtils.isSameText(Direction.OUT.getName(), a.getAttendanceType())) {
                        hasCheckOut = true;
                    }
                }
                if (hasCheckIn && !hasCheckOut) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null last time always counts as elapsed. The comparison is strict, so with last = 1000,
     * now = 1500 and timeout = 500 the difference equals the timeout and the result is false.
     */
    public boolean isTimeoutElapsed(Long lastAttendanceTime, long timestamp, long timeout) {
        return lastAttendanceTime == null || timestamp - lastAttendanceTime > timeout;
    }

    public LiveData<Boolean> getProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing.postValue(processing);
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public LiveData<List<AlertRecord>> getShifts() {
        return shifts;
    }

    public LiveData<Boolean> getCheckInEnabled() {
        return checkInEnabled;
    }

    public LiveData<Boolean> getCheckOutEnabled() {
        return checkOutEnabled;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Long getLastAttendanceTime() {
        return lastAttendanceTime;
    }

    public void setLastAttendanceTime(Long lastAttendanceTime) {
        this.lastAttendanceTime = lastAttendanceTime;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean canSubmitAttendance() {
        return submitPermission;
    }

    public boolean canViewAttendance() {
        return viewAttendancePermission;
    }

    public boolean canViewDailyShift() {
        return viewDailyShiftPermission;
    }

    public boolean isImageRequiredForIn() {
        return imageRequiredIn;
    }

    public boolean isImageRequiredForOut() {
        return imageRequiredOut;
    }

    /**
     * Stores the records and then reloads the pending summary so that LiveData reflects what was
     * just saved.
     */
    public void saveUnsyncedAttendance(List<UserAttendanceDTO> attendances) {
        AttendanceHelper.recordFirstAttendance(getApplication().getApplicationContext(), attendances);
        loadPendingUploads(getApplication().getApplicationContext());
    }

    public DailyShiftDTO getDailyShift() {
        return dailyShift;
    }

    public void setDailyShift(DailyShiftDTO dailyShift) {
        this.dailyShift = dailyShift;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSelfieImage() {
        return selfieImage;
    }

    public void setSelfieImage(String selfieImage) {
        this.selfieImage = selfieImage;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * The parameter is used directly and is separate from the selectedIndex field. An out-of-range
     * index is caught and treated as no shift. With no shift selected, no record matches, so
     * check-in depends only on whether some other shift has an open check-in.
     */
    public void updateButtonStates(int selectedIndex) {
        final AlertRecord dailyShiftDTO;
        if (shifts.getValue() != null) {
            AlertRecord temp;
            try {
                temp = shifts.getValue().get(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
                temp = null;
            }
            dailyShiftDTO = temp;
        } else {
            dailyShiftDTO = null;
        }
        List<UserAttendanceDTO> currentAttendance = attendanceList.getValue();

        // Counts only approved records for the selected shift, using the same matching rule as
        // hasOpenCheckIn.
        boolean hasCheckIn = false;
        boolean hasCheckOut = false;
        if (dailyShiftDTO != null && CommonUtils.isNotEmpty(currentAttendance)) {
            for (UserAttendanceDTO a : currentAttendance) {
                if (a == null || !CommonUtils.isTrue(a.getIsApproved())) continue;
                if (a.getShift() == null || !CommonUtils.isSameId(a.getShift().getId(), dailyShiftDTO.getTriggerId()))
                    continue;
                if (CommonUtils.isSameText(Direction.IN.getName(), a.getAttendanceType())) {
                    hasCheckIn = true;
                } else if (CommonUtils.isSameText(Direction.OUT.getName(), a.getAttendanceType())) {
                    hasCheckOut = true;
                }
            }
        }
        boolean hasOpenCheckIn = hasOpenCheckIn();

        boolean checkInEnabled;
        boolean checkOutEnabled;

        // No IN and no OUT allows check-in unless another shift is still open. IN without OUT
        // allows only check-out. Both present, or an OUT with no IN, disables both.
        if (!hasCheckIn && !hasCheckOut) {
            checkInEnabled = !hasOpenCheckIn;
            checkOutEnabled = false;
        } else if (hasCheckIn && !hasCheckOut) {
            checkInEnabled = false;
            checkOutEnabled = true;
        } else {
            checkInEnabled = false;
            checkOutEnabled = false;
        }
        // postValue lets this method be called from a background thread.
        this.checkInEnabled.postValue(checkInEnabled);
        this.checkOutEnabled.postValue(checkOutEnabled);
    }

    public void setAttendanceList(List<UserAttendanceDTO> attendanceList) {
        // setValue must run on the main thread. The list must be set before updateButtonStates,
        // which reads it through getValue.
        this.attendanceList.setValue(attendanceList);
    }

    public UserAttendanceDTO getAttendance() {
        return attendance;
    }

    public void setAttendance(UserAttendanceDTO attendance) {
        this.attendance = attendance;
    }
}
