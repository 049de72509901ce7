/*
 * Lists the users with attendance on a chosen day and opens one of them in
 * AttendanceDetailsListActivity. The day starts as the current date in initBase and changes only
 * when AttendanceListFilterActivity returns a new FILTER_DATE, after which onRefresh reloads.
 * loadUsers asks the server for users over that day's start and end. handleUserListResponse stores
 * the reply in users and rebuilds the adapter. The search field filters the current adapter on
 * every text change.
 */
package com.dalveno.generic.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import app.binding.ToolbarActivity;

import app.util.DateUtils;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.AttendanceUserListResponse;
import com.dalveno.generic.response.AttendanceUserListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Calendar;
import java.util.List;

import app.error.MissingDataException;

import app.helper.ApiClientFactory;

import app.api.AttendanceApi;

import app.attendance.summary.AttendanceUserAdapter;

public class AttendanceListActivity extends ToolbarActivity {
    /**
     * Ties the filter screen's startActivityForResult to onActivityResult; results with any other
     * request code are ignored.
     */
    private final int filterRequestCode = 101;
    private ListView listView;
    private Calendar calendar;
    /**
     * Replaced by each successful response and null before the first one, so the adapter may be
     * built over null.
     */
    private List<UserDTO> users;
    private AttendanceUserAdapter adapter;
    private EditText searchField;
    private ImageView filterIcon;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_attendance_list);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // Tapping a row opens the details screen for that row's user.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                openDetails(position);
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; text typed before the first adapter exists is not
                // applied later.
                if (adapter != null) adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        filterIcon.setOnClickListener(this::onFilterClick);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Every refresh reloads the users for whatever day calendar currently holds.
        loadUsers();
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Only the day matters here, since requests span that day's start to end; the time of day
        // from getInstance is not used.
        this.calendar = Calendar.getInstance();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // These views are used in initObservers and bindAdapter, so this lookup has to happen
        // before either runs.
        listView = findViewById(R.id.list);
        searchField = findViewById(R.id.et_search);
        filterIcon = findViewById(R.id.iv_filter);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Rebuilds the adapter from users.
        bindAdapter();
    }

    private void openFilter() {
        Intent intent = new Intent(this, AttendanceListFilterActivity.class);
        // The current day is passed so the filter screen opens on it.
        intent.putExtra("FILTER_DATE", calendar);
        startActivityForResult(intent, filterRequestCode);
    }

    private void openDetails(int position) {
        Intent intent = new Intent(this, AttendanceDetailsListActivity.class);
        intent.putExtra("CALENDAR_KEY", calendar);
        // Passes the tapped user and the current day under the keys AttendanceDetailsListActivity
        // reads in its initViews.
        intent.putExtra("USER_DETAILS_KEY", adapter.getItem(position));
        startActivity(intent);
    }

    private void onFilterClick(View view) {
        openFilter();
    }

    private void bindAdapter() {
        // A new adapter is created on each bind rather than updating the old one.
        adapter = new AttendanceUserAdapter(this, users);
        listView.setAdapter(adapter);
    }

    private void loadUsers() {
        Retrofit apiClient = ApiClientFactory.getSfaService(this);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        searchCriteria.setShowAllUsers(Boolean.TRUE);
        searchCriteria.setFromDateTime(DateUtils.formatIsoDateTimeStart(this.calendar));
        searchCriteria.setToDateTime(DateUtils.formatIsoDateTimeEnd(this.calendar));
        Call<AttendanceUserListResponse> apiCall = apiClient.create(AttendanceApi.class).listUsers(searchCriteria);
        showProgress();
        apiCall.enqueue(new Callback<AttendanceUserListResponse>() {
            @Override
            public void onResponse(Call<AttendanceUserListResponse> call, Response<AttendanceUserListResponse> response) {
                hideProgress();
                // On 401 the token is refreshed and a dialog shown; the users are not requested
                // again until the next refresh.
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
                // Any response with a body is handled here, even with an error status.
                if (response.isSuccessful() || response.body() != null) {
                    handleUserListResponse(response.body());
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        AttendanceUserListResponse errorResponse = objectMapper.readValue(errorBody, AttendanceUserListResponse.class);
                        handleUserListResponse(errorResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceUserListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void handleUserListResponse(AttendanceUserListResponse response) {
        try {
            validateResponse(response);
            AttendanceUserListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<UserDTO> list = data.getContent();
            if (list == null) throw new MissingDataException("List");
            // An empty list shows the no-data dialog but is still stored and bound, so the screen
            // shows an empty list instead of the previous users.
            if (list.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            this.users = list;
            bindAdapter();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with extras from the filter screen changes the day and reloads; a
        // cancel keeps the old day and skips the reload.
        if (requestCode == filterRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The filter screen puts a Calendar under the same FILTER_DATE key.
                    calendar = (Calendar) bundle.getSerializable("FILTER_DATE");
                    onRefresh();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
