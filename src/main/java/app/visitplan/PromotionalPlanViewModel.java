/*
 * Holds the shared state of the doctor visit plan calendar. It keeps the permissions and
 * setting-based allowances read at construction, the selected month, the raw visit plans and the
 * day-by-day calendar built from them. Callers set the view mode and plans, then call
 * buildCalendar. buildCalendar lays out the month, attaches each plan to its day, and publishes
 * the calendar with the editable, approvable, approved and plan-action flags. The LiveData setters
 * use setValue, so they and buildCalendar must run on the main thread.
 */
package app.visitplan;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.model.ContactDetail;
import app.model3.VisitPlan;
import app.repository.DoctorRepository;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class PromotionalPlanViewModel extends AndroidViewModel {
    /**
     * Modes 0 and 2 show every day and allow editing with the manage permission. Mode 2 also
     * enables approval flags. Any other value hides days without plans.
     */
    private int viewMode = 0;
    private boolean canManage;
    private Long planId;
    private boolean canApprove;
    private Long doctorId;
    private MutableLiveData<Boolean> editable = new MutableLiveData<>();
    private MutableLiveData<Boolean> approvable = new MutableLiveData<>();
    private MutableLiveData<Boolean> approved = new MutableLiveData<>();
    private boolean showEmptyDays = true;
    private boolean allowBrand;
    private boolean allowSample;
    private boolean allowPpm;
    private boolean allowGift;
    private boolean allowAllBrands;
    private MutableLiveData<Boolean> brandAllowed = new MutableLiveData<>();
    private MutableLiveData<Boolean> giftAllowed = new MutableLiveData<>();
    private MutableLiveData<Boolean> sampleAllowed = new MutableLiveData<>();
    private MutableLiveData<Boolean> ppmAllowed = new MutableLiveData<>();
    private MutableLiveData<Boolean> showPlanActions = new MutableLiveData<>();
    private MutableLiveData<Calendar> selectedDate = new MutableLiveData<>();
    private MutableLiveData<List<DoctorVisitPlanDTO>> visitPlans = new MutableLiveData<>();
    private MutableLiveData<List<VisitPlan>> calendarDays = new MutableLiveData<>();
    private MutableLiveData<String> lockMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
    private LiveData<List<ContactDetail>> doctorList;
    /**
     * While observed, this is recomputed on each selectedDate change. It is true when the selected
     * month is the current month or later.
     */
    private LiveData<Boolean> selectableDate = Transformations.map(selectedDate, selectedDate -> isTodayOrLater(selectedDate));

    public PromotionalPlanViewModel(Application application) {
        super(application);
        loadPlanPermissions(application.getApplicationContext());
        loadAllowances(application.getApplicationContext());
        // Allowances are read once here, so later setting changes need a new view model.
        brandAllowed.setValue(allowBrand);
        sampleAllowed.setValue(allowSample);
        ppmAllowed.setValue(allowPpm);
        giftAllowed.setValue(allowGift);
        this.selectedDate.setValue(Calendar.getInstance());
        visitPlans.postValue(null);
        // The application must be a DalveNoApplication; its database backs the repository whose
        // sorted doctor list getDoctorList exposes.
        DoctorRepository repository = DoctorRepository.getInstance(((DalveNoApplication) application).getDatabase());
        doctorList = repository.getAllSorted();
    }

    private void loadPlanPermissions(Context context) {
        canManage = PermissionUtils.hasPermission(context, Permission.MANAGE_DOCTOR_VISIT_PLAN);
        canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_DOCTOR_VISIT_PLAN);
    }

    /**
     * Compares at day precision: any time today counts as not past, and a null date counts as
     * past.
     */
    private boolean isNotPast(Calendar cal) {
        return cal != null && DateUtils.startOfDay(cal).compareTo(DateUtils.startOfDay(Calendar.getInstance())) >= 0;
    }

    /**
     * Compares at month precision: any day of the current month returns true, even one already
     * gone. A day in the previous month returns false, and null returns false.
     */
    private static Boolean isTodayOrLater(Calendar calendar) {
        if (calendar != null) {
            Calendar today = DateUtils.startOfMonth(Calendar.getInstance());
            Calendar selected = DateUtils.startOfMonth(calendar);
            return selected.compareTo(today) >= 0;
        }
        return false;
    }

    private void loadAllowances(Context context) {
        allowBrand = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_BRAND);
        allowSample = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_SAMPLE);
        allowPpm = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_PPM);
        allowGift = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_PLAN_ALLOW_GIFT);
        allowAllBrands = SettingsUtils.getBooleanSetting(context, SettingKey.ALLOW_ALL_BRANDS_TO_BE_PROMOTED);
    }

    /**
     * Shows the unlocked text when at least one plan is approved and scheduled for today or later.
     * Otherwise it shows locked, including for a null or empty list. Dates here are read with
     * parseIsoDateAlt, while buildCalendar uses parseIsoDate.
     */
    public void updateLockMessage(Context context) {
        List<DoctorVisitPlanDTO> visits = visitPlans.getValue();
        boolean unlocked = false;
        if (CommonUtils.isNotEmpty(visits)) {
            for (DoctorVisitPlanDTO plan : visits) {
                if (plan != null) {
                    Calendar date = DateUtils.parseIsoDateAlt(plan.getScheduleDate());
                    if (isNotPast(date) && CommonUtils.isTrue(plan.getIsApproved())) {
                        unlocked = true;
                        break;
                    }
                }
            }
        }
        setLockMessage(context.getResources().getString(unlocked ? R.string.common_unlocked : R.string.common_locked));
    }

    public void buildCalendar() {
        List<VisitPlan> plans = new ArrayList<>();
        // Works on a clone, so stepping through the days leaves the value held in selectedDate
        // unchanged.
        Calendar cal = selectedDate.getValue() != null ? (Calendar) selectedDate.getValue().clone() : Calendar.getInstance();
        // A 30-day month yields 30 entries, with index 0 for day 1.
        int maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDate; i++) {
            cal.set(Calendar.DAY_OF_MONTH, i);
            VisitPlan plan = new VisitPlan(cal);
            plans.add(plan);
        }
        List<DoctorVisitPlanDTO> visits = visitPlans.getValue();
        Boolean isApproved = null;
        boolean hasData = false;
        if (CommonUtils.isNotEmpty(visits)) {
            for (DoctorVisitPlanDTO plan : visits) {
                if (plan != null) {
                    // The approval state that ends up used is the one from the last non-null plan.
                    isApproved = plan.getIsApproved();
                    Calendar visitCal = DateUtils.parseIsoDate(plan.getScheduleDate());
                    if (visitCal != null) {
                        // Only the day of month is used, so a plan from another month lands on the
                        // same-numbered day. A day beyond this month's length, such as 31 in a
                        // 30-day month, throws; the exception is logged and the plan is not
                        // placed.
                        int i = visitCal.get(Calendar.DAY_OF_MONTH) - 1;
                        try {
                            plans.get(i).getVisitPlans().add(plan);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            // True for any non-empty list, even if no plan had a parsable date.
            hasData = true;
        }
        showEmptyDays = viewMode == 0 || viewMode == 2;
        // Removing empty days means positions no longer match day numbers.
        if (!showEmptyDays) {
            Iterator<VisitPlan> iterator = plans.iterator();
            while (iterator.hasNext()) {
                VisitPlan plan = iterator.next();
                if (plan != null && CommonUtils.isEmpty(plan.getVisitPlans())) {
                    iterator.remove();
                }
            }
        }
        if (CommonUtils.isNotEmpty(plans)) {
            for (VisitPlan plan : plans) {
                // A day is active when it is today or later and has at least one plan.
                if (isNotPast(plan.getDate()) && CommonUtils.isNotEmpty(plan.getVisitPlans())) {
                    plan.setActive(true);
                }
            }
        }
        // Example: with the approve permission, mode 2 and a non-empty list whose last plan is
        // approved, approvable, approved and plan actions are all true; in mode 0 all three are
        // false. Editable depends only on mode and the manage permission.
        setEditable((viewMode == 0 || viewMode == 2) && canManage);
        setApprovable(canApprove && viewMode == 2 && hasData);
        setApproved(canApprove && viewMode == 2 && CommonUtils.isNotNullAndTrue(isApproved));
        setShowPlanActions(canApprove && viewMode == 2 && hasData);
        // Posted rather than set, so observers receive the days after the flags set just above.
        calendarDays.postValue(plans);
    }

    public void clearVisitPlans() {
        setVisitPlans(null);
    }

    public void setSelectedDate(Calendar cal) {
        selectedDate.setValue(cal);
    }

    public void setApprovable(Boolean approvable) {
        this.approvable.setValue(approvable);
    }

    public void setEditable(Boolean editable) {
        this.editable.setValue(editable);
    }

    public void setApproved(Boolean approved) {
        this.approved.setValue(approved);
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setVisitPlans(List<DoctorVisitPlanDTO> visitPlans) {
        this.visitPlans.setValue(visitPlans);
    }

    public void setSaveEnabled(Boolean saveEnabled) {
        this.saveEnabled.setValue(saveEnabled);
    }

    public void setShowPlanActions(Boolean showPlanActions) {
        this.showPlanActions.setValue(showPlanActions);
    }

    public void setLockMessage(String lockMessage) {
        this.lockMessage.setValue(lockMessage);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * Combines the current plans with the given ones through CommonUtils.mergeLists and publishes
     * the result. buildCalendar must run again to show it.
     */
    public void addVisitPlans(List<DoctorVisitPlanDTO> existingPlans) {
        setVisitPlans(CommonUtils.mergeLists(visitPlans.getValue(), existingPlans));
    }

    public MutableLiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    public LiveData<Boolean> getApprovable() {
        return approvable;
    }

    public LiveData<Boolean> getEditable() {
        return editable;
    }

    public LiveData<Boolean> getApproved() {
        return approved;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public LiveData<List<ContactDetail>> getDoctorList() {
        return doctorList;
    }

    public LiveData<List<DoctorVisitPlanDTO>> getVisitPlans() {
        return visitPlans;
    }

    public LiveData<Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    public LiveData<Boolean> getSelectableDate() {
        return selectableDate;
    }

    public LiveData<List<VisitPlan>> getCalendarDays() {
        return calendarDays;
    }

    public LiveData<Boolean> getShowPlanActions() {
        return showPlanActions;
    }

    public LiveData<Boolean> getGiftAllowed() {
        return giftAllowed;
    }

    public LiveData<Boolean> getPpmAllowed() {
        return ppmAllowed;
    }

    public LiveData<Boolean> getBrandAllowed() {
        return brandAllowed;
    }

    public LiveData<Boolean> getSampleAllowed() {
        return sampleAllowed;
    }

    public MutableLiveData<String> getLockMessage() {
        return lockMessage;
    }

    public int getViewMode() {
        return viewMode;
    }

    public Long getPlanId() {
        return planId;
    }
}
