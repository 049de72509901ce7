package app.tourplan.v3;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.model3.TourPlanDay;
import app.model3.YearMonth;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;
import com.dalveno.generic.response.TourPlanListOthers;
import com.dalveno.generic.response.TourPlanListV2ResponseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * View model class to display Tour plan
 *
 */
public class TourPlanViewModel extends AndroidViewModel {

  private boolean showStartEndPoint;

  /**
   * Constructor
   *
   * @param application
   */
  public TourPlanViewModel(@NonNull Application application) {
    super(application);
    // Permissions and the start/end point setting are read once here; later changes are not seen
    // by this instance.
    initPermissions(application.getApplicationContext());
    initFeatures(application.getApplicationContext());
  }

  private void initPermissions(Context _context) {
    this.canManagePlan = PermissionUtils.hasPermission(_context, Permission.MANAGE_TOUR_PLAN_V_3);
    this.canApprovePlan = PermissionUtils.hasPermission(_context, Permission.APPROVE_TOUR_PLAN);
    this.canResetPlan = PermissionUtils.hasPermission(_context, Permission.RESET_TOUR_PLAN_STATUS);
  }

  private void initFeatures(Context _context) {
    this.showStartEndPoint = SettingsUtils.getBooleanSetting(_context, SettingKey.TOUR_PLAN_SHOW_START_POINT_END_POINT);
  }

  private int status = 0;
  private Long selectedId;

  private MutableLiveData<Boolean> editable = new MutableLiveData<>();
  private MutableLiveData<Boolean> approvable = new MutableLiveData<>();
  private final MutableLiveData<Boolean> resettable = new MutableLiveData<>();
  private boolean canManagePlan;
  private boolean canApprovePlan;
  private boolean canResetPlan;

  private LiveData<Boolean> selectedDayFuture;

  private MutableLiveData<YearMonth> selectedDay = new MutableLiveData<>();

  private MutableLiveData<List<TourPlanDTO>> tourPlans = new MutableLiveData<>();
  private MutableLiveData<TourPlanInfoDTO> tourPlanInfo = new MutableLiveData<>();

  private MutableLiveData<List<TourPlanDay>> calendarDays = new MutableLiveData<>();
  private MutableLiveData<TourPlanDay> selectedCalendarDay = new MutableLiveData<>();

  private MutableLiveData<Boolean> futureDay = new MutableLiveData<>();
  private MutableLiveData<Map<String, String>> summaryMap = new MutableLiveData<>();

  private final MutableLiveData<Boolean> canEdit = new MutableLiveData<>();

  private final MutableLiveData<Boolean> approveResult= new MutableLiveData<>();

  private final MutableLiveData<TourPlanListOthers> others = new MutableLiveData<>();

  private final MutableLiveData<Boolean> dayAvailable = new MutableLiveData<>();

  private MutableLiveData<Boolean> canDeleteDay = new MutableLiveData<>();
  private MutableLiveData<Boolean> canAddDay = new MutableLiveData<>();
  private MutableLiveData<Boolean> canSubmitDay = new MutableLiveData<>();
  private MutableLiveData<Boolean> canCopyDay = new MutableLiveData<>();

  private MutableLiveData<Boolean> savingEnabled = new MutableLiveData<>();

  // Flags of the selected day shown on the calendar screen: A = the day has accompaniers, B = the
  // day may be changed, C = the month must be loaded again, D = cleared before such a reload.
  private final MutableLiveData<Boolean> flagA = new MutableLiveData<>();
  private final MutableLiveData<Boolean> flagB = new MutableLiveData<>();
  private final MutableLiveData<Boolean> flagC = new MutableLiveData<>();
  private final MutableLiveData<Boolean> flagD = new MutableLiveData<>();
  private final MutableLiveData<Boolean> accompanyListEmpty = new MutableLiveData<>();

  List<TourPlanDay> days = new ArrayList<>();

  {
    // Runs after the field initializers declared above it, so selectedDay is already non-null
    // here. Moving this block above that declaration would map a null source. The value is only
    // computed while observed.
    selectedDayFuture = Transformations.map(selectedDay, v -> isFutureDate(v));
  }

  public Long getSelectedId() {
    return selectedId;
  }

  public void buildMonthDays() {
    // The same list object is posted to calendarDays below, so clearing it here also changes what
    // observers last received.
    this.days.clear();

    Calendar selectedDate = null;
    if (this.selectedDay.getValue() != null) {
      selectedDate = this.selectedDay.getValue().getCalendar();
    } else {
      selectedDate = Calendar.getInstance();
    }

    // Length of the selected month, for example 29 for a leap February or 31 for January.
    int totalDays = selectedDate.getActualMaximum(Calendar.DATE);

    for (int i=1; i<=totalDays; i++) {
      // One Calendar instance is set to each day in turn and passed to every TourPlanDay.
      selectedDate.set(Calendar.DATE, i);
      TourPlanDay day = new TourPlanDay(selectedDate);
      this.days.add(day);
    }

    this.calendarDays.postValue(days);
  }

  // is showing start point and end point
  public boolean isShowStartEndPoint() {
    return showStartEndPoint;
  }

  public void populateDays(final TourPlanInfoDTO _infoDTO) {
    // Null info leaves the days and all flags untouched.
    if (_infoDTO == null) {
      return;
    }
    // Rebuilds empty days for the selected month before they are filled.
    buildMonthDays();
    final List<TourPlanDay> days = this.days;

    final List<TourPlanDTO> plans = _infoDTO.getTourPlanList();
    final List<TourPlanAccompanyWithDTO> accompanies = _infoDTO.getAccompanyWithList();
    final List<TourPlanStartEndPointDTO> startEndPoints = _infoDTO.getStartEndPointList();

    setTourPlans(plans);

    boolean isDatePresent = false;
    Boolean isApproved = null;
    if (CommonUtils.isNotEmptyCollection(plans)) {
      isDatePresent = true;
      for (TourPlanDTO plan : plans) {
        if (plan != null) {
          // isApproved ends up as the value from the last non-null plan.
          isApproved = plan.getIsApproved();
          Calendar tourDate = DateUtils.parseIsoDate(plan.getTourDate());
          if (tourDate != null) {
            // Converts the day of month to a list index, so the 15th becomes 14. Only the day is
            // used; the month and year of tourDate are not compared.
            int dayNumber = tourDate.get(Calendar.DATE) - 1;
            // A day past this month's length, such as the 31st in a 30-day month, throws and is
            // logged, and that plan is dropped.
            try {
              days.get(dayNumber).getTourPlans().add(plan);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }
      }
    }
    if (CommonUtils.isNotEmptyCollection(accompanies)) {
      isDatePresent = true;
      for (TourPlanAccompanyWithDTO accompany : accompanies) {
        if (accompany != null) {
          Calendar tourDate = DateUtils.parseIsoDate(accompany.getTourDate());
          if (tourDate != null) {
            int dayNumber = tourDate.get(Calendar.DATE) - 1;
            try {
              List<TourPlanAccompanyWithDTO> accompaniesList = days.get(dayNumber).getAccompanyWith();
              // A day with no accompaniers gets a new list, which is stored back through
              // setAccompanyWith.
              if (accompaniesList == null) {
                accompaniesList = new ArrayList<>();
              }
              accompaniesList.add(accompany);
              days.get(dayNumber).setAccompanyWith(accompaniesList);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }
      }
    }
    if (CommonUtils.isNotEmptyCollection(startEndPoints)) {
      isDatePresent = true;
      for (TourPlanStartEndPointDTO startEndPoint : startEndPoints) {
        if (startEndPoint != null) {
          Calendar tourDate = DateUtils.parseIsoDate(startEndPoint.getTourDate());
          if (tourDate != null) {
            int dayNumber = tourDate.get(Calendar.DATE) - 1;
            try {
              days.get(dayNumber).setStartEndPoint(startEndPoint);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        }
      }
    }
    if (CommonUtils.isNotEmptyCollection(days)) {
      for (final TourPlanDay dayItem : days) {
        if (dayItem != null) {
          // canEdit is read synchronously, so setTourPlanData must have run first for its value to
          // be seen.
          dayItem.setPermissions(this.canManagePlan && CommonUtils.isTrue(this.canEdit.getValue()), isApproved);
        }
      }
    }

    setDayAvailable(isDatePresent);

    boolean editable = this.canManagePlan && CommonUtils.isTrue(this.canEdit.getValue());
    setEditable(editable);
    // the calendar's Submit and Save buttons show while the plan may be managed
    setCanSubmitDay(editable);
    setSavingEnabled(editable);
    // Status 3 is a field force user's plan, opened from the member's menu. Approve and reset also
    // need at least one plan, accompanier or start/end point.
    boolean isSubmitted = this.status == 3;
    setApprovable(this.canApprovePlan && isSubmitted && isDatePresent && CommonUtils.isTrue(this.approveResult.getValue()));
    // Reset also needs an approval flag from some plan. With no plans, isApproved stays null.
    setResettable(this.canResetPlan && isSubmitted && isDatePresent && (isApproved != null));
    this.calendarDays.postValue(days);
  }

  public void clearSelection() {
    setTourPlanData(null);
  }

  private static Boolean isFutureDate(YearMonth _yearMonth) {
    if (_yearMonth != null) {
      // start of current month
      Calendar today = DateUtils.startOfMonth(Calendar.getInstance());
      // start of selected month
      Calendar selected = DateUtils.startOfMonth(_yearMonth.getCalendar());
      // Compares month starts, so any day in the current month counts as future.
      return selected.compareTo(today) >= 0;
    }
    // A null month is not future.
    return Boolean.FALSE;
  }

  public void setSelectedDay(YearMonth _selectedDay) {
    this.selectedDay.setValue(_selectedDay);
  }

  public void setApprovable(Boolean _approvable) {
    this.approvable.postValue(_approvable);
  }

  public void setEditable(Boolean _editable) {
    this.editable.postValue(_editable);
  }

  public void setResettable(Boolean _resettable) {
    this.resettable.postValue(_resettable);
  }

  public void setTourPlanData(TourPlanListV2ResponseData _responseData) {
    Boolean canApprove = null;
    // Without response data or info, the plan list, others and summary are cleared and editing is
    // turned off. tourPlanInfo keeps its last value.
    if (_responseData != null && _responseData.getTourPlanInfo() != null) {
      TourPlanInfoDTO infoDTO = _responseData.getTourPlanInfo();
      setTourPlanInfo(infoDTO);
      // setting tour plan others
      TourPlanListOthers others = new TourPlanListOthers();
      others.setCanEdit(infoDTO.getCanEdit());
      others.setCanApprove(infoDTO.getCanApprove());
      others.setIsApproved(infoDTO.getApproved());
      others.setApprovalList(infoDTO.getApprovalList());
      setOthers(others);
      setSummary(infoDTO.getSummary());
      setCanEdit(others.getCanEdit());
      canApprove = others.getCanApprove();
    } else {
      setTourPlans(null);
      setOthers(null);
      setSummary(null);
      setCanEdit(false);
    }
    // Stays null when there is no info, so approveResult is cleared too.
    setApproveResult(canApprove);
  }

  public void setSavingEnabled(Boolean _savingEnabled) {
    this.savingEnabled.postValue(_savingEnabled);
  }

  public void setFutureDay(Boolean _futureDay) {
    this.futureDay.postValue(_futureDay);
  }
  public void updateFutureDay(TourPlanDay _day) {
    boolean selectedDayPlanDateFuture = false;
    if (_day != null) {
      Calendar planDate = _day.getDate();
      if (planDate != null) {
        Calendar startOfPlanDay = DateUtils.startOfDay(planDate);
        Calendar startOfToday = DateUtils.startOfDay(Calendar.getInstance());
        // Today counts as future, because equal start-of-day values compare as 0.
        selectedDayPlanDateFuture = startOfPlanDay.compareTo(startOfToday) >= 0;
      }
    }
    setFutureDay(selectedDayPlanDateFuture);
  }

  public void setDayAvailable(Boolean _dayAvailable) {
    // setValue rather than postValue, so it must be called on the main thread and the value is
    // visible at once.
    this.dayAvailable.setValue(_dayAvailable);
  }

  public void setCanAddDay(Boolean _canAddDay) {
    this.canAddDay.postValue(_canAddDay);
  }

  public void setCanDeleteDay(Boolean _canDeleteDay) {
    this.canDeleteDay.postValue(_canDeleteDay);
  }

  public void setCanCopyDay(Boolean _canCopyDay) {
    this.canCopyDay.postValue(_canCopyDay);
  }
  public void setCanSubmitDay(Boolean _canSubmitDay) {
    this.canSubmitDay.postValue(_canSubmitDay);
  }

  public void setTourPlans(List<TourPlanDTO> _tourPlans) {
    this.tourPlans.postValue(_tourPlans);
  }

  public void setOthers(TourPlanListOthers _others) {
    this.others.setValue(_others);
  }

  private Calendar selectedDate;

  public void setSelectedDate(Calendar _date) {
    this.selectedDate = _date;
  }

  public void setSelectedCalendarDay(TourPlanDay _day) {
    this.selectedCalendarDay.postValue(_day);
  }

  public void setApproveResult(Boolean _approve) {
    this.approveResult.setValue(_approve);
  }

  public void setCanEdit(Boolean _canEdit) {
    // Like setApproveResult, this uses setValue so populateDays reads the new value immediately.
    // It must be called on the main thread.
    this.canEdit.setValue(_canEdit);
  }

  public void setSummary(Map<String, String> _summary) {
    this.summaryMap.postValue(_summary);
  }
  public void setTourPlanInfo(TourPlanInfoDTO _tourPlanInfo) {
    this.tourPlanInfo.postValue(_tourPlanInfo);
  }

  public void setStatus(int _status) {
    this.status = _status;
  }

  public void setSelectedId(Long _selectedId) {
    this.selectedId = _selectedId;
  }

  public LiveData<YearMonth> getSelectedDay() {
    return selectedDay;
  }

  public LiveData<Boolean> getApprovable() {
    return approvable;
  }

  public LiveData<Boolean> getEditable() {
    return editable;
  }

  public LiveData<Boolean> getResettable() {
    return resettable;
  }

  public LiveData<Boolean> getSavingEnabled() { return savingEnabled; }

  public LiveData<Boolean> getFutureDay() {
    return futureDay;
  }

  public LiveData<Boolean> getSelectedDayFuture() {
    return selectedDayFuture;
  }

  public LiveData<List<TourPlanDay>> getCalendarDays() {
    return calendarDays;
  }

  public LiveData<Boolean> getDayAvailable() {
    return dayAvailable;
  }

  public LiveData<Boolean> getCanAddDay() {
    return canAddDay;
  }

  public LiveData<Boolean> getCanDeleteDay() {
    return canDeleteDay;
  }

  public LiveData<Boolean> getCanCopyDay() {
    return canCopyDay;
  }

  public LiveData<Boolean> getCanSubmitDay() {
    return canSubmitDay;
  }

  public LiveData<TourPlanListOthers> getOthers() {
    return others;
  }

  public Calendar getSelectedDate() {
    return selectedDate;
  }

  public LiveData<TourPlanDay> getSelectedCalendarDay() { return selectedCalendarDay; }

  public LiveData<Map<String, String>> getSummary() {
    return summaryMap;
  }

  public LiveData<TourPlanInfoDTO> getTourPlanInfo() {
    return tourPlanInfo;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Emits the day again so that the screen and the dialogs redraw it after it was changed in place.
   */
  public void refreshDay(TourPlanDay _day) {
    this.selectedCalendarDay.setValue(_day);
  }

  public void setFlagA(Boolean _flagA) {
    this.flagA.setValue(_flagA);
  }

  public void setFlagB(Boolean _flagB) {
    this.flagB.setValue(_flagB);
  }

  public void setFlagC(Boolean _flagC) {
    this.flagC.setValue(_flagC);
  }

  public void setFlagD(Boolean _flagD) {
    this.flagD.setValue(_flagD);
  }

  public LiveData<Boolean> getFlagA() {
    return flagA;
  }

  public LiveData<Boolean> getFlagB() {
    return flagB;
  }

  public LiveData<Boolean> getFlagC() {
    return flagC;
  }

  public LiveData<Boolean> getFlagD() {
    return flagD;
  }

  public void setAccompanyListEmpty(boolean _empty) {
    this.accompanyListEmpty.setValue(_empty);
  }

  public LiveData<Boolean> getEmpty() {
    return accompanyListEmpty;
  }

  // The screen's type is the status: 2 = month passed in by the caller, 3 = plan of another field
  // force user (see selectedId), whose plan may be approved or reset.
  public int getType() {
    return status;
  }

  public void setType(int _type) {
    this.status = _type;
  }
}
