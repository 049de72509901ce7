/*
 * Shows a searchable list of deliveries from the server: distributor deliveries or customer
 * deliveries, chosen by the IS_PRIMARY extra. The intent extras are read into isPrimary and type,
 * and initBase turns type into a default DeliveryFilter of status and date range. Each refresh
 * sends that filter as a SearchCriteriaDTO through Retrofit, and the matching handle method checks
 * the response, stores its list in deliveries and rebuilds the adapter. The filter screen is
 * opened for result with code 1001, and the filter it returns replaces the current one and starts
 * a new fetch.
 */
package com.dalveno.generic.ui.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import app.api.CustomerDeliveryApi;
import app.api.DistributorDeliveryApi;
import app.binding.ToolbarActivity;
import app.criteria.DeliveryFilter;
import app.delivery.DeliveryAdapter;
import app.enums.DeliveryStatus;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.DeliveryDTO;
import com.dalveno.generic.dto.DistributorDeliveryDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.CustomerDeliveryListResponse;
import com.dalveno.generic.response.CustomerDeliveryListResponseData;
import com.dalveno.generic.response.DistributorDeliveryListResponse;
import com.dalveno.generic.response.DistributorDeliveryListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Calendar;
import java.util.List;

public class DeliveryListActivity extends ToolbarActivity {

  /**
   * True selects the distributor API and false the customer API; it stays false when the activity
   * is started without extras, and it is passed on to the details screen.
   */
  private boolean isPrimary;

  private ListView listView;
  private EditText searchEditText;
  private ImageView filterButton;
  /**
   * The last list that passed validation; the wildcard lets either the customer or the distributor
   * DTO list be stored here, and it is null until the first successful load.
   */
  private List<? extends DeliveryDTO> deliveries;
  private DeliveryAdapter adapter;
  /**
   * Shared by initBase, the filter screen round trip and both fetch methods; each fetch reads it
   * at call time, so a change only takes effect on the next fetch.
   */
  private DeliveryFilter filter;
  private String type;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_delivery_list);
  }

  @Override
  protected void initViews() {
    super.initViews();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      isPrimary = extras.getBoolean("IS_PRIMARY", false);
      type = extras.getString("TYPE");
    }
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    // Relies on initToolbar having already assigned the three views; otherwise these calls throw a
    // NullPointerException.
    listView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            openDeliveryDetails(position);
          }
        });
    searchEditText.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {}

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The adapter exists only after refreshData or a handled response, so typing before
            // then is ignored; each change runs the adapter's Filter on the whole current text.
            if (adapter != null) {
              adapter.getFilter().filter(s.toString());
            }
          }
        });
    filterButton.setOnClickListener(this::onFilterClick);
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
    // Every refresh, including the one after a filter comes back, sends a new request; the list is
    // only replaced when that request's response is handled.
    fetchDeliveries();
  }

  @Override
  protected void initBase() {
    super.initBase();
    // An existing filter object is reused, but its status and both dates are overwritten below
    // each time this runs.
    if (filter == null) {
      filter = new DeliveryFilter();
    }
    // The default is all statuses over the last 14 days; when opened from the pending menu, it is
    // only in-progress deliveries over the last 7 days.
    String status = DeliveryStatus.ALL.name();
    int dateRangeInDays = -14;
    if (CommonUtils.isEqual(type, "DELIVERY_LIST_FROM_PENDING_MENU")) {
      dateRangeInDays = -7;
      status = DeliveryStatus.IN_PROGRESS.name();
    }
    filter.setStatus(status);
    // Both ends come from Calendar.getInstance, so the range keeps the current time of day, and
    // add rolls over month boundaries; on day 20 of a month, -14 gives day 6 and -7 gives day 13.
    Calendar startDate = Calendar.getInstance();
    startDate.add(Calendar.DAY_OF_MONTH, dateRangeInDays);
    filter.setFromDate(startDate);
    filter.setToDate(Calendar.getInstance());
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    listView = findViewById(R.id.list);
    searchEditText = findViewById(R.id.et_search);
    filterButton = findViewById(R.id.iv_filter);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    setupAdapter();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1001 is the request code used by openFilter, so only results from the filter screen are
    // handled; a cancelled screen or a result without extras leaves the current filter in place.
    if (requestCode == 1001
        && resultCode == RESULT_OK
        && data != null) {
      Bundle extras = data.getExtras();
      if (extras != null) {
        filter = (DeliveryFilter) extras.getSerializable("FILTER_DETAILS");
        // A result without a filter falls back to a fresh DeliveryFilter, which carries whatever
        // its constructor sets, not the defaults from initBase.
        if (filter == null) {
          filter = new DeliveryFilter();
        }
        onRefresh();
      }
    }
  }

  private void openFilter() {
    Intent intent = new Intent(this, DeliveryListFilterActivity.class);
    // The current filter is sent so the filter screen opens with its status and dates preselected.
    intent.putExtra("FILTER_DETAILS", filter);
    startActivityForResult(intent, 1001);
  }

  private void openDeliveryDetails(int position) {
    Intent intent = new Intent(this, DeliveryDetailsActivity.class);
    intent.putExtra("IS_PRIMARY", isPrimary);
    // The item is taken from the adapter rather than from deliveries, because the position refers
    // to the rows the list view shows from that adapter.
    intent.putExtra("DELIVERY_DETAILS_KEY", adapter.getItem(position));
    startActivity(intent);
  }

  private void onFilterClick(View view) {
    openFilter();
  }

  private void setupAdapter() {
    // A new adapter is built from deliveries on each call instead of updating the old one.
    adapter = new DeliveryAdapter(this, deliveries);
    listView.setAdapter(adapter);
  }

  /** Fetches customer deliveries from server */
  private void fetchCustomerDeliveries() {
    Retrofit apiClient = ApiClientFactory.getDefaultService(this);
    CustomerDeliveryApi customerDeliveryApi = apiClient.create(CustomerDeliveryApi.class);
    SearchCriteriaDTO dto = new SearchCriteriaDTO();
    // Without a filter the request goes out with empty criteria; with one, the dates are sent as
    // ISO strings built by DateUtils.
    if (filter != null) {
      dto.setDeliveryStatus(filter.getStatus());
      String fromDate = DateUtils.formatIsoDate(filter.getFromDate());
      dto.setFromDate(fromDate);
      String toDate = DateUtils.formatIsoDate(filter.getToDate());
      dto.setToDate(toDate);
    }
    Call<CustomerDeliveryListResponse> call =
        customerDeliveryApi.listCustomerDeliveries(dto);
    // Each callback path hides the progress indicator first, so every outcome clears what is shown
    // here.
    showProgress();
    call.enqueue(
        new Callback<CustomerDeliveryListResponse>() {
          @Override
          public void onResponse(
              Call<CustomerDeliveryListResponse> call,
              Response<CustomerDeliveryListResponse> response) {
            hideProgress();
            // A 401 refreshes the auth token and tells the user, but it does not retry this
            // request, so the list stays unchanged until the next refresh.
            if (response.code() == 401) {
              try {
                AuthTokenManager.refreshToken(activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, e.getMessage());
              }
              return;
            } else if (response.isSuccessful() || response.body() != null) {
              handleCustomerDeliveryResponse(response.body());
            } else {
              try {
                // Error responses are parsed as the same response type, so validateResponse can
                // surface the server's message; parse failures are logged and shown as an error.
                String jsonString = response.errorBody().string();
                // The error body can be read only once, and a body that does not parse into this
                // class makes readValue throw into the catch below.
                ObjectMapper mapper = new ObjectMapper();
                CustomerDeliveryListResponse dto =
                    mapper.readValue(jsonString, CustomerDeliveryListResponse.class);
                handleCustomerDeliveryResponse(dto);
              } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, e.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<CustomerDeliveryListResponse> call, Throwable e) {
            // Reached on network failures or when the body cannot be converted; nothing is
            // handled, so the current list is kept.
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
          }
        });
  }

  /**
   * Handles customer delivery server response
   *
   * @param response server response
   */
  private void handleCustomerDeliveryResponse(CustomerDeliveryListResponse response) {
    try {
      // The checks run in order: the response, then its data, then the list; the first failure
      // skips the assignment, so the list already shown stays.
      validateResponse(response);
      CustomerDeliveryListResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      List<CustomerDeliveryDTO> content = data.getContent();
      if (content == null) {
        throw new MissingDataException("List");
      }
      // An empty list still replaces the current one below, so the screen is cleared while the
      // no-data dialog shows.
      if (content.size() == 0) {
        showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
      }
      // assign data to adapter
      this.deliveries = content;
      setupAdapter();
    } catch (Exception e) {
      // Any exception, including one from a null response, ends here with its message shown.
      showAlertMessage(R.string.dialog_title_error, e.getMessage());
    }
  }

  /** Fetches distributor or customer deliveries depending on whether the list is primary */
  private void fetchDeliveries() {
    // The same filter feeds either request; only the endpoint changes.
    if (isPrimary) {
      fetchDistributorDeliveries();
    } else {
      fetchCustomerDeliveries();
    }
  }

  /** Fetches distributor deliveries from server */
  private void fetchDistributorDeliveries() {
    // Mirrors fetchCustomerDeliveries step for step; only the API interface, the response types
    // and the handler differ, so a change to one path usually belongs in both.
    Retrofit apiClient = ApiClientFactory.getDefaultService(this);
    DistributorDeliveryApi distributorDeliveryApi = apiClient.create(DistributorDeliveryApi.class);
    SearchCriteriaDTO dto = new SearchCriteriaDTO();
    if (filter != null) {
      dto.setDeliveryStatus(filter.getStatus());
      String fromDate = DateUtils.formatIsoDate(filter.getFromDate());
      dto.setFromDate(fromDate);
      String toDate = DateUtils.formatIsoDate(filter.getToDate());
      dto.setToDate(toDate);
    }
    Call<DistributorDeliveryListResponse> call =
        distributorDeliveryApi.listDistributorDeliveries(dto);
    showProgress();
    call.enqueue(
        new Callback<DistributorDeliveryListResponse>() {
          @Override
          public void onResponse(
              Call<DistributorDeliveryListResponse> call,
              Response<DistributorDeliveryListResponse> response) {
            hideProgress();
            if (response.code() == 401) {
              try {
                AuthTokenManager.refreshToken(activityContext);
                showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
              } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, e.getMessage());
              }
              return;
            } else if (response.isSuccessful() || response.body() != null) {
              handleDistributorDeliveryResponse(response.body());
            } else {
              try {
                // Error body is read as a distributor response so its message can be shown;
                // failures are logged and shown as an error.
                String jsonString = response.errorBody().string();
                ObjectMapper mapper = new ObjectMapper();
                DistributorDeliveryListResponse dto =
                    mapper.readValue(jsonString, DistributorDeliveryListResponse.class);
                handleDistributorDeliveryResponse(dto);
              } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage(R.string.dialog_title_error, e.getMessage());
              }
            }
          }

          @Override
          public void onFailure(Call<DistributorDeliveryListResponse> call, Throwable e) {
            hideProgress();
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
          }
        });
  }

  /**
   * Handles distributor delivery server response
   *
   * @param response server response
   */
  private void handleDistributorDeliveryResponse(DistributorDeliveryListResponse response) {
    try {
      validateResponse(response);
      DistributorDeliveryListResponseData data = response.getData();
      if (data == null) {
        throw new MissingDataException("Data");
      }
      List<DistributorDeliveryDTO> content = data.getContent();
      if (content == null) {
        throw new MissingDataException("List");
      }
      if (content.size() == 0) {
        showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
      }
      // assign data to adapter
      this.deliveries = content;
      setupAdapter();
    } catch (Exception e) {
      showAlertMessage(R.string.dialog_title_error, e.getMessage());
    }
  }
}
