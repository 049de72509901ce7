/*
 * Backs a monthly weekend calendar. Permission flags are read once at construction, and live
 * holders carry the selected team member, the weekend lists, the subordinates, the request details
 * and one boolean flag. Helpers turn server DTOs into calendar cells, day numbers, request details
 * and team-member references. buildCalendarDays lays a month out in a 42-cell grid whose weeks
 * start on Saturday, using mode and today's date. The later methods only forward to the earlier
 * ones under other names. List and details setters use postValue, while the boolean flag uses
 * setValue and so must be changed on the main thread.
 */
package weekend;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.weekend.MonthlyWeekendSubordinateDto;
import com.dalveno.generic.dto.weekend.SelfWeekendListDTO;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestDetailsDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.helper.PermissionUtils;
import app.helper.UserPrefs;

import app.enums.Permission;

import app.model3.EntityRef;
import app.model3.FilterState;

public class CalendarState extends AndroidViewModel {

    /**
     * Null until set or first read; getSelectedDays replaces null with an empty list.
     */
    private List<Integer> selectedDays;
    private MutableLiveData<WeekendRequestDetailsDTO> requestDetails = new MutableLiveData<>();
    /**
     * Starts true; getEditState, selectApprove and selectReject read and write this same flag.
     */
    private final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>(true);
    private MutableLiveData<EntityRef> selectedUser = new MutableLiveData<>();
    public MutableLiveData<List<MonthlyWeekendSubordinateDto>> subordinates = new MutableLiveData<>();
    public MutableLiveData<List<SelfWeekendListDTO>> selfWeekends = new MutableLiveData<>();
    public MutableLiveData<List<SelfWeekendListDTO>> subordinateWeekends = new MutableLiveData<>();
    /**
     * buildCalendarDays checks this against 3 to choose the text put on selected days.
     */
    private int mode;
    /**
     * Application context, so keeping it does not hold an activity in memory.
     */
    private Context context;
    private boolean canApprove;
    private boolean canEdit;
    private boolean canView;

    public CalendarState(Application application) {
        super(application);
        context = application.getApplicationContext();

        canApprove = PermissionUtils.hasPermission(
                context, Permission.APPROVE_MONTHLY_WEEKEND_REQUEST
        );
        canEdit = PermissionUtils.hasPermission(
                context, Permission.EDIT_MONTHLY_WEEKEND_REQUEST
        );
        // Whether the stored user has subordinates; exposed by both getCanView and
        // isSelfSubmittable.
        canView = UserPrefs.getUserHasSubordinate(context);
    }

    public void setSelectedDays(List<Integer> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setSelectedUser(EntityRef selectedUser) {
        this.selectedUser.postValue(selectedUser);
    }

    public void setSelfWeekends(List<SelfWeekendListDTO> selfWeekendList) {
        this.selfWeekends.postValue(selfWeekendList);
    }

    public void setSubordinateWeekends(List<SelfWeekendListDTO> subordinateWeekendList) {
        this.subordinateWeekends.postValue(subordinateWeekendList);
    }

    public void setSubordinates(List<MonthlyWeekendSubordinateDto> subordinateList) {
        this.subordinates.postValue(subordinateList);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Builds the day cells of the given month, padded with empty cells up to a six-week grid.
     */
    public List<FilterState> buildCalendarDays(Calendar cal,List<Integer> selectedDays,Boolean isApproved){
        List<FilterState> buildDays = new ArrayList<>();
        // Now, used to flag today's cell and to split earlier days from the rest.
        Calendar current = Calendar.getInstance();
        int currentDate = current.get(Calendar.DATE);
        int currentMonth = current.get(Calendar.MONTH);
        int currentYear = current.get(Calendar.YEAR);
        // Moves the caller's calendar to the 1st of its month; the change is visible to the caller
        // after return.
        cal.set(Calendar.DATE, 1);
        // The number of leading blank cells equals the first day's column. For example, a month
        // that starts on a Tuesday gets 3 blanks, for Saturday, Sunday and Monday.
        int firstDayIndex = normalizeDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
        int daysCount = cal.getActualMaximum(Calendar.DATE);
        int previousMonthDays = firstDayIndex;
        // Blank cells are the ones with expanded true and no page number, both before and after
        // the month's days.
        for (int i = 1; i<=previousMonthDays;i++){
            FilterState filterState = new FilterState();
            filterState.setExpanded(true);
            buildDays.add(filterState);
        }
        for (int i =1;i<=daysCount;i++){
            FilterState filterState = new FilterState();
            // The page field carries the day number, from 1 to daysCount.
            filterState.setPage(i);
            filterState.setExpanded(false);
            // selectedDays must not be null; only days in it get a query text. Mode 3 uses the
            // fixed approved string, other modes a status text built from isApproved.
            if(mode == 3){
                if(selectedDays.contains(i)){
                    filterState.setQuery(context.getResources().getString(R.string.common_approved));
                }
            }else {
                if(selectedDays.contains(i)){
                    filterState.setQuery(
                            UiHelper.approvalStatusText(getApplication().getApplicationContext(), isApproved)
                    );
                }
            }

            // Only the cell for today's date in the current month and year gets visible set to
            // true.
            if(cal.get(Calendar.MONTH) ==currentMonth &&
                    cal.get(Calendar.YEAR) == currentYear && i == currentDate){
                filterState.setVisible(true);
            }
            // Cloning lets each day be set without moving cal off the 1st, which the month and
            // year check above relies on.
            Calendar c1 = (Calendar)cal.clone();
            c1.set(Calendar.DATE, i);
            // c1 keeps cal's time of day while current is now. Every earlier date is active, every
            // later date is not, and today's cell is active only if cal's time of day is earlier
            // than now.
            if(c1.before(current)){
                filterState.setActive(true);
            }else{
                filterState.setActive(false);
            }
            buildDays.add(filterState);
        }
        // Pads to 42 cells, six rows of seven. For example, 3 leading blanks plus 31 days leaves 8
        // trailing blanks. Since at most 6 blanks precede at most 31 days, this count never drops
        // below 5.
        int fillDays = 42 - buildDays.size();
        for(int i = 0;i<fillDays;i++){
            FilterState filterState = new FilterState();
            filterState.setExpanded(true);
            buildDays.add(filterState);
        }
        return buildDays;
    }

    /**
     * Converts each subordinate to an EntityRef, keeping the order. A null list gives null, not an
     * empty list, and null entries become null references.
     */
    public List<EntityRef> mapSubordinates(List<MonthlyWeekendSubordinateDto> source) {
        List<EntityRef> output;

        if (source != null) {
            output = new ArrayList<>();
            for (MonthlyWeekendSubordinateDto subordinate : source) {
                output.add(toUser(subordinate));
            }
        } else {
            output = null;
        }
        return output;
    }

    /**
     * Returns null for a null input; otherwise copies the id, name, code and role name.
     */
    public EntityRef toUser(MonthlyWeekendSubordinateDto user) {
        EntityRef output = null;
        if (user != null) {
            output = new EntityRef(
                    user.getUserId(), user.getUserName(), user.getUserCode(),user.getRoleName()
            );
        }
        return output;
    }

    public LiveData<WeekendRequestDetailsDTO> getRequestDetails() {
        return requestDetails;
    }

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    /**
     * Parses each string with DateUtils.parseIsoDate and keeps only its day of the month, so month
     * and year are dropped; the result is empty when CommonUtils reports the input as empty.
     */
    public List<Integer> toDayOfMonths(List<String> days) {
        List<Integer> dateMonthList = new ArrayList<>();
        if (CommonUtils.isNotEmptyCollection(days)) {
            for (String day : days) {
                Calendar cal = DateUtils.parseIsoDate(day);
                dateMonthList.add(cal.get(Calendar.DAY_OF_MONTH));
            }
        }
        return dateMonthList;
    }

    // Column of the weekday in a week that starts on Saturday.
    public int normalizeDayOfWeek(int day) {
        // Stays 0 for any value that is not a weekday constant, which puts it in Saturday's
        // column.
        int output = 0;
        switch (day) {
            case Calendar.SATURDAY:
                output = 0;
                break;
            case Calendar.SUNDAY:
                output = 1;
                break;
            case Calendar.MONDAY:
                output = 2;
                break;
            case Calendar.TUESDAY:
                output = 3;
                break;
            case Calendar.WEDNESDAY:
                output = 4;
                break;
            case Calendar.THURSDAY:
                output = 5;
                break;
            case Calendar.FRIDAY:
                output = 6;
                break;
        }
        return output;
    }

    public List<Integer> getSelectedDays() {
        // The new list is stored, so later calls and callers share the same instance.
        if (selectedDays == null) selectedDays = new ArrayList<>();
        return selectedDays;
    }

    public LiveData<EntityRef> getSelectedUser() {
        return selectedUser;
    }

    public LiveData<List<SelfWeekendListDTO>> getSelfWeekends() {
        return selfWeekends;
    }

    public LiveData<List<SelfWeekendListDTO>> getSubordinateWeekends() {
        return subordinateWeekends;
    }

    public LiveData<List<MonthlyWeekendSubordinateDto>> getSubordinates() {
        return subordinates;
    }

    public int getMode() {
        return mode;
    }

    public boolean getCanApprove() {
        return canApprove;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public boolean getCanView() {
        return canView;
    }

    /**
     * Returns null for a null or empty list. Identity fields and the year-month come from the
     * first entry only, each copied only when it is non-null.
     */
    public WeekendRequestDetailsDTO buildRequestDetails(List<SelfWeekendListDTO> list) {
        WeekendRequestDetailsDTO output = null;
        if (list!=null && !list.isEmpty()){
            output = new WeekendRequestDetailsDTO();
            List<String> days = new ArrayList<>();
            SelfWeekendListDTO item = list.get(0);
            if (item != null) {
                if (item.getId() != null) {
                    output.setId(item.getId());
                }
                if (item.getUserId() != null) {
                    output.setUserId(item.getUserId());
                }
                if (item.getUserCode() != null) {
                    output.setUserCode(item.getUserCode());
                }
                if (item.getUserRole() != null) {
                    output.setUserRole(item.getUserRole());
                }
                if (item.getUserName() != null) {
                    output.setUserName(item.getUserName());
                }
                if (item.getUserRoleId() != null) {
                    output.setUserRoleId(item.getUserRoleId());
                }
                if(item.getDate() != null){
                    // The first entry's whole date string is stored as the year-month, unchanged.
                    output.setYearMonth(item.getDate());
                }
            }


            // Gathers every non-null entry's date in list order, skipping null or blank ones, so
            // the date list may be shorter than the input.
            for (int i = 0 ;i<list.size();i++){
                SelfWeekendListDTO data = list.get(i);
                if(data!= null){
                    String date = data.getDate();
                    if(date != null && !date.trim().isEmpty()){
                        days.add(date);
                    }
                }

            }
            output.setDatesInArray(days);
        }
        return output;
    }

    /**
     * setValue updates observers at once but must run on the main thread, unlike the postValue
     * setters above.
     */
    public void showProgress() {
        this.progressVisible.setValue(true);
    }

    public void hideProgress() {
        this.progressVisible.setValue(false);
    }

    public void setRequestDetails(WeekendRequestDetailsDTO requestDetails) {
        this.requestDetails.postValue(requestDetails);
    }

    /*
     * The calendar screen reads the state under these names: the request type is the mode, the
     * edit state is the progress flag (true shows the user's own month, false a team member's),
     * the self list is the self weekends, the team list shown is the subordinate weekends, and
     * the team list that the subordinate task gives is the subordinates, which are the products
     * (the team members to pick).
     */
    public void setRequestType(int requestType) {
        setMode(requestType);
    }

    public LiveData<Boolean> getEditState() {
        return progressVisible;
    }

    /**
     * Sets the shared boolean flag to true, exactly as showProgress does.
     */
    public void selectApprove() {
        showProgress();
    }

    /**
     * Sets the shared boolean flag to false, exactly as hideProgress does.
     */
    public void selectReject() {
        hideProgress();
    }

    public boolean canSubmit() {
        return canApprove;
    }

    public boolean canEdit() {
        return canEdit;
    }

    public boolean isSelfSubmittable() {
        return canView;
    }

    public LiveData<WeekendRequestDetailsDTO> getDetails() {
        return getRequestDetails();
    }

    public void setDetails(WeekendRequestDetailsDTO details) {
        setRequestDetails(details);
    }

    public WeekendRequestDetailsDTO findRequestDetails(List<SelfWeekendListDTO> list) {
        return buildRequestDetails(list);
    }

    /**
     * Posts details built from the list's first entry and its dates; a null or empty list posts
     * null.
     */
    public void setSelfDetails(List<SelfWeekendListDTO> list) {
        setRequestDetails(buildRequestDetails(list));
    }

    public LiveData<List<SelfWeekendListDTO>> getSelfList() {
        return getSelfWeekends();
    }

    public void setSelfList(List<SelfWeekendListDTO> list) {
        setSelfWeekends(list);
    }

    public LiveData<List<SelfWeekendListDTO>> getTeamList() {
        return getSubordinateWeekends();
    }

    @SuppressWarnings("unchecked")
    public void setTeamList(List<SelfWeekendListDTO> list) {
        // The double cast changes only the static type; the same list object is posted to the
        // subordinates holder without any element being converted.
        setSubordinates((List<MonthlyWeekendSubordinateDto>) (List<?>) list);
    }

    public LiveData<List<MonthlyWeekendSubordinateDto>> getProducts() {
        return getSubordinates();
    }

    public List<EntityRef> buildProductList(List<MonthlyWeekendSubordinateDto> source) {
        return mapSubordinates(source);
    }

    public void selectProduct(EntityRef product) {
        setSelectedUser(product);
    }

    public List<Integer> getSelectedDates() {
        return getSelectedDays();
    }

    public void setSelectedDates(List<Integer> dates) {
        setSelectedDays(dates);
    }

    public List<Integer> parseDates(List<String> dates) {
        return toDayOfMonths(dates);
    }

    /**
     * Same result as buildCalendarDays, including moving cal to the 1st of its month.
     */
    public List<FilterState> buildDays(Calendar cal, List<Integer> selectedDays, Boolean isApproved) {
        return buildCalendarDays(cal, selectedDays, isApproved);
    }
}
