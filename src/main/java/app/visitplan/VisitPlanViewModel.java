/*
 * Holds the state of a visit plan screen: the selected month with a derived first-month flag,
 * approvable, editable and deletable LiveData flags, a start year, and a copy of the current plan
 * group. setVisitPlanGroup stores a copy and then recomputes editable from the plan date and the
 * approval flags. Without a group or date, editable falls back to whether the month equals 2.
 */
package app.visitplan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model3.VisitPlan;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.ApproveDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;

import java.util.Calendar;
import java.util.List;

/*
 * represents view model for visit plan
 */
public class VisitPlanViewModel extends AndroidViewModel {

  private VisitPlan visitPlanGroup;
  private MutableLiveData<Integer> month = new MutableLiveData<>();
  /**
   * True only when the month equals 1. The month is unboxed, so setMonth must not be given null
   * while this LiveData is observed.
   */
  private LiveData<Boolean> singleMonthData = Transformations.map(month,
      m -> isFirstMonth(m));
  private MutableLiveData<Boolean> approvableData = new MutableLiveData<>();
  private MutableLiveData<Boolean> editableData = new MutableLiveData<>();
  private MutableLiveData<Boolean> deletableData = new MutableLiveData<>();
  private int startYear;

  public VisitPlanViewModel(Application application) {
    super(application);
  }

  private static Boolean isFirstMonth(Integer monthId) {
    if (monthId == 1) {
      return true;
    }
    return false;
  }

  public LiveData<Boolean> getApprovable() {
    return approvableData;
  }

  public LiveData<Boolean> getDeletable() {
    return deletableData;
  }

  public VisitPlan getVisitPlanGroup() {
    return visitPlanGroup;
  }

  public LiveData<Boolean> getEditable() {
    return editableData;
  }

  public int getStartYear() {
    return startYear;
  }

  public LiveData<Boolean> getSingleMonth() {
    return singleMonthData;
  }

  public LiveData<Integer> getMonth() {
    return month;
  }

  public void setApprovable(Boolean value) {
    approvableData.setValue(value);
  }

  public void setDeletable(Boolean value) {
    deletableData.setValue(value);
  }

  public void setVisitPlanGroup(VisitPlan visitPlanGroup) {
    // Stores a copy so later edits do not reach the caller's object, and null becomes an empty
    // group. updateEditable receives the argument, not the copy.
    this.visitPlanGroup = VisitPlan.copy(visitPlanGroup);
    if (this.visitPlanGroup == null) {
      this.visitPlanGroup = new VisitPlan();
    }
    updateEditable(visitPlanGroup);
  }

  public void setEditable(Boolean value) {
    // Uses postValue, so the new value arrives later on the main thread. The other setters use
    // setValue and must be called on the main thread.
    editableData.postValue(value);
  }

  /**
   * Starts from month == 2. If the group has a date, editable becomes true only when that date is
   * today or later and no plan carries an approval decision. isApproved keeps the last non-null
   * flag in the list. Example: a plan dated tomorrow with no flags gives true, while the same date
   * with one plan flagged false gives false.
   */
  public void updateEditable(VisitPlan visitPlanGroup) {
    boolean editable = CommonUtils.isEqual(getMonth().getValue(), 2);
    Boolean isApproved = null;
    if (visitPlanGroup != null) {
      List<DoctorVisitPlanDTO> planList = visitPlanGroup.getVisitPlans();
      if (CommonUtils.hasItems(planList)) {
        for (ApproveDTO plan : planList) {
          if (plan != null && plan.getIsApproved() != null) {
            isApproved = plan.getIsApproved();
          }
        }
      }
      Calendar planDate = visitPlanGroup.getDate();
      if (planDate != null) {
        // editable only from today onwards and while no approval decision exists
        editable = DateUtils.startOfDay(planDate)
            .compareTo(DateUtils.startOfDay(Calendar.getInstance())) >= 0
            && isApproved == null;
      }
    }
    setEditable(editable);
  }

  public void setStartYear(int startYear) {
    this.startYear = startYear;
  }

  /**
   * Uses setValue, so it must be called on the main thread; singleMonth recomputes from the new
   * value.
   */
  public void setMonth(Integer month) {
    this.month.setValue(month);
  }

}
