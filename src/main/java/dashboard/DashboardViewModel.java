/*
 * Holds the dashboard screen's state: permission flags computed once, user profile values from
 * UserPrefs, database-backed lists, and LiveData slots that the screen or its helpers fill through
 * setters. The constructor reads permissions first, then wires repository LiveData from the
 * application's database, loads the user fields and builds the feature menu. After that, the flags
 * and the menu stay fixed for the view model's life. Setters that use setValue must run on the
 * main thread, while those that use postValue may be called from background work and deliver the
 * value later.
 */
package dashboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserAttendanceDTO;

import app.model.AlertRecord;
import app.model.KeyValueEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AttendanceHelper;
import app.helper.FeatureMenuBuilder;
import app.helper.PermissionUtils;
import app.helper.UserPrefs;
import com.dalveno.generic.dto.UserDTO;

import app.image.GlobalFlags;

import app.enums.EventType;
import app.enums.Permission;

import app.model3.MenuEntry;

import app.repository.ActivityLogRepository;
import app.repository.DailyShiftRepository;
import app.repository.KeyValueRepository;

public class DashboardViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor by FeatureMenuBuilder and returned by reference from
     * getDashboardItems.
     */
    private List<MenuEntry> dashboardItems;

    /**
     * Each flag is set once by loadPermissions and only read afterwards, so a permission granted
     * or revoked later shows up only in a new view model.
     */
    private boolean submitAttendanceEnabled;
    private boolean viewAttendanceEnabled;
    private boolean attendanceReportEnabled;
    private boolean leaveAccountEnabled;
    private boolean selfRxCountEnabled;
    private boolean teamRxCountEnabled;
    private boolean selfDcrCountEnabled;
    private boolean teamDcrCountEnabled;
    private boolean selfOrderAmountEnabled;
    private boolean teamOrderAmountEnabled;
    private boolean changePasswordEnabled;
    private boolean tourPlanEnabled;
    private boolean doctorVisitPlanEnabled;
    private boolean tourPlanV3Enabled;
    private boolean sampleAllocationsEnabled;
    private boolean teamDmsOrderEnabled;
    private boolean selfDmsOrderEnabled;
    private boolean anyOrderEnabled;
    private boolean dailyShiftEnabled;

    private String selfDcrCountKey = "SelfDCRCount";

    private String selfPrescriberCountKey = "SelfPrescriberCount";
    private String selfOrderAmountKey = "SelfOrderAmountAndCount";

    /**
     * Filled only through setAttendanceList, so its value stays null until a caller supplies a
     * list.
     */
    private MutableLiveData<List<UserAttendanceDTO>> attendanceList = new MutableLiveData<>();

    private MutableLiveData<String> userName = new MutableLiveData<>();
    /**
     * Created lazily by getUserEmail and getUserPhone, and null until first requested.
     */
    private MutableLiveData<String> userEmail;
    private MutableLiveData<String> userPhone;
    private MutableLiveData<Boolean> profileVisible = new MutableLiveData<>();
    private boolean detailEnabled;
    private MutableLiveData<String> userRegion = new MutableLiveData<>();

    private MutableLiveData<String> appVersion = new MutableLiveData<>();
    private MutableLiveData<String> userTitle = new MutableLiveData<>();

    private MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> syncPending = new MutableLiveData<>();

    /**
     * These mediators forward repository rows stored under the keys "In" and "Out". They observe
     * their sources only while they have active observers of their own.
     */
    private MediatorLiveData<List<KeyValueEntity>> inboundStats = new MediatorLiveData<>();
    private MediatorLiveData<List<KeyValueEntity>> outboundStats = new MediatorLiveData<>();
    private MutableLiveData<String> statusMessage = new MutableLiveData<>();
    private MutableLiveData<String> doctorPlanCount = new MutableLiveData<>();

    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Replaced wholesale by setExtraValues; the getter returns the same map object, so callers
     * share it and can change it.
     */
    private Map<String, String> extraValues = new HashMap<>();
    private MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    private boolean offlineMode;

    private AppDatabase database;
    /**
     * Holds the LiveData returned by DailyShiftRepository.getDailyShifts, exposed through
     * getPrescriberCounts.
     */
    private LiveData<List<AlertRecord>> prescriberCounts;

    private LiveData<List<KeyValueEntity>> tourSummaries;
    private ActivityLogRepository activityLogRepository;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        loadPermissions(application.getApplicationContext());
        // The cast requires the Application to be a DalveNoApplication, which supplies the
        // database; any other Application throws ClassCastException here.
        database = ((DalveNoApplication) application).getDatabase();
        KeyValueRepository repository = KeyValueRepository.getInstance(database);

        this.prescriberCounts = DailyShiftRepository.getInstance(database).getDailyShifts();

        this.inboundStats.addSource(repository.getByKey("In"), inboundStats::setValue);
        // The mapping returns each value unchanged, so outboundStats receives exactly the "Out"
        // rows, just as inboundStats receives the "In" rows.
        this.outboundStats.addSource(Transformations.map(repository.getByKey("Out"), e -> e), this.outboundStats::setValue);

        this.tourSummaries = repository.getAll();
        // setUserName and setUserRegion use setValue, so the view model must be created on the
        // main thread; the region slot is filled with the user's designation.
        setUserName(UserPrefs.getUserName(application.getApplicationContext()));
        setUserRegion(UserPrefs.getUserDesignation(application.getApplicationContext()));
        // offlineMode takes the value of UserPrefs.getUserHasSubordinate at construction and is
        // not updated later.
        this.offlineMode = UserPrefs.getUserHasSubordinate(getApplication().getApplicationContext());
        this.loadUserTitle();
        this.dashboardItems = FeatureMenuBuilder.buildFeatureItems(application.getApplicationContext());
        this.activityLogRepository = ActivityLogRepository.getInstance(database);
    }

    private void loadPermissions(Context context) {
        this.submitAttendanceEnabled = PermissionUtils.hasPermission(context, Permission.SUBMIT_ATTENDANCE);
        this.viewAttendanceEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_ATTENDANCE);
        // Attendance report and leave account also require the static GlobalFlags.enabled, which
        // is read only at this moment; for example, if the permission is held but the flag is
        // false, the feature stays disabled for this view model's life.
        this.attendanceReportEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_ATTENDANCE_REPORT_OF_A_USER) && GlobalFlags.enabled;
        this.leaveAccountEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_LEAVE_ACCOUNT) && GlobalFlags.enabled;
        this.selfRxCountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_SELF_RX_AND_PRESCRIBER_COUNT);
        this.teamRxCountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_TEAM_RX_AND_PRESCRIBER_COUNT);
        this.selfDcrCountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_SELF_DCR_COUNT);
        this.teamDcrCountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_TEAM_DCR_COUNT);
        this.selfOrderAmountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_SELF_ORDER_COUNT_AMOUNT);
        this.teamOrderAmountEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_TEAM_ORDER_COUNT_AMOUNT);
        this.changePasswordEnabled = PermissionUtils.hasPermission(context, Permission.CHANGE_PASSWORD);
        this.tourPlanEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_TOUR_PLAN);
        this.tourPlanV3Enabled = PermissionUtils.hasPermission(context, Permission.VIEW_TOUR_PLAN_V_3);
        this.doctorVisitPlanEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_VISIT_PLAN);
        this.sampleAllocationsEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_SAMPLE_ALLOCATIONS);
        this.teamDmsOrderEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_DMS_ORDER_TEAM_COUNT_AMOUNT);
        this.selfDmsOrderEnabled = PermissionUtils.hasPermission(context, Permission.MOBILE_DASHBOARD_DMS_ORDER_SELF_COUNT_AMOUNT);
        // Derived from the four flags above rather than from a permission of its own; for example,
        // holding only MOBILE_DASHBOARD_SELF_ORDER_COUNT_AMOUNT makes selfOrderAmountEnabled true
        // and so anyOrderEnabled true.
        this.anyOrderEnabled = teamDmsOrderEnabled || selfDmsOrderEnabled || teamOrderAmountEnabled || selfOrderAmountEnabled;
        this.dailyShiftEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_DAILY_SHIFT);
    }

    public boolean isTeamDmsOrderEnabled() {
        return teamDmsOrderEnabled;
    }

    public boolean isSelfDcrCountEnabled() {
        return selfDcrCountEnabled;
    }

    public boolean isSelfRxCountEnabled() {
        return selfRxCountEnabled;
    }


    public boolean isTeamDcrCountEnabled() {
        return teamDcrCountEnabled;
    }

    public boolean isTeamOrderAmountEnabled() {
        return teamOrderAmountEnabled;
    }

    public boolean isAttendanceReportEnabled() {
        return this.attendanceReportEnabled;
    }


    public boolean isTeamRxCountEnabled() {
        return this.teamRxCountEnabled;
    }

    public boolean isTourPlanV3Enabled() {
        return tourPlanV3Enabled;
    }

    public boolean isTourPlanEnabled() {
        return tourPlanEnabled;
    }

    public boolean isViewAttendanceEnabled() {
        return viewAttendanceEnabled;
    }

    public boolean isLeaveAccountEnabled() {
        return leaveAccountEnabled;
    }

    public boolean isSampleAllocationsEnabled() {
        return sampleAllocationsEnabled;
    }

    public void loadUserTitle() {
        // Posts the stored user image URL into the userTitle slot; it is called once by the
        // constructor and can be called again to refresh the value.
        this.userTitle.postValue(UserPrefs.getUserImageUrl(getApplication().getApplicationContext()));
    }

    public void submitReport(EventType eventType, String text) {
        // Hands the event straight to ActivityLogRepository.logEvent and keeps nothing here.
        this.activityLogRepository.logEvent(eventType, text);
    }

    /**
     * The value is posted, so a loader thread can report progress; if several values are posted
     * before the main thread runs, observers see only the last one.
     */
    public void setDataLoading(Boolean x) {
        this.dataLoading.postValue(x);
    }

    public void setUserRegion(String data) {
        this.userRegion.setValue(data);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.postValue(errorMessage);
    }

    /**
     * Posted like dataLoading, so it can be called from any thread and only the latest pending
     * value reaches observers.
     */
    public void setDialogVisible(Boolean x) {
        this.dialogVisible.postValue(x);
    }

    public void loadAppVersion() {
        // Fills the appVersion slot with the text from AttendanceHelper.getLastAttendanceSummary,
        // posted so the method may be called off the main thread.
        String lastAttendanceSummary = AttendanceHelper.getLastAttendanceSummary(getApplication().getApplicationContext());
        this.appVersion.postValue(lastAttendanceSummary);
    }

    public void setUserName(String data) {
        // Unlike most setters here, this one uses setValue, so observers see the name at once but
        // the call must come from the main thread.
        this.userName.setValue(data);
    }

    public void setExtraValues(Map<String, String> data) {
        // Stores the caller's map by reference rather than copying it.
        this.extraValues = data;
    }

    public void setAttendanceList(List<UserAttendanceDTO> data) {
        this.attendanceList.postValue(data);
    }

    public void setStatusMessage(String data) {
        this.statusMessage.postValue(data);
    }

    public void setDoctorPlanCount(String data) {
        this.doctorPlanCount.postValue(data);
    }

    /**
     * Each getter returns the stored LiveData itself, typed as LiveData so that callers observe it
     * rather than set it.
     */
    public LiveData<List<KeyValueEntity>> getTourSummaries() {
        return this.tourSummaries;
    }

    public LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public LiveData<List<AlertRecord>> getPrescriberCounts() {
        return this.prescriberCounts;
    }

    public LiveData<String> getUserRegion() {
        return this.userRegion;
    }

    public LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public LiveData<String> getUserTitle() {
        return this.userTitle;
    }

    public LiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public LiveData<String> getAppVersion() {
        return this.appVersion;
    }

    public List<MenuEntry> getDashboardItems() {
        return dashboardItems;
    }

    public LiveData<String> getUserName() {
        return this.userName;
    }

    public Map<String, String> getExtraValues() {
        return extraValues;
    }

    public LiveData<List<UserAttendanceDTO>> getAttendanceList() {
        return attendanceList;
    }

    public LiveData<String> getDoctorPlanCount() {
        return doctorPlanCount;
    }

    public LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public boolean isSubmitAttendanceEnabled() {
        return submitAttendanceEnabled;
    }

    public boolean isChangePasswordEnabled() {
        return changePasswordEnabled;
    }

    public boolean isAnyOrderEnabled() {
        return anyOrderEnabled;
    }

    public boolean isDoctorVisitPlanEnabled() {
        return this.doctorVisitPlanEnabled;
    }

    public boolean isSelfDmsOrderEnabled() {
        return selfDmsOrderEnabled;
    }

    /**
     * The stored user's email, read once.
     */
    public LiveData<String> getUserEmail() {
        // Reads the stored user only on the first call. Later calls return the same LiveData even
        // if UserPrefs changes, and a missing user gives a LiveData holding null.
        if (userEmail == null) {
            UserDTO user = UserPrefs.getUser(getApplication().getApplicationContext());
            userEmail = new MutableLiveData<>(user != null ? user.getEmail() : null);
        }
        return userEmail;
    }

    public LiveData<String> getUserPhone() {
        // Follows the same read-once pattern as getUserEmail, using the user's phone.
        if (userPhone == null) {
            UserDTO user = UserPrefs.getUser(getApplication().getApplicationContext());
            userPhone = new MutableLiveData<>(user != null ? user.getPhone() : null);
        }
        return userPhone;
    }

    public LiveData<Boolean> getProfileVisible() {
        return profileVisible;
    }

    public boolean isDetailEnabled() {
        return detailEnabled;
    }
}
