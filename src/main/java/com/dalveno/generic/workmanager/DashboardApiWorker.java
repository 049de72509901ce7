/*
 * Runs as a background WorkManager job that sends dashboard count and pending-approval requests
 * through the app's loader classes and saves each reply as text in the key-value store. doWork
 * calls the load methods in a fixed order. Each load method checks either a permission flag cached
 * by the constructor, or live permission checks plus whether the user has subordinates. Each one
 * passes this worker as the listener. Replies come back to onResult2, which matches the request id
 * against each loader's id constant, turns the payload into a count or a comma-joined pair, and
 * calls storeCountValue. Error payloads and unexpected shapes are printed and nothing is written
 * for them.
 */
package com.dalveno.generic.workmanager;

import app.chemist.ChemistWaitingListService;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.DcrCountDTO;
import com.dalveno.generic.dto.MobileDashboardOrderCountAndAmountDTO;
import com.dalveno.generic.dto.MobileDashboardRxAndPrescriberCountDTO;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListRequestDTO;
import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalListRequestDTO;
import com.dalveno.generic.dto.daClaim.SubordinateDaClaimRequestDto;
import com.dalveno.generic.dto.dms.DmsOrderCountAndAmountDTO;
import com.dalveno.generic.dto.vehicle.UserVehicleSearchCriteriaDTO;
import com.dalveno.generic.response.DmsOrderListResponseData;
import com.dalveno.generic.response.DoctorListResponseData;
import com.dalveno.generic.response.DoctorVisitPlanListResponseData;
import com.dalveno.generic.response.ExpenseClaimListResponseData;
import com.dalveno.generic.response.OrderListResponseData;
import com.dalveno.generic.response.PaymentListResponseData;
import com.dalveno.generic.response.PrescriptionListResponseData;
import com.dalveno.generic.response.TourPlanListResponseData;
import com.dalveno.generic.response.WaitingForApprovalListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import app.model.KeyValueEntity;

import app.daclaim.SubordinateDaClaimFetcher;

import java.util.Calendar;
import java.util.List;

import dashboard.counts.DoctorVisitCountRequest;
import dashboard.counts.DoctorVisitCountRequestCopy;
import dashboard.counts.OrderCountAndAmountRequest;
import dashboard.counts.OrderCountAndAmountRequestCopy;
import dashboard.counts.RxAndPrescriberCountRequest;
import dashboard.counts.RxAndPrescriberCountRequestCopy;

import app.user.service.VehicleRequestService;

import app.helper.UserPrefs;
import app.helper.PermissionUtils;

import app.repository.KeyValueRepository;

import app.alphaorder.service.WaitingForApprovalListLoader;

import app.enums.ApprovalStatus;
import app.enums.Permission;

import app.criteria.Trip;
import app.criteria.Note;
import app.criteria.Event;
import app.criteria.Invoice;
import app.criteria.Meeting;
import app.criteria.Order;
import app.criteria.OrderCriteria;
import app.criteria.OrderFilter;
import app.criteria.Period;
import app.criteria.PrescriptionFilter;
import app.criteria.ReportDateCriteria;
import app.criteria.Shipment;
import app.criteria.DateFilterCriteria;
import app.criteria.FilterState;

import app.dms.DmsOrderListService;

import app.model3.VisitBundle;

import app.doctorvisit.DoctorVisitListService;
import app.payment.PaymentListRequest;
import visitplan.DoctorVisitPlanListApi;
import app.prescription.PrescriptionListRequest;
import app.seenrx.SeenRxListRequest;
import app.visit.VisitListRequest;
import app.order.service.OrderCountAmountLoader;
import app.weekendrequest.WeekendRequestListService;
import app.mileageclaim.MileageClaimList;
import app.doctor.service.DoctorFilterListService;
import allowance.SubordinateAllowanceSearch;
import app.attendance.AttendanceListRequest;
import api.OrderListRequest;
import app.leave.service.UserLeaveListService;
import app.surveyrespondent.SurveyRespondentListLoader;
import app.expenseclaim.ExpenseClaimListLoader;
import tadaclaim.TaDaClaimListLoader;
import app.tourplan.service.TourPlanListService;
import app.error.MissingDataException;

/**
 * Acts both as the Worker that WorkManager runs and as the RetrofitResponseListener given to every
 * loader it creates, so every reply in a run comes back to onResult2 on this same instance.
 * WorkManager builds a new worker through the constructor for each run, so the cached permission
 * flags are fixed for that run.
 */
public class DashboardApiWorker extends Worker implements RetrofitResponseListener {

    /**
     * Context supplied by WorkManager. It is passed to every loader, to PermissionUtils and to
     * UserPrefs, and is kept as a field so the load methods can reach it after construction.
     */
    private Context context;

    /**
     * Each flag in this group is set once in the constructor from one permission and gates exactly
     * one load method. A change to the user's permissions only takes effect in a worker built
     * after the change.
     */
    private boolean selfRxPrescriberEnabled;
    private boolean teamRxPrescriberEnabled;
    private boolean selfDcrEnabled;
    private boolean teamDcrEnabled;
    private boolean selfOrderEnabled;
    private boolean teamOrderEnabled;
    private boolean tourPlanEnabled;
    private boolean doctorVisitPlanEnabled;
    private boolean dmsTeamOrderEnabled;
    private boolean dmsSelfOrderEnabled;

    /**
     * Approval-related flags. loadUserVehicles also requires the user to have subordinates, while
     * the two claim loaders check their flag alone.
     */
    private boolean daClaimApproveEnabled;
    private boolean monthlyExpenseApproveEnabled;
    private boolean userVehicleEnabled;

    public DashboardApiWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

        // Reading every permission here means the gated load methods only test booleans. The
        // approval checks inside loadPendingApprovals, by contrast, call PermissionUtils each time
        // that method runs.
        this.selfRxPrescriberEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_SELF_RX_AND_PRESCRIBER_COUNT);
        this.teamRxPrescriberEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_TEAM_RX_AND_PRESCRIBER_COUNT);
        this.selfDcrEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_SELF_DCR_COUNT);
        this.teamDcrEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_TEAM_DCR_COUNT);
        this.selfOrderEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_SELF_ORDER_COUNT_AMOUNT);
        this.teamOrderEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_TEAM_ORDER_COUNT_AMOUNT);
        this.tourPlanEnabled = PermissionUtils.hasPermission(this.context, Permission.VIEW_TOUR_PLAN);
        this.doctorVisitPlanEnabled = PermissionUtils.hasPermission(this.context, Permission.VIEW_DOCTOR_VISIT_PLAN);
        this.dmsTeamOrderEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_DMS_ORDER_TEAM_COUNT_AMOUNT);
        this.dmsSelfOrderEnabled = PermissionUtils.hasPermission(this.context, Permission.MOBILE_DASHBOARD_DMS_ORDER_SELF_COUNT_AMOUNT);
        this.daClaimApproveEnabled = PermissionUtils.hasPermission(this.context, Permission.DAILY_ALLOWANCE_APPROVE);
        this.monthlyExpenseApproveEnabled = PermissionUtils.hasPermission(this.context, Permission.APPROVE_MONTHLY_EXPENSE);
        this.userVehicleEnabled = PermissionUtils.hasPermission(this.context, Permission.VIEW_USER_VEHICLE);
    }


    /**
     * Requests the team DCR count through DoctorVisitCountRequestCopy. onResult2 tells this reply
     * apart from the self count only by that class's requestCode and stores it under TeamDCRCount.
     */
    private void loadTeamDcrCount() {
        if(!teamDcrEnabled) {
            return;
        }
        DoctorVisitCountRequestCopy countRequest = new DoctorVisitCountRequestCopy(context, this);
        // Every request in this worker turns its progress dialog off before it is sent.
        countRequest.setProgressDialogVisibility(false);
        countRequest.request();
    }

    /**
     * Sends the team order count and amount through OrderCountAndAmountRequestCopy. onResult2
     * stores the reply under TeamOrderFromAndCount as "count,amount".
     */
    private void loadTeamOrderCount() {
        if(!teamOrderEnabled) {
            return;
        }
        OrderCountAndAmountRequestCopy request = new OrderCountAndAmountRequestCopy(context, this);
        request.setProgressDialogVisibility(false);
        request.request();
    }

    /**
     * Sends the team Rx and prescriber counts through RxAndPrescriberCountRequestCopy. The reply
     * is stored as TeamPrescriberCount.
     */
    private void loadTeamRxCount() {
        if(!teamRxPrescriberEnabled) {
            return;
        }
        RxAndPrescriberCountRequestCopy request = new RxAndPrescriberCountRequestCopy(context, this);
        request.setProgressDialogVisibility(false);
        request.request();
    }

    /**
     * Asks for subordinates' daily allowance claims dated from the first day of the previous month
     * up to now, and onResult2 stores the size of the returned list as PendingDailyAllowanceCount.
     */
    private void loadDailyAllowanceClaims() {
        if(!daClaimApproveEnabled) {
            return;
        }
        SubordinateDaClaimFetcher fetcher = new SubordinateDaClaimFetcher(context, this);

        // On 15 March the range is 1 February to 15 March. On 31 March, adding minus one month
        // gives 28 or 29 February, and setting the day to 1 gives 1 February again.
        Calendar fromDateCalendar = Calendar.getInstance();
        fromDateCalendar.add(Calendar.MONTH, -1);
        fromDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar toDateCalendar = Calendar.getInstance();
        SubordinateDaClaimRequestDto dto = new SubordinateDaClaimRequestDto();
        // Both ends are turned into text by DateUtils.formatDate before they go into the DTO, so
        // the fetcher receives strings rather than Calendar objects.
        dto.setFromDate(DateUtils.formatDate(fromDateCalendar));
        dto.setToDate(DateUtils.formatDate(toDateCalendar));

        fetcher.setProgressDialogVisibility(false);
        fetcher.fetchSubordinateDaClaims(dto);
    }

    /**
     * Searches subordinates' monthly expense claims with no date or status set here. onResult2
     * stores the size of the returned list as PendingMonthlyAllowanceCount.
     */
    private void loadMonthlyExpenseClaims() {
        if(!monthlyExpenseApproveEnabled) {
            return;
        }
        SubordinateAllowanceSearch search = new SubordinateAllowanceSearch(context, this);
        search.setProgressDialogVisibility(false);
        search.request();
    }

    /**
     * Requests pending vehicle entries only when the cached VIEW_USER_VEHICLE flag is set and the
     * user has subordinates. The subordinate flag is read fresh from UserPrefs on each call.
     */
    private void loadUserVehicles() {
        boolean hasSubordinate = UserPrefs.getUserHasSubordinate(context);
        if(!userVehicleEnabled || !hasSubordinate) {
            return;
        }
        VehicleRequestService vehicleRequestService = new VehicleRequestService(context, this);

        UserVehicleSearchCriteriaDTO dto = new UserVehicleSearchCriteriaDTO();
        // The status filter is the literal text PENDING, while most other filters in this class
        // use an ApprovalStatus name.
        dto.setStatusFilter("PENDING");

        vehicleRequestService.setProgressDialogVisibility(false);
        vehicleRequestService.loadVehicles(dto);
    }

    /**
     * Shared by the four survey-answer checks in loadPendingApprovals, which pass filterType 1 to
     * 4. onResult2 stores survey replies only when the bundle reports a getVisitCount value from 1
     * to 4; any other value is dropped.
     */
    private void loadSurveyAnswers(int filterType) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        Event filter = new Event();
        // The waiting-for-approval status name travels in the Event title field. Start and end are
        // both taken from the current time.
        filter.setTitle(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
        filter.setStart(startCalendar);
        filter.setEnd(endCalendar);

        SurveyRespondentListLoader listLoader = new SurveyRespondentListLoader(context, this);
        listLoader.setProgressDialogVisibility(false);
        listLoader.setRole(5);
        listLoader.setFilterType(filterType);
        listLoader.setPaginated(true);
        listLoader.setDateFilter(filter);

        listLoader.request();
    }

    /**
     * Requests tour plans for the current date in date mode 2, asking for page 0 with one record.
     * onResult2 reads only getTotalElements, so a one-record page is enough to produce the count
     * stored as TourPlanCount.
     */
    private void loadTourPlans() {
        if(!tourPlanEnabled) {
            return;
        }
        TourPlanListService tourPlanListService = new TourPlanListService(context, this);
        tourPlanListService.setDateMode(2);
        tourPlanListService.setDate(Calendar.getInstance());
        tourPlanListService.setProgressDialogVisibility(false);
        tourPlanListService.setPageNumber(0);
        tourPlanListService.setRecordPerPage(1);
        tourPlanListService.setReturnFullData(true);
        tourPlanListService.request();
    }

    // Persists a dashboard count under the given key
    private void storeCountValue(@NonNull final String key, @NonNull final String value) {
        // The repository is looked up on every call from the application's database. The write is
        // handed to saveAsync and this method neither waits for it nor reports whether it
        // succeeded.
        KeyValueRepository keyValueRepository = KeyValueRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        // Values are always strings: either a single count such as "7", or a pair joined by a
        // comma such as "12,5". Anyone reading the store must parse them in that form.
        KeyValueEntity entity = new KeyValueEntity();
        entity.setKey(key);
        entity.setValue(value);
        keyValueRepository.saveAsync(entity);
    }

    /**
     * Requests the self DMS order count and amount by passing type 1. onResult2 stores a
     * DmsOrderCountAndAmountDTO whose getType is 1 under DmsSelfOrderCountAndAmount.
     */
    private void loadDmsSelfOrders() {
        if(!dmsSelfOrderEnabled) {
            return;
        }
        OrderCountAmountLoader orderCountAmountLoader = new OrderCountAmountLoader(context, this);
        orderCountAmountLoader.setProgressDialogVisibility(false);
        orderCountAmountLoader.loadCountAndAmount(1);
    }

    /**
     * Team counterpart of the self DMS request, using type 0. onResult2 matches both replies on
     * the same OrderCountAmountLoader.requestTag, so getType alone decides whether the team or the
     * self key is written.
     */
    private void loadDmsTeamOrders() {
        if(!dmsTeamOrderEnabled) {
            return;
        }
        OrderCountAmountLoader orderCountAmountLoader = new OrderCountAmountLoader(context, this);
        orderCountAmountLoader.setProgressDialogVisibility(false);
        orderCountAmountLoader.loadCountAndAmount(0);
    }

    /**
     * Requests doctor visit plans for today with filter mode 2, page 0 and one record per page.
     * Only getTotalElements is used, and it is stored as DoctorPlanCount.
     */
    private void loadDoctorVisitPlans() {
        if(!doctorVisitPlanEnabled) {
            return;
        }
        DoctorVisitPlanListApi api = new DoctorVisitPlanListApi(context, this);
        api.setSelectedDate(Calendar.getInstance());
        api.setPageNumber(0);
        api.setRecordPerPage(1);
        api.setWholeResponse(true);
        api.setFilterMode(2);
        api.setProgressDialogVisibility(false);
        api.request();
    }

    /**
     * Sends one request per approvable record type. Each block runs only when the user holds both
     * the view and approve permissions for that type and has subordinates. Permissions are checked
     * live here, not from the constructor flags. pageNumber stays 0 wherever it is used.
     * fromCalendar and toCalendar are assigned in the alpha-order and leave blocks before they are
     * read, so their null starting values are never used.
     */
    private void loadPendingApprovals() {
        Calendar fromCalendar = null;
        Calendar toCalendar = null;
        // hasSubordinate is read once and reused by every block below, so all approval requests in
        // one call see the same value.
        boolean hasSubordinate = UserPrefs.getUserHasSubordinate(this.context);
        Integer pageNumber = 0;

        if(PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_DOCTOR)
                && hasSubordinate) {
            // Requests doctors waiting for approval, with the status name carried in
            // Order.setCode. onResult2 stores getTotalElements under PendingDoctorCount, or "0"
            // when the total is null.
            DoctorFilterListService request = new DoctorFilterListService(this.context, this);
            Order filter = new Order();
            filter.setCode(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            request.setFilter(filter);
            request.setProgressDialogVisibility(false);
            request.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_CHEMIST)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_CHEMIST)
                && hasSubordinate) {
            // Requests chemists waiting for approval using an empty request DTO. onResult2 expects
            // a list and stores its size as PendingChemistCount.
            ChemistWaitingListService chemistWaitingListService = new ChemistWaitingListService(this.context, this);
            chemistWaitingListService.setProgressDialogVisibility(false);
            chemistWaitingListService.fetchWaitingList(new ChemistWaitingForApprovalListRequestDTO());
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_ATTENDANCE)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_ATTENDANCE)
                && hasSubordinate) {
            // Requests attendance type 4 from now to now, filtered by PENDING and paged. The reply
            // is expected as a VisitBundle, and only the size of its getAttendances list is
            // stored.
            AttendanceListRequest attendanceListRequest = new AttendanceListRequest(this.context, this);
            attendanceListRequest.setAttendanceType(4);
            attendanceListRequest.setFromDate(Calendar.getInstance());
            attendanceListRequest.setToDate(Calendar.getInstance());
            attendanceListRequest.setApproveFilter(ApprovalStatus.PENDING.getName());
            attendanceListRequest.setPaged(true);
            attendanceListRequest.setProgressDialogVisibility(false);
            attendanceListRequest.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_ORDER)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_ORDER)
                && hasSubordinate) {
            // Requests orders waiting for approval with both dates set to now, mode 5, and page 0
            // of up to 100 records with whole-page set. The handler stores getTotalElements, not
            // the number of rows returned.
            ReportDateCriteria orderFilter = new ReportDateCriteria();
            orderFilter.setName(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            orderFilter.setToDate(Calendar.getInstance());
            orderFilter.setFromDate(Calendar.getInstance());
            OrderListRequest orderListRequest = new OrderListRequest(this.context, this);
            orderListRequest.setMode(5);
            orderListRequest.setFilter(orderFilter);
            orderListRequest.setProgressDialogVisibility(false);
            orderListRequest.setPageNumber(pageNumber);
            orderListRequest.setRecordPerPage(100);
            orderListRequest.setWholePage(true);
            orderListRequest.request();
        }

        // The alpha-order and DMS-order blocks exclude each other. When the alpha view and approve
        // permissions and subordinates are all present, the DMS pending count is not requested in
        // this call, even if its own permissions are held too.
        if(PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_VIEW)
                && PermissionUtils.hasPermission(context, Permission.ORDER_ALPHA_APPROVE)
                && hasSubordinate) {
            WaitingForApprovalListRequestDTO filterDTO = new WaitingForApprovalListRequestDTO();
            fromCalendar = Calendar.getInstance();
            toCalendar = Calendar.getInstance();
            // The alpha-order dates go in as formatted strings, both taken from now. One record on
            // page 0 is enough because only the total is stored.
            filterDTO.setFromDate(DateUtils.formatDate(fromCalendar));
            filterDTO.setToDate(DateUtils.formatDate(toCalendar));
            WaitingForApprovalListLoader listRequest = new WaitingForApprovalListLoader(context, this);
            listRequest.setProgressDialogVisibility(false);
            listRequest.setPageNumber(pageNumber);
            listRequest.setRecordPerPage(1);
            listRequest.setSinglePage(true);
            listRequest.fetchList(filterDTO);
        } else if(PermissionUtils.hasPermission(context, Permission.VIEW_ORDER_DMS)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_ORDER_DMS)
                && hasSubordinate) {
            // fetch DMS pending orders count
            OrderFilter dmsOrderFilter = new OrderFilter();
            // Requests DMS orders with PENDING status for today, one record per page, with
            // fetch-all set. onResult2 stores getTotalElements under PendingDmsOrderCount. The
            // setPage(5) value is separate from the page number 0 set below.
            dmsOrderFilter.setStatus(ApprovalStatus.PENDING.getName());
            dmsOrderFilter.setStartDate(Calendar.getInstance());
            dmsOrderFilter.setEndDate(Calendar.getInstance());
            dmsOrderFilter.setSearchText(null);
            DmsOrderListService dmsOrderListService = new DmsOrderListService(this.context, this);
            dmsOrderListService.setPage(5);
            dmsOrderListService.setFilter(dmsOrderFilter);
            dmsOrderListService.setProgressDialogVisibility(false);
            dmsOrderListService.setPageNumber(pageNumber);
            dmsOrderListService.setRecordPerPage(1);
            dmsOrderListService.setFetchAll(true);
            dmsOrderListService.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_DOCTOR_VISIT)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_DOCTOR_VISIT)
                && hasSubordinate) {
            // Requests doctor visits pending approval. The status name travels in
            // Invoice.setNumber, issued and due are both now, and the scope is 5. The reply is
            // counted as a list and stored as PendingDCRCount.
            Invoice doctorVisitFilter = new Invoice();
            doctorVisitFilter.setNumber(ApprovalStatus.PENDING.getName());
            doctorVisitFilter.setIssued(Calendar.getInstance());
            doctorVisitFilter.setDue(Calendar.getInstance());
            DoctorVisitListService doctorVisitListService = new DoctorVisitListService(this.context, this);
            doctorVisitListService.setScope(5);
            doctorVisitListService.setFilter(doctorVisitFilter);
            doctorVisitListService.setProgressDialogVisibility(false);
            doctorVisitListService.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_PRESCRIPTION)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_PRESCRIPTION)
                && hasSubordinate) {
            // Requests prescriptions with PENDING status for today at user level 4. onResult2
            // turns a null payload into MissingDataException and otherwise stores getTotalElements
            // as PendingRxCount.
            PrescriptionFilter prescriptionFilter = new PrescriptionFilter();
            prescriptionFilter.setStatus(ApprovalStatus.PENDING.getName());
            prescriptionFilter.setFromDate(Calendar.getInstance());
            prescriptionFilter.setToDate(Calendar.getInstance());
            PrescriptionListRequest prescriptionListRequest = new PrescriptionListRequest(this.context, this);
            prescriptionListRequest.setUserLevel(4);
            prescriptionListRequest.setFilter(prescriptionFilter);
            prescriptionListRequest.setProgressDialogVisibility(false);
            prescriptionListRequest.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_SEEN_RX)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_SEEN_RX)
                && hasSubordinate) {
            // Requests seen Rx records waiting for approval. The status travels in
            // Trip.setDestination, and departure and arrival are both now. The list size is stored
            // under PendingSeenRxCount.
            Trip seenRxFilter = new Trip();
            seenRxFilter.setDestination(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            seenRxFilter.setDeparture(Calendar.getInstance());
            seenRxFilter.setArrival(Calendar.getInstance());
            SeenRxListRequest seenRxListRequest = new SeenRxListRequest(context, this);
            seenRxListRequest.setUserRole(5);
            seenRxListRequest.setFilter(seenRxFilter);
            seenRxListRequest.setProgressDialogVisibility(false);
            seenRxListRequest.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_LEAVE)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_LEAVE)
                && hasSubordinate) {
            // Requests leave records waiting for approval from 15 days back to one month ahead.
            // For example, on 10 June the window runs from 26 May to 10 July. The list size is
            // stored as PendingUserLeaveCount.
            DateFilterCriteria filter = new DateFilterCriteria();
            filter.setName(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            fromCalendar = Calendar.getInstance();
            toCalendar = Calendar.getInstance();
            // Both calendars are fresh instances assigned just above, so shifting one does not
            // move the other, and any value left by the alpha-order block is replaced.
            fromCalendar.add(Calendar.DAY_OF_MONTH, -15);
            toCalendar.add(Calendar.MONTH, 1);
            filter.setFromDate(fromCalendar);
            filter.setToDate(toCalendar);
            UserLeaveListService userLeaveListService = new UserLeaveListService(context, this);
            userLeaveListService.setUserType(5);
            userLeaveListService.setFilter(filter);
            userLeaveListService.setProgressDialogVisibility(false);
            userLeaveListService.request();
        }

        if(PermissionUtils.hasPermission(context, Permission.VIEW_WEEKEND_REQUEST)
                && PermissionUtils.hasPermission(context, Permission.APPROVE_WEEKEND_REQUEST)
                && hasSubordinate) {
            // Requests weekend requests with PENDING carried in Note.setText, the created date set
            // to now, and role type 2. The list size is stored as PendingWeekendRequestCount.
            Note weekendRequestFilter = new Note();
            weekendRequestFilter.setText(ApprovalStatus.PENDING.getName());
            weekendRequestFilter.setCreated(Calendar.getInstance());
            WeekendRequestListService weekendRequestListService = new WeekendRequestListService(this.context, this);
            weekendRequestListService.setRoleType(2);
            weekendRequestListService.setFilter(weekendRequestFilter);
            weekendRequestListService.setProgressDialogVisibility(false);
            weekendRequestListService.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_PAYMENT)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_PAYMENT)
                && hasSubordinate) {
            // request payments waiting for approval
            FilterState approvedFilter = new FilterState();
            // Requests payments waiting for approval for today. onResult2 writes
            // PendingPaymentCount only when the payload is a PaymentListResponseData.
            approvedFilter.setStatus(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            approvedFilter.setFromDate(Calendar.getInstance());
            approvedFilter.setToDate(Calendar.getInstance());
            PaymentListRequest paymentRequest = new PaymentListRequest(this.context, this);
            paymentRequest.setRoleType(5);
            paymentRequest.setFilter(approvedFilter);
            paymentRequest.setProgressDialogVisibility(false);
            paymentRequest.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_TA_DA_CLAIM)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_TA_DA_CLAIM)
                && hasSubordinate) {
            // Requests TA/DA claims with the shipped date set to the start of the current month by
            // DateUtils.startOfMonth. No status is set on this filter. The reply list size is
            // stored as PendingTaDaClaimCount.
            Shipment filter = new Shipment();
            filter.setShipped(DateUtils.startOfMonth(Calendar.getInstance()));
            TaDaClaimListLoader listRequest = new TaDaClaimListLoader(this.context, this);
            listRequest.setListType(5);
            listRequest.setFilter(filter);
            listRequest.setProgressDialogVisibility(false);
            listRequest.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_MILEAGE_CLAIM)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_MILEAGE_CLAIM)
                && hasSubordinate) {
            // Requests mileage claims waiting for approval from the start of the current month,
            // with filter mode 5. The list size is stored as PendingMileageClaimCount.
            OrderCriteria filter = new OrderCriteria();
            filter.setName(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            filter.setDate(DateUtils.startOfMonth(Calendar.getInstance()));
            MileageClaimList request = new MileageClaimList(this.context, this);
            request.setFilterMode(5);
            request.setFilter(filter);
            request.setProgressDialogVisibility(false);
            request.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_EXPENSE_CLAIM)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_EXPENSE_CLAIM)
                && hasSubordinate) {
            // Requests expense claims waiting for approval, dated from the start of the month. The
            // handler accepts only ExpenseClaimListResponseData and stores its total.
            Meeting filter = new Meeting();
            filter.setTitle(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            filter.setDate(DateUtils.startOfMonth(Calendar.getInstance()));
            ExpenseClaimListLoader request = new ExpenseClaimListLoader(this.context, this);
            request.setUserRole(5);
            request.setFilter(filter);
            request.setProgressDialogVisibility(false);
            request.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_VISIT_FOR_CHEMIST)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_VISIT_FOR_CHEMIST)
                && hasSubordinate) {
            // Chemist visits use required type 1 and site visits, in the next block, use type 2.
            // Both go through VisitListRequest and reply under the same tag. onResult2 chooses the
            // key from the bundle's getVisitCount: 1 gives PendingChemistVisitCount and 2 gives
            // PendingSiteVisitCount.
            Period filter = new Period();
            filter.setLabel(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            filter.setEnd(Calendar.getInstance());
            filter.setStart(Calendar.getInstance());
            VisitListRequest request = new VisitListRequest(this.context, this);
            request.setMode(5);
            request.setRequiredType(1);
            request.setFilter(filter);
            request.setPaginated(true);
            request.setProgressDialogVisibility(false);
            request.request();
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_VISIT_FOR_SITE)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_VISIT_FOR_SITE)
                && hasSubordinate) {
            Period filter = new Period();
            filter.setLabel(ApprovalStatus.WAITING_FOR_APPROVAL.getName());
            filter.setEnd(Calendar.getInstance());
            filter.setStart(Calendar.getInstance());
            // Same request as the chemist block except for required type 2.
            VisitListRequest request = new VisitListRequest(this.context, this);
            request.setMode(5);
            request.setRequiredType(2);
            request.setFilter(filter);
            request.setPaginated(true);
            request.setProgressDialogVisibility(false);
            request.request();
        }

        // Filter types 1, 2, 3 and 4 go to customer, site, doctor and team survey answers in that
        // order. onResult2 writes keys named chemist, site, doctor and employee for the same
        // values 1 to 4.
        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_CUSTOMER_SURVEY_ANSWER)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_CUSTOMER_SURVEY_ANSWER)
                && hasSubordinate) {
            loadSurveyAnswers(1);
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_SITE_SURVEY_ANSWER)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_SITE_SURVEY_ANSWER)
                && hasSubordinate) {
            loadSurveyAnswers(2);
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_DOCTOR_SURVEY_ANSWER)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_DOCTOR_SURVEY_ANSWER)
                && hasSubordinate) {
            loadSurveyAnswers(3);
        }

        if(PermissionUtils.hasPermission(this.context, Permission.VIEW_TEAM_SURVEY_ANSWER)
                && PermissionUtils.hasPermission(this.context, Permission.APPROVE_TEAM_SURVEY_ANSWER)
                && hasSubordinate) {
            loadSurveyAnswers(4);
        }

    }

    /**
     * Requests the self DCR count through DoctorVisitCountRequest. The reply is stored as
     * SelfDCRCount in the form "dcr,doctor".
     */
    private void loadSelfDcrCount() {
        if(!selfDcrEnabled) {
            return;
        }
        DoctorVisitCountRequest countRequest = new DoctorVisitCountRequest(context, this);
        countRequest.setProgressDialogVisibility(false);
        countRequest.request();
    }

    /**
     * Requests the self order count and amount. The reply is stored under SelfOrderAmountAndCount.
     */
    private void loadSelfOrderCount() {
        if(!selfOrderEnabled) {
            return;
        }
        OrderCountAndAmountRequest request = new OrderCountAndAmountRequest(context, this);
        request.setProgressDialogVisibility(false);
        request.request();
    }

    /**
     * Requests the self Rx and prescriber counts. The reply is stored as SelfPrescriberCount.
     */
    private void loadSelfRxCount() {
        if(!selfRxPrescriberEnabled) {
            return;
        }
        RxAndPrescriberCountRequest request = new RxAndPrescriberCountRequest(context, this);
        request.setProgressDialogVisibility(false);
        request.request();
    }


    /**
     * Routes every reply by comparing event.getRequestId with each loader's id constant through
     * CommonUtils.isEqual, in the order of this else-if chain, so the first matching branch
     * decides the key. An id that matches no branch is ignored, and a null event returns at once.
     * Each branch turns an ErrorInfo payload into an exception caught by its own catch, which only
     * prints the stack trace, so this method writes nothing for a failed request.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) {
            return;
        }

        // Stores "rx,prescriber"; for example, rxCount 12 and prescriberCount 5 give "12,5". A
        // null DTO returns without storing. A null field is joined as the text null, because Java
        // string concatenation prints null references that way.
        if(CommonUtils.isEqual(event.getRequestId(), RxAndPrescriberCountRequest.requestCode)) {
            try{
                // Throwing a plain Exception sends a server error straight to the catch. The same
                // catch also takes a ClassCastException when the payload has an unexpected type.
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                MobileDashboardRxAndPrescriberCountDTO response = (MobileDashboardRxAndPrescriberCountDTO) event.getData();
                if(response == null) {
                    return;
                }

                Integer rxCount = response.getRxCount();
                Integer prescriberCount = response.getPrescriberCount();
                storeCountValue("SelfPrescriberCount", rxCount + "," + prescriberCount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), RxAndPrescriberCountRequestCopy.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                MobileDashboardRxAndPrescriberCountDTO response = (MobileDashboardRxAndPrescriberCountDTO) event.getData();
                if(response == null) {
                    return;
                }

                Integer rxCount = response.getRxCount();
                Integer prescriberCount = response.getPrescriberCount();
                storeCountValue("TeamPrescriberCount", rxCount + "," + prescriberCount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorVisitCountRequest.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DcrCountDTO response = (DcrCountDTO) event.getData();
                if(response == null) {
                    return;
                }

                Integer dcrCount = response.getDcrCount();
                Integer doctorCount = response.getDoctorCount();
                storeCountValue("SelfDCRCount", dcrCount + "," + doctorCount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), OrderCountAndAmountRequest.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                MobileDashboardOrderCountAndAmountDTO response = (MobileDashboardOrderCountAndAmountDTO) event.getData();
                if(response == null) {
                    return;
                }

                // getOrderFrom supplies the count and is paired with the amount as a double, so 3
                // orders worth 1500 are stored as "3,1500.0".
                Integer orderCount = response.getOrderFrom();
                double amount = response.getAmount();
                storeCountValue("SelfOrderAmountAndCount", orderCount + "," + amount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), OrderCountAndAmountRequestCopy.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                MobileDashboardOrderCountAndAmountDTO response = (MobileDashboardOrderCountAndAmountDTO) event.getData();
                if(response == null) {
                    return;
                }

                Integer orderCount = response.getOrderFrom();
                double amount = response.getAmount();
                storeCountValue("TeamOrderFromAndCount", orderCount + "," + amount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorVisitCountRequestCopy.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DcrCountDTO response = (DcrCountDTO) event.getData();
                if(response == null) {
                    return;
                }

                Integer dcrCount = response.getDcrCount();
                Integer doctorCount = response.getDoctorCount();
                storeCountValue("TeamDCRCount", dcrCount + "," + doctorCount);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorVisitPlanListApi.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DoctorVisitPlanListResponseData response = (DoctorVisitPlanListResponseData) event.getData();
                // There is no null check on the payload here. A null response makes
                // getTotalElements throw, the catch prints it, and nothing is stored. A null
                // total, by contrast, is stored as "0".
                Integer totalElements = response.getTotalElements();

                storeCountValue("DoctorPlanCount", (totalElements != null ? totalElements + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), TourPlanListService.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                TourPlanListResponseData response = (TourPlanListResponseData) event.getData();
                Integer totalPlans = response.getTotalElements();

                storeCountValue("TourPlanCount", (totalPlans != null ? totalPlans + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorFilterListService.classTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DoctorListResponseData responseData = (DoctorListResponseData) event.getData();
                if(responseData == null) {
                    // Unlike the list branches, a null payload here raises MissingDataException,
                    // which the catch prints, so no zero is written.
                    throw new MissingDataException("Data");
                }

                Integer doctorCount = responseData.getTotalElements();
                storeCountValue("PendingDoctorCount", (doctorCount != null ? doctorCount + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), ChemistWaitingListService.requestId)) {
            try{

                if(event.getData() instanceof ErrorInfo) {
                     throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                // List-shaped replies are counted by size. A null list counts as 0 and is stored
                // as "0".
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingChemistCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), OrderListRequest.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                OrderListResponseData response = (OrderListResponseData) event.getData();
                // Stores getTotalElements as the pending order count. A null payload throws on
                // this call and nothing is stored.
                Integer totalElements = response.getTotalElements();

                storeCountValue("PendingOrderCount", (totalElements != null ? totalElements + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DmsOrderListService.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DmsOrderListResponseData response = (DmsOrderListResponseData) event.getData();
                Integer totalElements = response.getTotalElements();

                storeCountValue("PendingDmsOrderCount", (totalElements != null ? totalElements + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), WaitingForApprovalListLoader.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                WaitingForApprovalListResponseData response = (WaitingForApprovalListResponseData) event.getData();
                Integer orderCount = response.getTotalElements();

                // The alpha-order pending total is stored as PendingAlphaOrderCount, with a null
                // total written as "0".
                storeCountValue("PendingAlphaOrderCount", (orderCount != null ? orderCount + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), DoctorVisitListService.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                // Pending doctor visits are counted by list size rather than by a server total.
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingDCRCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), PrescriptionListRequest.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                PrescriptionListResponseData responseData = (PrescriptionListResponseData) event.getData();
                if(responseData == null) {
                    throw new MissingDataException("Data");
                }

                Integer prescriptionCount = responseData.getTotalElements();
                storeCountValue("PendingRxCount", (prescriptionCount != null ? prescriptionCount + "" : "0"));
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), SeenRxListRequest.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingSeenRxCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), UserLeaveListService.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingUserLeaveCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), WeekendRequestListService.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingWeekendRequestCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), PaymentListRequest.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                // The instanceof test skips any other non-error payload type silently, without
                // raising an exception.
                if(event.getData() instanceof PaymentListResponseData) {

                    PaymentListResponseData response = (PaymentListResponseData) event.getData();
                    // A null total becomes 0 before it is stored.
                    int paymentCount = response.getTotalElements() != null ? response.getTotalElements() : 0;

                    storeCountValue("PendingPaymentCount", (paymentCount) + "");
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), TaDaClaimListLoader.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingTaDaClaimCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), MileageClaimList.requestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> response = (List<?>) event.getData();
                int listLength = response == null ? 0 : response.size();

                storeCountValue("PendingMileageClaimCount", (listLength) + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), ExpenseClaimListLoader.classId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                if(event.getData() instanceof ExpenseClaimListResponseData) {

                    ExpenseClaimListResponseData response = (ExpenseClaimListResponseData) event.getData();
                    int expenseCount = response.getTotalElements() != null ? response.getTotalElements() : 0;

                    storeCountValue("PendingExpenseClaimCount", (expenseCount) + "");
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), VisitListRequest.tag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                // The cast runs only for VisitBundle payloads. Any other type falls through
                // without storing.
                if (event.getData() instanceof VisitBundle) {

                    VisitBundle visitBundle = (VisitBundle) event.getData();
                    if (visitBundle == null) throw new MissingDataException("Data");

                    // getVisitCount works as a selector here, not as a count: 1 gives the chemist
                    // key, 2 gives the site key, and any other value returns without storing. The
                    // stored number is the size of getVisits, so a bundle with visitFor 2 and 7
                    // visits stores "7" under PendingSiteVisitCount.
                    int visitFor = visitBundle.getVisitCount();
                    List<?> visitList = visitBundle.getVisits();
                    int visitCount = visitList != null ? visitList.size() : 0;
                    String key = null;

                    if (visitFor == 1) {
                        key = "PendingChemistVisitCount";
                    } else if (visitFor == 2) {
                        key = "PendingSiteVisitCount";
                    }

                    if(key == null) {
                        return;
                    }

                    storeCountValue(key, visitCount + "");
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), AttendanceListRequest.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                if (event.getData() instanceof VisitBundle) {

                    VisitBundle attendanceBundle = (VisitBundle) event.getData();
                    if (attendanceBundle == null) throw new MissingDataException("Data");

                    // Attendance replies also arrive as VisitBundle objects. Only the size of the
                    // getAttendances list is stored, so 4 entries store "4" and a null list stores
                    // "0".
                    List<?> attendances = attendanceBundle.getAttendances();
                    storeCountValue("PendingAttendanceCount", (attendances != null ? attendances.size() : 0 ) + "");
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), SurveyRespondentListLoader.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                if (event.getData() instanceof VisitBundle) {

                    VisitBundle visitBundle = (VisitBundle) event.getData();
                    if (visitBundle == null) throw new MissingDataException("Data");

                    int visitFor = visitBundle.getVisitCount();
                    List<?> visitList = visitBundle.getVisits();
                    int visitCount = visitList != null ? visitList.size() : 0;
                    String key = null;

                    // Uses the same selector scheme as the visit branch, extended: 3 maps to
                    // doctor surveys and 4 to employee surveys. Values outside 1 to 4 store
                    // nothing.
                    if (visitFor == 1) {
                        key = "PendingChemistSurveyCount";
                    } else if (visitFor == 2) {
                        key = "PendingSiteSurveyCount";
                    } else if (visitFor == 3) {
                        key = "PendingDoctorSurveyCount";
                    } else if (visitFor == 4) {
                        key = "PendingEmployeeSurveyCount";
                    }

                    if(key == null) {
                        return;
                    }

                    storeCountValue(key, visitCount + "");
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), OrderCountAmountLoader.requestTag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                if (event.getData() instanceof DmsOrderCountAndAmountDTO) {

                    DmsOrderCountAndAmountDTO countDTO = (DmsOrderCountAndAmountDTO) event.getData();
                    if (countDTO == null) throw new MissingDataException("Data");

                    // count and amount are boxed, so a null in either is written as the text null
                    // inside the pair, for example "5,null".
                    Integer count = countDTO.getCount();
                    Double amount = countDTO.getAmount();

                    String countAmount = count + "," + amount;
                    String key;

                    // getType 0 is team and 1 is self, matching the 0 and 1 passed by
                    // loadDmsTeamOrders and loadDmsSelfOrders. Any other type returns before
                    // storing.
                    if(countDTO.getType() == 0) {
                        key = "DmsTeamOrderCountAndAmount";
                    } else if(countDTO.getType() == 1) {
                        key = "DmsSelfOrderCountAndAmount";
                    } else {
                        return;
                    }
                    storeCountValue(key, countAmount);
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), SubordinateDaClaimFetcher.tag)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> claims = (List<?>) event.getData();
                // Daily allowance claims are counted by list size, with a null list stored as "0".
                int claimCount = claims == null ? 0 : claims.size();

                storeCountValue("PendingDailyAllowanceCount", claimCount + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), SubordinateAllowanceSearch.requestCode)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> claims = (List<?>) event.getData();
                // Monthly allowance claims are counted by list size under
                // PendingMonthlyAllowanceCount.
                int claimCount = claims == null ? 0 : claims.size();

                storeCountValue("PendingMonthlyAllowanceCount", claimCount + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if(CommonUtils.isEqual(event.getRequestId(), VehicleRequestService.searchRequestId)) {
            try{
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<?> claims = (List<?>) event.getData();
                // Vehicle replies are counted by list size under PendingUserVehicleCount.
                int claimCount = claims == null ? 0 : claims.size();

                storeCountValue("PendingUserVehicleCount", claimCount + "");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends every enabled request in a fixed order: DMS orders, team counts, self counts, plans,
     * pending approvals, then the claim and vehicle requests. Each load step returns or skips its
     * block when a permission or the subordinate check fails, so a user with none of them sends
     * nothing. The worker reports success once the calls have been made, whatever the replies
     * later handled in onResult2 turn out to be.
     */
    @NonNull
    @Override
    public Result doWork() {
        // Debug log written on each run.
        Log.d("asdworker", "Do work called");

        loadDmsTeamOrders();
        loadDmsSelfOrders();

        loadTeamDcrCount();
        loadTeamRxCount();
        loadTeamOrderCount();

        loadSelfDcrCount();
        loadSelfRxCount();
        loadSelfOrderCount();

        loadTourPlans();
        loadDoctorVisitPlans();
        loadPendingApprovals();

        loadDailyAllowanceClaims();
        loadMonthlyExpenseClaims();
        loadUserVehicles();

        // The result is the same whether or not any request was sent.
        return Result.success();
    }
}
