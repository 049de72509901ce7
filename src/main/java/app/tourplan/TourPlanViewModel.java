package app.tourplan;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model3.TourPlanDay;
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
 * Holds the state of the tour plan page: the selected month, the plan data for that month and the
 * flags that enable the add, approve and reset actions. Permissions are read once, at
 * construction.
 */
public class TourPlanViewModel extends AndroidViewModel {

    private int position = 0;
    private Long selectedId;
    private final boolean canManage;
    private final boolean canApprove;
    private final boolean canReset;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> approveEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    private MutableLiveData<Calendar> selectedMonth = new MutableLiveData<>();
    private MutableLiveData<List<TourPlanDTO>> tourPlans = new MutableLiveData<>();
    private MutableLiveData<TourPlanInfoDTO> tourPlanInfo = new MutableLiveData<>();
    private MutableLiveData<List<TourPlanDay>> days = new MutableLiveData<>();
    private MutableLiveData<Map<String, String>> summary = new MutableLiveData<>();

    private final MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canApproveFlag = new MutableLiveData<>();
    private final MutableLiveData<TourPlanListOthers> tourPlanOthers = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasPlans = new MutableLiveData<>();
    /**
     * True when the selected month starts in the current month or later. A null month gives false.
     */
    private LiveData<Boolean> isFutureMonth = Transformations.map(selectedMonth, TourPlanViewModel::isNotBeforeToday);
    private MutableLiveData<Boolean> addEnabled = new MutableLiveData<>();

    /**
     * Permission checks run once here, so a permission change is seen only by a new instance.
     */
    public TourPlanViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        canManage = PermissionUtils.hasPermission(context, Permission.MANAGE_TOUR_PLAN);
        canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_TOUR_PLAN);
        canReset = PermissionUtils.hasPermission(context, Permission.RESET_TOUR_PLAN_STATUS);
    }

    /**
     * Only month starts are compared, so any day of the current month counts as not before today.
     * Example: the 1st and the 28th of this month both give true.
     */
    private static Boolean isNotBeforeToday(Calendar selectedMonth) {
        if (selectedMonth != null) {
            Calendar today = DateUtils.startOfMonth(Calendar.getInstance());
            return DateUtils.startOfMonth(selectedMonth).compareTo(today) >= 0;
        }
        return false;
    }

    public void setResetEnabled(Boolean resetEnabled) {
        this.editable.postValue(resetEnabled);
    }

    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }

    /**
     * Null data, or data without tour plan info, clears the plans, the others and the summary. It
     * also sets canEdit to false and canApprove to null. Call this before buildDays, which reads
     * both flags.
     */
    public void applyResponse(TourPlanListV2ResponseData data) {
        Boolean canApprove = null;
        if (data != null && data.getTourPlanInfo() != null) {
            TourPlanInfoDTO tourPlanInfoDTO = data.getTourPlanInfo();
            setTourPlanInfo(tourPlanInfoDTO);
            TourPlanListOthers others = new TourPlanListOthers();
            others.setCanEdit(tourPlanInfoDTO.getCanEdit());
            others.setCanApprove(tourPlanInfoDTO.getCanApprove());
            others.setIsApproved(tourPlanInfoDTO.getApproved());
            others.setApprovalList(tourPlanInfoDTO.getApprovalList());
            setTourPlanOthers(others);
            setSummary(tourPlanInfoDTO.getSummary());
            setCanEdit(others.getCanEdit());
            canApprove = others.getCanApprove();
        } else {
            setTourPlans(null);
            setTourPlanOthers(null);
            setSummary(null);
            setCanEdit(false);
        }
        // Set on both branches so a cleared response also clears the approve flag.
        setCanApprove(canApprove);
    }

    public void setAddEnabled(Boolean addEnabled) {
        this.addEnabled.postValue(addEnabled);
    }

    public void setHasPlans(Boolean hasPlans) {
        this.hasPlans.setValue(hasPlans);
    }

    public void setTourPlans(List<TourPlanDTO> tourPlans) {
        this.tourPlans.postValue(tourPlans);
    }

    public void setTourPlanOthers(TourPlanListOthers tourPlanOthers) {
        this.tourPlanOthers.setValue(tourPlanOthers);
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public void setCanApprove(Boolean canApprove) {
        this.canApproveFlag.setValue(canApprove);
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit.setValue(canEdit);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedMonth(Calendar selectedMonth) {
        this.selectedMonth.setValue(selectedMonth);
    }

    public void setSummary(Map<String, String> summary) {
        this.summary.postValue(summary);
    }

    /** Builds one entry per day of the selected month and distributes the plan items onto their days. */
    public void buildDays(TourPlanInfoDTO tourPlanInfo) {
        if (tourPlanInfo != null) {
            List<TourPlanDay> tourPlanDays = new ArrayList<>();
            List<TourPlanDTO> tourPlans = tourPlanInfo.getTourPlanList();
            List<TourPlanAccompanyWithDTO> accompanyWiths = tourPlanInfo.getAccompanyWithList();
            List<TourPlanStartEndPointDTO> startEndPointList = tourPlanInfo.getStartEndPointList();
            setTourPlans(tourPlans);
            // Cloned because the loop below moves the DATE field, and that must not change the
            // value held in selectedMonth. Without a month, the current month is used.
            Calendar calendar = (selectedMonth.getValue() != null) ? (Calendar) selectedMonth.getValue().clone() : Calendar.getInstance();
            // One entry per calendar day. Example: 30 entries for a 30-day month, where the entry
            // at index i - 1 is date i.
            int daysInMonth = calendar.getActualMaximum(Calendar.DATE);
            Boolean isApproved = null;
            boolean hasPoint = false;
            for (int i = 1; i <= daysInMonth; i++) {
                calendar.set(Calendar.DATE, i);
                TourPlanDay day = new TourPlanDay(calendar);
                tourPlanDays.add(day);
            }
            if (CommonUtils.isNotEmpty(tourPlans)) {
                // Set as soon as the list is non-empty, even if every entry is null or has no
                // parsable date.
                hasPoint = true;
                for (TourPlanDTO tp : tourPlans) {
                    if (tp != null) {
                        // After the loop this holds the value from the last non-null plan. It
                        // stays null only when no such plan exists, which keeps reset disabled.
                        isApproved = tp.getIsApproved();
                        Calendar tpCalendar = DateUtils.parseIsoDate(tp.getTourDate());
                        if (tpCalendar != null) {
                            // Only the day of the month is used, not the month or year. Example: a
                            // date on the 31st maps to index 30. In a 30-day month that index is
                            // out of range, so the exception is caught and the item is not placed.
                            int day = tpCalendar.get(Calendar.DATE) - 1;
                            try {
                                TourPlanDay tourPlanDay = tourPlanDays.get(day);
                                tourPlanDay.getTourPlanList().add(tp);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (CommonUtils.isNotEmpty(accompanyWiths)) {
                for (TourPlanAccompanyWithDTO w : accompanyWiths) {
                    if (w != null) {
                        Calendar wCalendar = DateUtils.parseIsoDate(w.getTourDate());
                        if (wCalendar != null) {
                            int day = wCalendar.get(Calendar.DATE) - 1;
                            try {
                                TourPlanDay tourPlanDay = tourPlanDays.get(day);
                                List<TourPlanAccompanyWithDTO> accompanyWithList =
                                        tourPlanDay.getAccompanyWithList();
                                // A day's list may still be null here. It is created on first use
                                // and stored back.
                                if (accompanyWithList == null) accompanyWithList = new ArrayList<>();
                                accompanyWithList.add(w);
                                tourPlanDay.setAccompanyWithList(accompanyWithList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                hasPoint = true;
            }
            if (CommonUtils.isNotEmpty(startEndPointList)) {
                for (TourPlanStartEndPointDTO p : startEndPointList) {
                    if (p != null) {
                        Calendar wCalendar = DateUtils.parseIsoDate(p.getTourDate());
                        if (wCalendar != null) {
                            int day = wCalendar.get(Calendar.DATE) - 1;
                            try {
                                TourPlanDay tourPlanDay = tourPlanDays.get(day);
                                // A day holds one start/end point, so a later entry for the same
                                // date replaces an earlier one.
                                tourPlanDay.setStartEndPoint(p);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                hasPoint = true;
            }
            setHasPlans(hasPoint);
            // Reads canEdit as set by applyResponse, so that call has to come first.
            setLoading(this.canManage && CommonUtils.isTrue(this.canEdit.getValue()));
            // Approve and reset are offered only on the tab at position 3.
            boolean isApprovalTab = this.position == 3;
            setApproveEnabled(
                    this.canApprove
                            && isApprovalTab
                            && hasPoint
                            && CommonUtils.isTrue(this.canApproveFlag.getValue()));
            setResetEnabled(this.canReset && isApprovalTab && hasPoint && isApproved != null);
            this.days.postValue(tourPlanDays);
        }
    }

    public LiveData<Calendar> getSelectedMonth() {
        return selectedMonth;
    }

    public LiveData<Boolean> getApproveEnabled() {
        return approveEnabled;
    }

    public void setApproveEnabled(Boolean approveEnabled) {
        this.approveEnabled.postValue(approveEnabled);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getResetEnabled() {
        return editable;
    }

    public LiveData<Boolean> getEditable() {
        return addEnabled;
    }

    public LiveData<Boolean> getIsFutureMonth() {
        return isFutureMonth;
    }

    public LiveData<List<TourPlanDay>> getDays() {
        return days;
    }

    public LiveData<Boolean> getHasPlans() {
        return hasPlans;
    }

    public LiveData<TourPlanListOthers> getTourPlanOthers() {
        return tourPlanOthers;
    }

    public LiveData<Map<String, String>> getSummary() {
        return summary;
    }

    public LiveData<TourPlanInfoDTO> getTourPlanInfo() {
        return tourPlanInfo;
    }

    public void setTourPlanInfo(TourPlanInfoDTO tourPlanInfo) {
        this.tourPlanInfo.postValue(tourPlanInfo);
    }

    public int getPosition() {
        return position;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void clearResponse() {
        this.applyResponse(null);
    }
}
