/*
 * Edits a DeliveryFilter passed in the FILTER_DETAILS extra and hands it back with RESULT_OK when
 * done is pressed. The incoming filter preselects the spinner status and the date range fragment.
 * Date changes are written into the filter as the fragment reports them, while the status is read
 * from the spinner only in onDone. Within this class, setResult is called only from onDone.
 */
package com.dalveno.generic.ui.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.binding.DoneButtonActivity;
import app.criteria.DeliveryFilter;
import app.enums.DeliveryStatus;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.fragment.filter.FilterDateRangeFragment;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeliveryListFilterActivity extends DoneButtonActivity
    implements FilterDateRangeFragment.DateRangeListener {

  /** Date Range Fragment */
  private FilterDateRangeFragment dateRangeFragment;

  private Spinner statusSpinner;
  private List<DeliveryStatus> statuses;
  /**
   * Set to a non-null value by initViews; setupStatusSpinner uses it without a check, so initViews
   * must run before refreshData.
   */
  private DeliveryFilter filter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initContent() {
    setContentView(R.layout.activity_delivery_list_filter);
  }

  @Override
  protected void onDone() {
    Intent intent = new Intent();
    if (filter == null) {
      filter = new DeliveryFilter();
    }
    if (statusSpinner != null) {
      int position = statusSpinner.getSelectedItemPosition();
      // The range check skips a position of -1, which AdapterView reports when nothing is
      // selected, and any position past the list; in both cases the incoming status is left as it
      // was.
      if (CommonUtils.isNotEmpty(statuses) && position >= 0 && position < statuses.size()) {
        filter.setStatus(statuses.get(position).getName());
      }
    }
    intent.putExtra("FILTER_DETAILS", filter);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void initViews() {
    super.initViews();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      filter = (DeliveryFilter) extras.getSerializable("FILTER_DETAILS");
    }
    if (filter == null) {
      filter = new DeliveryFilter();
    }
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // findFragmentById returns null when the layout has no such fragment, and then the incoming
    // dates are not shown.
    if (dateRangeFragment != null && filter != null) {
      Calendar fromDate = filter.getFromDate();
      Calendar toDate = filter.getToDate();
      dateRangeFragment.setDateRange(fromDate, toDate);
    }
  }

  /** Sets up status spinner */
  private void setupStatusSpinner() {
    List<String> list = DeliveryStatus.getDisplayList();
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(
            this, android.R.layout.simple_spinner_dropdown_item, list);
    statusSpinner.setAdapter(arrayAdapter);
    // The initial selection is found by looking up the filter's stored status name in the name
    // list, not in the display list.
    int position = UiHelper.findPositionOrZero(DeliveryStatus.getNameList(), filter.getStatus());
    statusSpinner.setSelection(position);
  }

  @Override
  protected void initBase() {
    super.initBase();
    // status
    statuses = new ArrayList<>();
    // Order must match the indices in DeliveryStatus.getDisplayList, since onDone maps the spinner
    // position into this list.
    statuses.add(DeliveryStatus.ALL);
    statuses.add(DeliveryStatus.CANCELED);
    statuses.add(DeliveryStatus.IN_PROGRESS);
    statuses.add(DeliveryStatus.DELIVERED);
    statuses.add(DeliveryStatus.NOT_DELIVERED);
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    statusSpinner = findViewById(R.id.spinner_status);
    dateRangeFragment =
        (FilterDateRangeFragment)
            getSupportFragmentManager().findFragmentById(R.id.fragment_filter_date_range);
  }

  @Override
  public void onDateRangeChanged(Calendar fromDate, Calendar toDate) {
    if (filter == null) {
      filter = new DeliveryFilter();
    }
    // The dates go into the filter at once, but they only reach the list screen when onDone sends
    // the filter back.
    filter.setFromDate(fromDate);
    filter.setToDate(toDate);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    setupStatusSpinner();
  }
}
