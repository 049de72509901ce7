/*
 * Shows one user's attendance entries for one day and lets the user approve, forward or reject an
 * entry. The calendar and user arrive in the intent extras. loadAttendanceList asks the server for
 * that user's entries between the start and end of the calendar's day. handleListResponse then
 * stores the returned list in attendanceList and calls refreshData, which shows or hides the
 * location button. Actions from the adapter come back through onAttendanceAction, are saved with
 * the edit call and, on success, trigger another refresh. The two toolbar buttons open a map of
 * the loaded entries or a tracking map for the same user and day.
 */
package com.dalveno.generic.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.AttendanceListResponse;
import com.dalveno.generic.response.AttendanceListResponseData;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.generic.ui.tracking.TrackingMapActivity;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.AttendanceApi;

import app.binding.ListSearchActivity;

import app.enums.Permission;

@Deprecated
public class AttendanceDetailsListActivity extends ListSearchActivity
        implements UserAttendanceAdapter.AttendanceActionListener {

    /**
     * Built in loadData over attendanceList and user, and null until then, which is why
     * onSearchTextChanged checks it before filtering.
     */
    private UserAttendanceAdapter adapter;
    /**
     * Replaced as a whole by each list response and null until the first one is handled; nothing
     * else adds to or removes from it.
     */
    private List<UserAttendanceDTO> attendanceList;
    /**
     * The day whose entries are listed, read from the CALENDAR_KEY extra and passed on unchanged
     * to the tracking screen.
     */
    private Calendar calendar;
    /**
     * Read from the USER_DETAILS_KEY extra; while it is null, loadAttendanceList sends no request
     * at all.
     */
    private UserDTO user;
    private Button trackingButton, attendanceLocationButton;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_attendance_details_list);
    }

    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    protected void onSearchTextChanged(String text) {
        // Typing before the adapter exists has no effect.
        if (adapter != null) adapter.getFilter().filter(text);
    }

    @Override
    protected void loadData() {
        // This activity is passed as the action listener, so approve, forward and reject taps on a
        // row reach onAttendanceAction.
        adapter = new UserAttendanceAdapter(this, this, attendanceList, user);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras are read with the untyped get and cast, so a missing key simply leaves the
            // field null.
            calendar = (Calendar) bundle.get("CALENDAR_KEY");
            user = (UserDTO) bundle.get("USER_DETAILS_KEY");
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // The buttons are looked up in initToolbar, so that must have run before this point or
        // setOnClickListener is called on null.
        attendanceLocationButton.setOnClickListener(this::onAttendanceLocationClick);
        trackingButton.setOnClickListener(this::onTrackingClick);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Each refresh fetches the list again from the server rather than reusing attendanceList.
        loadAttendanceList();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        this.attendanceLocationButton = findViewById(R.id.btn_attendance_location);
        this.trackingButton = findViewById(R.id.btn_tracking);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // The location button is visible only when attendanceList holds at least one entry, so an
        // empty or not yet loaded list hides it.
        updateLocationButton();
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // Tracking is shown only to users holding the VIEW_LOCATION permission.
        setPermissionVisibility(trackingButton, Permission.VIEW_LOCATION);
    }

    private void onAttendanceLocationClick(View view) {
        openAttendanceMap();
    }

    private void onTrackingClick(View view) {
        openTracking();
    }

    private void openAttendanceMap() {
        Intent intent = new Intent(this, AttendanceMapActivity.class);
        // The list is put as a serializable ArrayList under ATTENDANCE_LIST_KEY, the key
        // AttendanceMapActivity reads back in its initViews.
        intent.putExtra("ATTENDANCE_LIST_KEY", (ArrayList<UserAttendanceDTO>) attendanceList);
        startActivity(intent);
    }

    private void openTracking() {
        Intent intent = new Intent(this, TrackingMapActivity.class);
        // The same day and user are passed so the tracking map covers what this list shows.
        intent.putExtra("CALENDAR_KEY", calendar);
        intent.putExtra("USER_DETAILS_KEY", user);
        startActivity(intent);
    }

    private void updateLocationButton() {
        setViewVisible(attendanceLocationButton, CommonUtils.isNotEmpty(attendanceList));
    }

    @Override
    public void onAttendanceAction(UserAttendanceDTO attendance, Boolean forwarded, Boolean approved) {
        saveAttendanceAction(attendance, forwarded, approved);
    }

    /**
     * The entry passed in is changed in place before the request, so the adapter's item carries
     * the new forwarded and approved values whatever the server answers.
     */
    private void saveAttendanceAction(UserAttendanceDTO attendance, Boolean forwarded, Boolean approved) {
        if (attendance == null) return;
        Retrofit apiClient = ApiClientFactory.getSfaService(this);
        attendance.setForwarded(forwarded);
        attendance.setIsApproved(approved);
        Call<BaseAddResponse> apiCall = apiClient.create(AttendanceApi.class).edit(attendance);
        showProgress();
        apiCall.enqueue(new Callback<BaseAddResponse>() {
            @Override
            public void onResponse(Call<BaseAddResponse> call, Response<BaseAddResponse> response) {
                hideProgress();
                // On 401 the token is refreshed and a dialog tells the user so. The edit is not
                // sent again, so the user has to repeat the action. Any exception from the refresh
                // is shown as an error message instead.
                if(response.code() == 401){
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                // Any response that carries a body goes to handleApproveResponse, even with an
                // error status. There validateResponse decides whether it counts as a success.
                if (response.isSuccessful() || response.body() != null) {
                    handleApproveResponse(response.body(), forwarded, approved);
                } else {
                    try {
                        // On an error status the body is parsed as the same response type, so the
                        // server's error message reaches the user; parse failures are shown as errors.
                        String errorBody = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        BaseAddResponse errorResponse = objectMapper.readValue(errorBody, BaseAddResponse.class);
                        handleApproveResponse(errorResponse, forwarded, approved);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseAddResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    /**
     * Turns a parsed save response into a user message. Any failed check throws, and the catch
     * below shows the exception's message as an error.
     */
    private void handleApproveResponse(BaseAddResponse response, Boolean forwarded, Boolean approved) {
        try {
            validateResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            // A response with data but no id is treated as a failed save.
            if (data.getId() == null) throw new MissingDataException("Attendance Approve");
            // The label is chosen as follows. approved true gives "Approved" whatever forwarded
            // is. Otherwise forwarded true gives "Forwarded". Both null or false gives "Rejected".
            // For example, approved false and forwarded true shows "Attendance Forwarded
            // Successfully".
            String text = "Rejected";
            if (approved != null && approved) {
                text = "Approved";
            } else if (forwarded != null && forwarded) {
                text = "Forwarded";
            }
            showAlertMessage(R.string.dialog_title_success, String.format("Attendance %s Successfully", text));
            // Reloads so the list shows the server's state after the change.
            onRefresh();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void loadAttendanceList() {
        // Without a user, neither the request is sent nor the progress indicator shown.
        if (user == null) return;
        Retrofit apiClient = ApiClientFactory.getSfaService(this);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setUserId(user.getId());
        // The from and to fields span the whole calendar day, built by DateUtils from the start
        // and end of that day.
        searchCriteria.setFromDateTime(DateUtils.formatIsoDateTimeStart(calendar));
        searchCriteria.setToDateTime(DateUtils.formatIsoDateTimeEnd(calendar));
        Call<AttendanceListResponse> apiCall = apiClient.create(AttendanceApi.class).list(searchCriteria);
        showProgress();
        apiCall.enqueue(new Callback<AttendanceListResponse>() {
            @Override
            public void onResponse(Call<AttendanceListResponse> call, Response<AttendanceListResponse> response) {
                hideProgress();
                // Same 401 handling as the save call: the token is refreshed, and the list is not
                // requested again until the next refresh.
                if(response.code() == 401){
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                // As in the save call, a body is handled even when the status is an error.
                if (response.isSuccessful() || response.body() != null) {
                    handleListResponse(response.body());
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        AttendanceListResponse errorResponse = objectMapper.readValue(errorBody, AttendanceListResponse.class);
                        handleListResponse(errorResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleListResponse(AttendanceListResponse response) {
        try {
            validateResponse(response);
            AttendanceListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<UserAttendanceDTO> list = data.getContent();
            if (list == null) throw new MissingDataException("Attendance List");
            // An empty list still shows the no-data dialog and is then stored and refreshed, so
            // the location button hides and no earlier entries remain.
            if (list.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            this.attendanceList = list;
            refreshData();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
